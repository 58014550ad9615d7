/*
 * Shared helpers for the Robolectric tests. They poll the main looper until a condition holds,
 * read and write blood records through the DAO on a worker thread, and build readings relative to
 * now. They also read the latest toast and started intent, click with the looper drained, lay out
 * view groups so that their rows exist, and deliver a WeChat answer to an entry activity.
 */
package com.miletia.guanjia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.bean.BloodRecord
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** Runs the main looper until the condition holds, while background work goes on. */
fun waitUntil(condition: () -> Boolean) {
    // The wait gives up after 10 seconds.
    val end = System.currentTimeMillis() + 10000
    while (System.currentTimeMillis() < end) {
        // Idling runs the tasks posted to the main looper, such as callbacks from background work,
        // before each check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The short sleep lets worker threads make progress between checks.
        Thread.sleep(10)
    }
    // fail() throws an AssertionError that ends the test.
    fail("condition not met in time")
}

fun dao() = CrudActions.getDao(RuntimeEnvironment.getApplication())

/** Stores readings directly, off the main thread as Room asks. */
fun store(vararg records: BloodRecord) = thread { records.forEach { dao().insert(it) } }.join()

fun storedRecords(): List<BloodRecord> {
    var all: List<BloodRecord> = emptyList()
    // join() makes the worker's assignment visible here; the DAO is only called off the main
    // thread.
    thread { all = dao().getAll() }.join()
    return all
}

/**
 * minutesAgo 30 sets the timestamp 1,800,000 ms before now. The tags become the record's array,
 * which is empty when none are given.
 */
fun reading(minutesAgo: Long, sys: Int, dia: Int, pul: Int, vararg tags: String) =
    BloodRecord(System.currentTimeMillis() - minutesAgo * 60000, sys, dia, pul, arrayOf(*tags))

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** The activity that the app asked to start last, as the framework would receive it. */
fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/**
 * Idling after the click runs the work it posted, such as fragment changes and started activities,
 * before the caller checks.
 */
fun click(view: View) = view.performClick().also { shadowOf(Looper.getMainLooper()).idle() }

/** Lays a group out on a phone-sized area and returns its children. */
fun rows(group: ViewGroup): List<View> {
    // The group is measured exactly 1080 wide and at most 4000 tall, because a list that is never
    // laid out creates no child rows.
    group.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.AT_MOST))
    // The layout uses the height just measured, so every measured child receives its bounds.
    group.layout(0, 0, 1080, group.measuredHeight)
    return (0 until group.childCount).map { group.getChildAt(it) }
}

/** Hands an activity of this app what WeChat would send it: the answer in WeChat's message format. */
fun answerFromWeChat(entry: Class<out Activity>, answer: BaseResp) {
    val args = MMessageActV2.Args()
    args.targetPkgName = RuntimeEnvironment.getApplication().packageName
    args.targetClassName = entry.name
    // The answer is written into a Bundle in the SDK's own format, as WeChat would send it.
    args.bundle = Bundle().also { answer.toBundle(it) }
    args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG
    args.content = "weixin://sendresp"
    // send() starts an activity addressed to the target class, which Robolectric only records.
    MMessageActV2.send(RuntimeEnvironment.getApplication(), args)
    // started() takes that recorded intent, and the token extra is added to it before it is
    // delivered.
    val intent = started()!!.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
    // Building the entry activity runs its onCreate, which hands the intent to the WeChat API and
    // finishes.
    Robolectric.buildActivity(entry, intent).setup()
    // Runs the main-looper work that handling the answer posted, so callers can check its effects
    // at once.
    shadowOf(Looper.getMainLooper()).idle()
}
