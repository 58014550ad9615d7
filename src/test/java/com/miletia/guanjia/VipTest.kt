/*
 * Robolectric tests of the membership page against a local AccountServer. Before each test, a
 * server is started, one user is added, the app's server setting is pointed at it and the user
 * logs in; the test waits for the success toast. Payment results are fed in as WeChat responses.
 * stop() destroys the controller that open() sets, so every test must call open().
 */
package com.miletia.guanjia

import accountserver.AccountServer
import android.view.View
import android.widget.TextView
import app.pressure.core.util.PrefsUtil
import com.miletia.guanjia.ui.mine.VipActivity
import com.miletia.guanjia.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VipTest {
    private lateinit var server: AccountServer
    private lateinit var controller: ActivityController<VipActivity>

    @Before
    fun logIn() {
        server = AccountServer.start()
        server.addUser("zhang", "secret", "张三")
        PrefsUtil.setServerUrl(RuntimeEnvironment.getApplication(), server.baseUrl())
        MyApplication.xdtLogin("zhang", "secret")
        waitUntil { toast() == "登录成功" }
    }

    @After
    fun stop() {
        controller.destroy()
        server.stop()
    }

    private fun open(): VipActivity {
        controller = Robolectric.buildActivity(VipActivity::class.java).setup()
        val page = controller.get()
        waitUntil { page.binding.rvInfoList.adapter!!.itemCount > 0 }
        return page
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun packagesOfTheAskedTypesAreSelectedAndPaid() {
        val page = open()
        var rows = rows(page.binding.rvInfoList)
        // The server lists packages in the order of the types asked. This order therefore means
        // types 1, 4 and 3 were asked for, and the quarterly type 2 was not.
        assertEquals(listOf("月度会员", "永久会员", "年度会员"), rows.map { text(it, R.id.tvMemDesc) })
        assertEquals(listOf("限时特惠", "超值推荐", "限时特惠"), rows.map { text(it, R.id.tvTag) })
        assertTrue(rows[0].findViewById<View>(R.id.llItem).isSelected)
        // The saving is the original price minus today's price: 30 − 19.9 = 10.1; for the yearly
        // row, 198 − 98 = 100.
        assertEquals("立省￥10.1", text(rows[0], R.id.tvDiscount))
        assertEquals("￥19.9", page.binding.tvPrice.text.toString())

        click(rows[2].findViewById(R.id.llItem))
        rows = rows(page.binding.rvInfoList)
        assertEquals(listOf(false, false, true), rows.map { it.findViewById<View>(R.id.llItem).isSelected })
        assertEquals(View.VISIBLE, rows[2].findViewById<View>(R.id.tvDiscount).visibility)
        assertEquals("立省￥100", text(rows[2], R.id.tvDiscount))
        assertEquals("￥98", page.binding.tvPrice.text.toString())

        click(page.binding.tvOpenVip)
        // u1 is the only user added, and m3 is the yearly package just picked.
        waitUntil { server.orders() == listOf("u1:m3") }

        answerFromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        assertEquals("支付成功", toast())
        waitUntil { page.isFinishing }
        // A successful payment alone leaves the user non-VIP, since the server sets vip only
        // through setVip.
        assertFalse(MyApplication.getUserInfo().isVip)
    }

    @Test
    fun aFailedPaymentKeepsThePageAndBackAsksToStay() {
        val page = open()
        // −2 is the SDK's user-cancel code, and the page shows it as a failed payment.
        answerFromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = -2 })
        assertEquals("支付失败", toast())
        assertFalse(page.isFinishing)

        page.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        click(dialog.findViewById(R.id.tvGiveUp))
        assertTrue(page.isFinishing)
    }
}
