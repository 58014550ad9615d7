/*
 * Handles the login response. Success clears the old session, saves the returned token and user
 * id, then requests user info, which LoginResultCallback completes; error only shows the server
 * message.
 */
package app.mine

import android.util.Log
import app.common.base.utils.helper.AppUtils
import app.pressure.core.net.callback.ApiCallback
import app.pressure.core.net.session.LoginSession
import app.pressure.core.util.PrefsUtil
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.bean.LoginInfo
import com.miletia.guanjia.ui.mine.LoginAccountActivity

class LoginSuccessCallback(
    private val activity: LoginAccountActivity
) : ApiCallback {
    override fun onSuccess(o: Any) {
        val bean = o as LoginInfo
        Log.d("applog", "onSuccess")
        LoginSession.clear()
        PrefsUtil.saveToken(MyApplication.getAppContext(), bean.authorization)
        MyApplication.setUserId(bean.userId)
        AppUtils.requestUserInfo(MyApplication.getInstance(), LoginResultCallback(activity))
    }

    override fun onError(code: String, message: String, data: String) {
        // The activity is not finished here, so the login screen stays open.
        AppUtils.showToast(activity, message)
    }
}
