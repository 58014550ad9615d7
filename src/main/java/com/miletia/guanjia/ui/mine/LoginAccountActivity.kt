/*
 * Runs the login screen, which offers account-and-password login, phone login, registration,
 * WeChat authorization and a Flutter quick-login route. onCreate registers the activity on the
 * default EventBus and onDestroy unregisters it, so an EB_WxLoginCode event can reach it only
 * while it is alive. When one arrives, onEventMainThread passes the code to AppUtils.login with a
 * LoginSuccessCallback bound to this activity. Both input fields report edits to watchers that are
 * also given the activity.
 */
package com.miletia.guanjia.ui.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.mine.AccountTextWatcher
import app.mine.LoginSuccessCallback
import app.mine.PasswordTextWatcher
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.common.base.utils.helper.AppUtils
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.R
import com.miletia.guanjia.bean.EB_WxLoginCode
import com.miletia.guanjia.databinding.ActivityLoginAccountBinding
import com.miletia.guanjia.utils.SystemUtil
import com.miletia.guanjia.utils.WeChatUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginAccountActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out behind the status bar, which is made transparent next, so the layout
        // can draw from the top edge; LAYOUT_STABLE keeps the reported insets steady.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_account)

        // The default bus holds a reference to each registered subscriber, so this call must stay
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        // The header is an included layout, so its back button and title are found by id rather
        // than through generated binding fields.
        binding.llHead.findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        binding.llHead.findViewById<TextView>(R.id.tv_title).text = "登录"
        binding.etAccount.addTextChangedListener(AccountTextWatcher(this))
        binding.etPassword.addTextChangedListener(PasswordTextWatcher(this))
        binding.tvLogin.setOnClickListener { v ->
            if (binding.etAccount.length() < 1) {
                MyApplication.toast("请输入登录账号")
                return@setOnClickListener
            }
            if (binding.etPassword.length() < 1) {
                MyApplication.toast("请输入登录密码")
                return@setOnClickListener
            }
            val acc = binding.etAccount.text.toString()
            val pwd = binding.etPassword.text.toString()
            // Both values are passed exactly as typed, with no trimming.
            MyApplication.xdtLogin(acc, pwd)
        }
        binding.tvPhoneLogin.setOnClickListener { v -> startActivity(Intent(this@LoginAccountActivity, PhoneLoginActivity::class.java)) }
        binding.tvClose.setOnClickListener { v -> finish() }
        binding.tvRegister.setOnClickListener { v ->
            SystemUtil.mCustomProgress?.dismiss()
            startActivity(Intent(this@LoginAccountActivity, RegisterActivity::class.java))
        }
        binding.ivWechatLogin.setOnClickListener { v ->
            if (!WeChatUtils().isWeixinAvilible) {
                MyApplication.toast("请先安装新版微信")
                return@setOnClickListener
            }
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"  // 应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
            req.state = "wechat_sdk_demo_test" //用于保持请求和回调的状态，授权请求后原样带回给第三方。
            // No result comes back from sendReq; this activity acts on authorization only when an
            // EB_WxLoginCode event reaches onEventMainThread.
            MyApplication.mWxApi.sendReq(req)
        }
        binding.ivAlipayLogin.setOnClickListener {
            Toast.makeText(this@LoginAccountActivity, "暂未请求通过，待开发", Toast.LENGTH_SHORT ).show()
        }
        binding.tvQuickLogin.setOnClickListener {
            val intent = Intent(this@LoginAccountActivity, FlutterWidgetActivity::class.java)
            // "wxLogin" goes in the "routeName" extra for FlutterWidgetActivity to read.
            intent.putExtra("routeName", "wxLogin")
            startActivity(intent);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the UI thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        println("得到微信授权code" + loginCode.code)
        AppUtils.login(loginCode.code, LoginSuccessCallback(this))
    }
}
