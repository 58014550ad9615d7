package app.mine

import android.util.Log
import app.common.base.utils.helper.AppUtils
import app.pressure.core.net.callback.ApiCallback
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.ui.mine.LoginAccountActivity

class LoginErrorCallback(
    private val activity: LoginAccountActivity
) : ApiCallback {
    /**
     * The server's message is shown in the error label, and a debug log is written.
     */
    override fun onError(code: String?, message: String?, data: String?) {
        Log.d("applog", "onError: ")
        activity.binding.tvError.text = message
    }

    /**
     * On success only the user info is fetched; no token or user id is stored in this class.
     */
    override fun onSuccess(o: Any?) {
        AppUtils.requestUserInfo(MyApplication.getInstance(), LoginResultCallback(activity))
    }
}
