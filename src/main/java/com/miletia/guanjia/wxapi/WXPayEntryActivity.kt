/*
 * Reuses the parent's intent handling and finishing, and replaces its response check with one for
 * payment results.
 */
package com.miletia.guanjia.wxapi

import com.miletia.guanjia.bean.EB_PayResult
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.greenrobot.eventbus.EventBus

/**
 * The page that WeChat opens with the result of a payment, posted on EventBus as [EB_PayResult].
 */
class WXPayEntryActivity : WXEntryActivity() {
    override fun onResp(resp: BaseResp) {
        // Every pay result is posted, success or failure, carrying WeChat's errCode. Other
        // responses, login answers among them, are ignored here.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(EB_PayResult(resp.errCode))
        }
    }
}
