/*
 * Reports whether WeChat is installed by asking the application's shared WeChat API object.
 */
package com.miletia.guanjia.utils

import com.miletia.guanjia.MyApplication

class WeChatUtils {
    /** Whether WeChat's app is installed on the phone. */
    val isWeixinAvilible: Boolean
        get() = MyApplication.mWxApi.isWXAppInstalled
}
