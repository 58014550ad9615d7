/*
 * Completes login after the user-info request. Success stores the UserInfo globally and shows a
 * success toast, error shows a failure toast, and both paths finish the activity.
 */
package app.mine

import android.util.Log
import app.common.base.utils.helper.AppUtils
import app.pressure.core.net.callback.ApiCallback
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.bean.UserInfo
import com.miletia.guanjia.ui.mine.LoginAccountActivity

class LoginResultCallback(
    private val activity: LoginAccountActivity
) : ApiCallback {
    override fun onSuccess(o: Any) {
        // The cast throws if the result is not a UserInfo.
        val userInfo = o as UserInfo
        MyApplication.setUserInfo(userInfo)
        Log.d("applog", "onSuccess: $userInfo")
        AppUtils.showToast(activity, "登录成功")
        activity.finish()
    }

    override fun onError(code: String, message: String, data: String) {
        AppUtils.showToast(activity, "登录失败")
        activity.finish()
    }
}
