/*
 * Robolectric tests drive the blood-pressure trend page (RecordActivity) and the record list
 * (AllRecordFragment, reached through MainActivity's record tab) over readings stored beforehand.
 * The lists fill after setup, so each test waits on an item count or a view state before it reads
 * rows. Row clicks are checked through the intent they start: its target class and its extras.
 */
package com.miletia.guanjia

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.record.AddPressureRecordActivity
import com.miletia.guanjia.ui.record.AllRecordFragment
import com.miletia.guanjia.ui.record.RecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TrendAndListTest {
    /**
     * Stores four readings whose systolic, diastolic and pulse values are 130/85/70, 120/80/72,
     * 145/92/76 and 118/76/68. The assertions expect lists in this order, and the trend test
     * passes in the third.
     */
    private fun storeFour() = store(
        reading(10, 130, 85, 70), reading(2 * 1440, 120, 80, 72),
        reading(4 * 1440, 145, 92, 76), reading(8 * 1440, 118, 76, 68)
    )

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun trendShowsThePassedReadingAllBarsAndTheLastWeek() {
        storeFour()
        val intent = Intent().putExtra("bloodRecordSys", 145).putExtra("bloodRecordDia", 92).putExtra("bloodRecordPul", 76)
        val activity = Robolectric.buildActivity(RecordActivity::class.java, intent).setup().get()
        // There are four bars but only three history rows: the history list below leaves out the
        // 118/76 reading.
        waitUntil { activity.barAdapter!!.itemCount == 4 && activity.historyAdapter!!.itemCount == 3 }

        val top = rows(activity.binding.rvReading).single()
        assertEquals(listOf("145", "92", "高血压·二期"), listOf(R.id.systolicBloodPressureValue, R.id.diastolicBloodPressureValue, R.id.status).map { text(top, it) })
        assertEquals("心率\n76", activity.binding.tvPul.text.toString())

        val bars = rows(activity.binding.rvBar)
        // Bar heights are compared only once every bar is taller than 5 px, so the assertions
        // never read them before they are set.
        waitUntil { bars.all { it.findViewById<View>(R.id.throwView).layoutParams.height > 5 } }
        // The chart's top is 200 mmHg and a bar is 200 px high: a bar spans diastolic to systolic.
        assertEquals(listOf(45, 40, 53, 42), bars.map { it.findViewById<View>(R.id.throwView).layoutParams.height })
        // At one px per mmHg, the bottom margin equals the diastolic value, and the first bar's
        // height is 130 − 85 = 45.
        assertEquals(listOf(85, 80, 92, 76), bars.map { (it.findViewById<View>(R.id.throwView).layoutParams as android.view.ViewGroup.MarginLayoutParams).bottomMargin })

        val recent = rows(activity.binding.rvHistory)
        assertEquals(listOf("130/85 mmHg  70 次/分", "120/80 mmHg  72 次/分", "145/92 mmHg  76 次/分"), recent.map { text(it, R.id.tvValue) })
        // The second history row is the 120/80 reading, so the editor must receive the record
        // stored second, matched by id.
        click(recent[1])
        val edit = started()!!
        assertEquals(AddPressureRecordActivity::class.java.name, edit.component!!.className)
        assertEquals(storedRecords()[1].id, edit.getParcelableExtra<BloodRecord>("bloodRecord")!!.id)
    }

    @Test
    fun trendWithoutReadingsShowsItsEmptyViews() {
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        waitUntil { activity.binding.historyEmpty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.emptyView.visibility)
    }

    @Test
    fun allReadingsAreListedOpenedAddedAndDeleted() {
        storeFour()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.binding.tabRecord)
        val fragment = main.supportFragmentManager.findFragmentById(R.id.container) as AllRecordFragment
        waitUntil { fragment.recordAdapter.itemCount == 4 }
        val list = rows(fragment.binding.rvRecords)
        // substringBefore keeps only the pressure part of each row; all four readings appear, in
        // stored order.
        assertEquals(listOf("130/85", "120/80", "145/92", "118/76"), list.map { text(it, R.id.tvValue).substringBefore(" ") })

        click(list[2])
        val trend = started()!!
        assertEquals(RecordActivity::class.java.name, trend.component!!.className)
        assertEquals(listOf(145, 92, 76), listOf("bloodRecordSys", "bloodRecordDia", "bloodRecordPul").map { trend.getIntExtra(it, 0) })

        click(fragment.binding.tvAdd)
        // Adding hands over a record with id 0, unlike a row click, which passes a stored record's
        // id.
        assertEquals(0L, started()!!.getParcelableExtra<BloodRecord>("bloodRecord")!!.id)

        click(list[0].findViewById<CheckBox>(R.id.cbSelect))
        click(list[3].findViewById<CheckBox>(R.id.cbSelect))
        click(fragment.binding.tvDelete)
        waitUntil { fragment.recordAdapter.itemCount == 2 }
        // Ticking the first and fourth rows (130 and 118) and deleting them leaves 120 and 145
        // stored, in that order.
        assertEquals(listOf(120, 145), storedRecords().map { it.sys })
        assertTrue(fragment.binding.emptyView.visibility != View.VISIBLE)
    }

    @Test
    fun anAfternoonReadingShowsItsHourOfTheDay() {
        // Calendar.set leaves the current seconds and milliseconds in place; the minute-level text
        // below ignores them.
        store(BloodRecord(Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5, 14, 30) }.timeInMillis, 120, 80, 70, arrayOf()))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.binding.tabRecord)
        val fragment = main.supportFragmentManager.findFragmentById(R.id.container) as AllRecordFragment
        waitUntil { fragment.recordAdapter.itemCount == 1 }
        // The hour reads 14, not 2, so the time is expected in 24-hour form.
        assertEquals("03月05日  14:30", text(rows(fragment.binding.rvRecords).single(), R.id.tvTime))
    }
}
