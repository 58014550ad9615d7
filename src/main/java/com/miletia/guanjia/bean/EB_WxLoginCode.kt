package com.miletia.guanjia.bean

/**
 * EventBus event: the code that WeChat's authorisation handed back.
 */
class EB_WxLoginCode(val code: String)
