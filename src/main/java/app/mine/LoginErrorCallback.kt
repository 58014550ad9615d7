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
     * Nothing is shown to the user here; only a debug log is written.
     */
    override fun onError(code: String?, message: String?, data: String?) {
        Log.d("applog", "onError: ")
        // The error label is read from the binding; its state is left as it is.
        activity.binding.tvError
    }

    /**
     * On success only the user info is fetched; no token or user id is stored in this class.
     */
    override fun onSuccess(o: Any?) {
        AppUtils.requestUserInfo(MyApplication.getInstance(), LoginResultCallback(activity))
    }
}
