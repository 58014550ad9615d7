/*
 * Holds the app-wide state: the Room database, the logged-in user's id and UserInfo, and WeChat's
 * API. The companion exposes these statically through the instance set in onCreate. It also chains
 * the login and payment calls of AppUtils. A login stores the token and id and then loads the
 * user. A payment orders at the server and hands the returned request to WeChat.
 */
package com.miletia.guanjia

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.room.Room
import app.common.base.utils.helper.AppUtils
import app.pressure.core.net.callback.ApiCallback
import app.pressure.core.net.session.LoginSession
import app.pressure.core.util.PrefsUtil
import com.miletia.guanjia.bean.LoginInfo
import com.miletia.guanjia.bean.UserInfo
import com.miletia.guanjia.dao.LocalDatabase
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * CrudActions casts the application context to this class to get the database, so it must be the
 * app's Application.
 */
class MyApplication : Application() {
    /** The app's one database of readings. */
    val database: LocalDatabase by lazy {
        // Built on first access to database, not in onCreate.
        Room.databaseBuilder(this, LocalDatabase::class.java, "blood_record.db").build()
    }
    private var userId = ""
    private var userInfo = UserInfo()

    override fun onCreate() {
        super.onCreate()
        // Set first, because every companion call reads instance; a call made before onCreate
        // fails because the lateinit is not yet set.
        instance = this
        val appId = getString(R.string.wechat_app_id)
        mWxApi = WXAPIFactory.createWXAPI(this, appId, true)
        mWxApi.registerApp(appId)
    }

    // Not @JvmStatic: a static getUserId() would clash with Context's hidden one.
    companion object {
        private lateinit var instance: MyApplication

        /** WeChat's API for this app, with the app id of the wechat_app_id setting. */
        lateinit var mWxApi: IWXAPI

        fun getInstance(): MyApplication = instance

        fun getAppContext(): Context = instance.applicationContext

        fun toast(text: String) = Toast.makeText(instance, text, Toast.LENGTH_SHORT).show()

        fun getUserId(): String = instance.userId

        fun setUserId(userId: String) {
            instance.userId = userId
        }

        /** The logged-in user, or a visitor. */
        fun getUserInfo(): UserInfo = instance.userInfo

        fun setUserInfo(userInfo: UserInfo) {
            instance.userInfo = userInfo
        }

        /**
         * Logs in with an account and its password: the token and user id are stored and the user
         * is loaded; a refusal shows the server's message.
         */
        fun xdtLogin(account: String, password: String) =
            AppUtils.accountLogin(account, password, object : ApiCallback {
                override fun onSuccess(o: Any) {
                    val info = o as LoginInfo
                    // Clears the old session before storing the new one, so no earlier user info
                    // survives the switch.
                    LoginSession.clear()
                    PrefsUtil.saveToken(getAppContext(), info.authorization)
                    setUserId(info.userId)
                    // Runs after the token is saved, and ApiClient reads the token when posting,
                    // so this request carries the new session.
                    AppUtils.requestUserInfo(instance, object : ApiCallback {
                        override fun onSuccess(o: Any) {
                            setUserInfo(o as UserInfo)
                            toast("登录成功")
                        }

                        // A failed load leaves the token and id in place, but the user stays the
                        // visitor that clear set.
                        override fun onError(code: String, message: String, data: String) = toast(message)
                    })
                }

                override fun onError(code: String, message: String, data: String) = toast(message)
            })

        /** Orders the package at the server and has WeChat pay the order. */
        fun weChatPay(memId: String) = AppUtils.orderVipPackage(memId, object : ApiCallback {
            override fun onSuccess(o: Any) {
                // The PayReq comes from orderVipPackage's parse step, so on success the cast
                // always holds.
                mWxApi.sendReq(o as PayReq)
            }

            override fun onError(code: String, message: String, data: String) = toast(message)
        })
    }
}
