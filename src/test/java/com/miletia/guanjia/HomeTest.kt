/*
 * Checks the home fragment: the summary list built from stored readings, the empty view when there
 * are none, the screens its buttons and knowledge cards open, and the level borders of
 * BloodPressureHelper.classify. The fragment is the one the main activity shows in its container
 * at start.
 */
package com.miletia.guanjia

import android.widget.TextView
import app.main.core.util.BloodPressureHelper
import com.miletia.guanjia.ui.home.HomeFragment
import com.miletia.guanjia.ui.knowledge.PressureKnowledgeActivity
import com.miletia.guanjia.ui.mine.SettingActivity
import com.miletia.guanjia.ui.record.AddPressureRecordActivity
import com.miletia.guanjia.ui.record.RecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun home(): HomeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
    }

    private fun texts(view: android.view.View, vararg ids: Int) = ids.map { view.findViewById<TextView>(it).text.toString() }

    @Test
    fun summaryShowsNewestMaximumAndAverageWithTheirLevels() {
        // The readings are stored before the activity opens, so the first load already sees them.
        store(reading(60, 118, 76, 70), reading(5, 150, 95, 80))
        val home = home()
        // The summary is loaded off the main thread, so the test waits until the adapter has its
        // three rows.
        waitUntil { home.binding.bloodList.adapter?.itemCount == 3 }
        val rows = rows(home.binding.bloodList).map {
            texts(it, R.id.title, R.id.systolicBloodPressureValue, R.id.diastolicBloodPressureValue, R.id.status)
        }
        // The newest reading, from 5 minutes ago, is 150/95, which is also the maximum.
        assertEquals(listOf("最近", "150", "95", "高血压·二期"), rows[0])
        assertEquals(listOf("最大值", "150", "95", "高血压·二期"), rows[1])
        // The averages are (118+150)/2 = 134 and (76+95)/2 = 85.5, which is shown as 85.
        assertEquals(listOf("平均值", "134", "85", "高血压·一期"), rows[2])
        // The record count shown is the number of stored readings, 2.
        assertEquals("所有记录(2)", home.binding.recordCountText.text.toString())
        assertFalse(home.binding.emptyView.isShown)
    }

    @Test
    fun noReadingsShowTheEmptyView() {
        val home = home()
        waitUntil { home.binding.emptyView.isShown }
        // With no readings no adapter is set on the list.
        assertEquals(null, home.binding.bloodList.adapter)
    }

    @Test
    fun buttonsAndKnowledgeCardsOpenTheirScreens() {
        val home = home()
        val b = home.binding
        for ((button, screen) in listOf(
            b.addRecord to AddPressureRecordActivity::class, b.measure to AddPressureRecordActivity::class,
            b.bloodHistory to RecordActivity::class, b.report to RecordActivity::class,
            b.settings to SettingActivity::class, b.healthTip to PressureKnowledgeActivity::class
        )) {
            click(button)
            // Each click's intent is taken off the queue, so the next pass sees only its own.
            assertEquals(screen.java.name, started()!!.component!!.className)
        }
        val cards = rows(b.knowledgeRecycler)
        assertEquals(3, cards.size)
        click(cards[1])
        val intent = started()!!
        assertEquals(PressureKnowledgeActivity::class.java.name, intent.component!!.className)
        // The extra carries the knowledge type's id, not its position in the list.
        assertEquals(BloodPressureHelper.knowledgeTypes!![1].id, intent.getIntExtra("type_index", -1))
    }

    @Test
    fun classifyWalksTheLevelBorders() {
        // Each case reads as (systolic to diastolic) to level, because `to` groups from the left.
        // They walk the borders: 89/70 and 110/59 give 0, 90/60 gives 1, 120/79 gives 2, 130/70 or
        // 119/80 gives 3, 140/70 or 110/90 up to 180/120 gives 4, and 181/70 or 120/121 gives 5.
        val cases = listOf(
            89 to 70 to 0, 110 to 59 to 0, 90 to 60 to 1, 119 to 79 to 1, 120 to 79 to 2, 129 to 60 to 2,
            130 to 70 to 3, 119 to 80 to 3, 139 to 89 to 3, 140 to 70 to 4, 110 to 90 to 4, 180 to 120 to 4,
            181 to 70 to 5, 120 to 121 to 5
        )
        for ((reading, level) in cases) {
            // The message prints the pair, such as (89, 70), so a failure names the reading that
            // broke.
            assertEquals("$reading", level, BloodPressureHelper.classify(reading.first, reading.second))
        }
    }
}
