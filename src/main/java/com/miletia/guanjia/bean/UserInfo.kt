package com.miletia.guanjia.bean

/**
 * The user that the app shows; the default one is a visitor, who has not logged in.
 */
data class UserInfo(
    val isVisitor: Boolean = true,
    val iconPath: String = "",
    val nikeName: String = "",
    val isVip: Boolean = false
)
