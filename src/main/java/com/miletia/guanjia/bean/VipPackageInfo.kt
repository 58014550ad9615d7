package com.miletia.guanjia.bean

/**
 * A VIP package that the server offers.
 */
class VipPackageInfo(
    val memId: String,
    val type: Int,
    val memDesc: String,
    val todayPrice: Double,
    val originalPrice: Double
)
