/*
 * Drives the login screens and the mine tab under Robolectric against a local account server. Each
 * test starts the server with one user and points the app's preferences at its URL. Afterwards
 * every opened activity is destroyed and the server is stopped. Helpers open activities through
 * Robolectric, type credentials and tap login, or open the main activity and switch to the mine
 * tab. Server answers arrive off the main thread, so their effects are awaited with waitUntil
 * instead of being asserted right after a click.
 */
package com.miletia.guanjia

import accountserver.AccountServer
import android.app.Activity
import android.view.View
import app.mine.LoginErrorCallback
import app.pressure.core.util.PrefsUtil
import com.miletia.guanjia.bean.UserInfo
import com.miletia.guanjia.ui.mine.AccountActivity
import com.miletia.guanjia.ui.mine.FeedbackActivity
import com.miletia.guanjia.ui.mine.FlutterWidgetActivity
import com.miletia.guanjia.ui.mine.LoginAccountActivity
import com.miletia.guanjia.ui.mine.MineFragment
import com.miletia.guanjia.ui.mine.PhoneLoginActivity
import com.miletia.guanjia.ui.mine.RegisterActivity
import com.miletia.guanjia.ui.mine.SettingActivity
import com.miletia.guanjia.ui.mine.VipActivity
import com.miletia.guanjia.ui.mine.VisitorManagerActivity
import com.miletia.guanjia.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: AccountServer
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        server = AccountServer.start()
        server.addUser("zhang", "secret", "张三")
        // The URL must be stored before any activity opens, so that every request goes to this
        // local server.
        PrefsUtil.setServerUrl(RuntimeEnvironment.getApplication(), server.baseUrl())
    }

    @After
    fun stop() {
        // Destroying each controller keeps activities and their listeners from carrying over into
        // the next test.
        opened.forEach { it.destroy() }
        server.stop()
    }

    /**
     * setup() drives the activity through create, start and resume. The controller is kept so that
     * stop() can destroy it.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().also { opened += it }.get()

    private fun login(account: String, password: String) = open(LoginAccountActivity::class.java).also {
        it.binding.etAccount.setText(account)
        it.binding.etPassword.setText(password)
        click(it.binding.tvLogin)
    }

    /**
     * The mine tab's fragment is the one the main activity shows in R.id.container after the tab
     * is tapped.
     */
    private fun mine(): MineFragment {
        val main = open(MainActivity::class.java)
        click(main.binding.tabMine)
        return main.supportFragmentManager.findFragmentById(R.id.container) as MineFragment
    }

    @Test
    fun emptyFieldsAndAWrongPasswordAreRefused() {
        // Empty fields are refused before any request, so the toast can be asserted at once.
        login("", "")
        assertEquals("请输入登录账号", toast())
        login("zhang", "")
        assertEquals("请输入登录密码", toast())
        login("zhang", "wrong")
        // A wrong password needs a server round trip, so the test waits for the toast.
        waitUntil { toast() == "账号或密码错误" }
        // A failed login leaves the current user a visitor.
        assertTrue(MyApplication.getUserInfo().isVisitor)
        val page = open(LoginAccountActivity::class.java)
        // Calls the error callback directly to check that its message lands in the page's tvError.
        LoginErrorCallback(page).onError("1", "账号或密码错误", null)
        assertEquals("账号或密码错误", page.binding.tvError.text.toString())
    }

    @Test
    fun anAccountLoginShowsThatUserOnTheMineTab() {
        login("zhang", "secret")
        waitUntil { toast() == "登录成功" }
        // A successful login leaves a non-empty token in the preferences.
        assertTrue(PrefsUtil.getToken(RuntimeEnvironment.getApplication()).isNotEmpty())
        val mine = mine()
        assertEquals("张三", mine.binding.tvNickName.text.toString())
        // The user added in startServer shows without the VIP tag.
        assertEquals(View.GONE, mine.binding.imgVipTag.visibility)
    }

    @Test
    fun weChatsCodeLogsInAndTheOtherLoginsOpenTheirPages() {
        val page = open(LoginAccountActivity::class.java)
        // No WeChat app is present in the test environment, so the page asks the user to install
        // it.
        click(page.binding.ivWechatLogin)
        assertEquals("请先安装新版微信", toast())
        click(page.binding.ivAlipayLogin)
        // The Alipay login only answers with a toast.
        assertEquals("暂未请求通过，待开发", toast())
        for ((button, screen) in listOf(
            page.binding.tvPhoneLogin to PhoneLoginActivity::class.java,
            page.binding.tvRegister to RegisterActivity::class.java,
            page.binding.tvQuickLogin to FlutterWidgetActivity::class.java
        )) {
            click(button)
            // started() takes the next recorded intent off the queue, so each pass sees only the
            // page that its own click opened.
            assertEquals(screen.name, started()!!.component!!.className)
        }

        // Registers code-1 as a WeChat code for the account zhang.
        server.addWeChatCode("code-1", "zhang")
        // Delivers a successful SendAuth answer carrying code-1 to WXEntryActivity. Its EventBus
        // post makes the open login page log in and then finish.
        answerFromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply { code = "code-1" })
        waitUntil { toast() == "登录成功" }
        assertTrue(page.isFinishing)
        assertEquals("张三", MyApplication.getUserInfo().nikeName)
    }

    @Test
    fun mineRowsOpenTheirPagesAndTheAvatarLogsInOnlyAVisitor() {
        val mine = mine()
        val b = mine.binding
        assertEquals("立即登录", b.tvNickName.text.toString())
        for ((row, screen) in listOf(
            b.clUserHead to LoginAccountActivity::class.java, b.llLogin to LoginAccountActivity::class.java,
            b.llVip to VipActivity::class.java, b.llFeedback to FeedbackActivity::class.java,
            b.llVisitorManager to VisitorManagerActivity::class.java, b.llSetting to SettingActivity::class.java,
            b.llAccount to AccountActivity::class.java
        )) {
            click(row)
            val intent = started()!!
            assertEquals(screen.name, intent.component!!.className)
            // getBooleanExtra defaults to true here, so this assertion fails unless the feedback
            // page is started with isToday set to false.
            if (row == b.llFeedback) assertEquals(false, intent.getBooleanExtra("isToday", true))
        }

        // The user set here is shown with the VIP tag. Because it is not a visitor, tapping the
        // avatar starts no login page.
        MyApplication.setUserInfo(UserInfo(false, "", "李四", true))
        // onResume is called by hand so the fragment reads the user that was just set.
        mine.onResume()
        assertEquals("李四", b.tvNickName.text.toString())
        assertEquals(View.VISIBLE, b.imgVipTag.visibility)
        click(b.clUserHead)
        // A null intent means the avatar click started nothing.
        assertNull(started())
    }
}
