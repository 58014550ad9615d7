/*
 * Wraps toasts and the account server's calls. Each call builds a JSON body, posts it through
 * ApiClient with the app context, and passes a parse step that turns the answer's data into what
 * onSuccess receives. Parsing runs on ApiClient's worker thread inside its try, so a missing field
 * reaches the callback as onError with code -1. Both callbacks then arrive on the main thread.
 * Only getRemoteUserInfo writes its result into MyApplication; the other calls leave that to their
 * caller.
 */
package app.common.base.utils.helper

import android.content.Context
import android.widget.Toast
import app.pressure.core.net.ApiClient
import app.pressure.core.net.callback.ApiCallback
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.bean.LoginInfo
import com.miletia.guanjia.bean.UserInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import org.json.JSONObject

object AppUtils {
    /** A short toast; nothing when the context is gone. */
    fun showToast(context: Context?, text: String) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** A long toast, for a message that the user may need time to read. */
    fun showMessage(context: Context?, text: String) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    /** Logs in with an account and its password; onSuccess receives a [LoginInfo]. */
    fun accountLogin(account: String, password: String, callback: ApiCallback) = ApiClient.post(
        MyApplication.getAppContext(), "user/login",
        JSONObject().put("account", account).put("password", password), callback, ::loginInfo
    )

    /** Logs in with the code that WeChat's authorisation handed back; onSuccess receives a [LoginInfo]. */
    fun login(code: String, callback: ApiCallback) = ApiClient.post(
        MyApplication.getAppContext(), "user/wxLogin", JSONObject().put("code", code), callback, ::loginInfo
    )

    /**
     * getString throws when either key is missing, which ApiClient turns into onError rather than
     * a LoginInfo with empty fields.
     */
    private fun loginInfo(data: JSONObject) = LoginInfo(data.getString("authorization"), data.getString("userId"))

    /** Loads the logged-in user; onSuccess receives a [UserInfo]. */
    fun requestUserInfo(app: MyApplication, callback: ApiCallback) = loadUser(app, MyApplication.getUserId(), callback)

    /** Reloads the user with that id into MyApplication, then calls done, whether or not it loaded. */
    fun getRemoteUserInfo(userId: String, done: () -> Unit) =
        loadUser(MyApplication.getAppContext(), userId, object : ApiCallback {
            // Stores the user before calling done, so done already sees the new user in
            // MyApplication.
            override fun onSuccess(o: Any?) {
                MyApplication.setUserInfo(o as UserInfo)
                done()
            }

            // On failure the stored user stays as it was, and done still runs, so the caller goes
            // on either way.
            override fun onError(code: String?, message: String?, data: String?) = done()
        })

    private fun loadUser(context: Context, userId: String, callback: ApiCallback) =
        ApiClient.post(context, "user/info", JSONObject().put("userId", userId), callback) {
            // optString and optBoolean fall back to empty and false, so a thin answer still gives
            // a non-visitor user; the first argument, false, is what marks it as logged in.
            UserInfo(false, it.optString("iconPath"), it.optString("nikeName"), it.optBoolean("isVip"))
        }

    /** Orders a VIP package; onSuccess receives the [PayReq] that WeChat is to pay. */
    fun orderVipPackage(memId: String, callback: ApiCallback) = ApiClient.post(
        MyApplication.getAppContext(), "vip/order", JSONObject().put("memId", memId), callback
    ) {
        // Every field is read with getString, so an answer that lacks any of the seven ends in
        // onError instead of a partly filled request.
        PayReq().apply {
            appId = it.getString("appid")
            partnerId = it.getString("partnerid")
            prepayId = it.getString("prepayid")
            packageValue = it.getString("package")
            nonceStr = it.getString("noncestr")
            timeStamp = it.getString("timestamp")
            sign = it.getString("sign")
        }
    }
}
