/*
 * Receives the intents WeChat sends back and hands them to the shared WeChat API, which dispatches
 * them to onReq or onResp on this handler. The page closes right after that.
 */
package com.miletia.guanjia.wxapi

import android.app.Activity
import android.os.Bundle
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.bean.EB_WxLoginCode
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * The page that WeChat opens with its answer to a request of this app. A granted authorisation is
 * posted on EventBus as [EB_WxLoginCode].
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.mWxApi.handleIntent(intent, this)
        // Finishing at once keeps this page from ever staying on screen. The response has already
        // been handled by then.
        finish()
    }

    /**
     * Requests that WeChat starts are ignored.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only a successful authorisation answer is posted. Cancelled or denied logins and other
        // response types are dropped without notice.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(EB_WxLoginCode(resp.code))
        }
    }
}
