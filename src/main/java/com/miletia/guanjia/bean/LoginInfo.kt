package com.miletia.guanjia.bean

/**
 * What a login answers: the session token and the user's id.
 */
class LoginInfo(val authorization: String, val userId: String)
