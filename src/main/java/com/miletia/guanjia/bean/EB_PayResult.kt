package com.miletia.guanjia.bean

/**
 * EventBus event: WeChat's answer to a payment; code 0 is paid.
 */
class EB_PayResult(val code: Int)
