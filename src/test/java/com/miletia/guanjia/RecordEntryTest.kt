/*
 * Tests the add-reading page: saving new readings with tags, updating a stored one, refusing empty
 * fields, and the tag dialog handing off to the tag editor. Before each test the preferences hold
 * the tags 早上, 家 and 运动后, which the tag dialog lists. save types the three values and taps save.
 * confirmNotice waits for the saved notice, checks its text and confirms it, and the page must
 * then close.
 */
package com.miletia.guanjia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.dialog.tag.TagSelectDialog
import com.heaven7.android.dragflowlayout.DragAdapter
import com.heaven7.android.dragflowlayout.DragFlowLayout
import com.miletia.guanjia.ui.home.EditTagActivity
import com.miletia.guanjia.ui.record.AddPressureRecordActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RecordEntryTest {
    @Before
    fun storeTags() {
        // commit() writes synchronously, so the tags are in place before the page reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_data", Context.MODE_PRIVATE).edit()
            .putString("pressureTags", "早上,家,运动后").commit()
    }

    /**
     * A null intent opens the page for a new reading.
     */
    private fun open(intent: Intent? = null) =
        Robolectric.buildActivity(AddPressureRecordActivity::class.java, intent).setup().get()

    private fun save(activity: AddPressureRecordActivity, sys: String, dia: String, pul: String) {
        activity.binding.etSys.setText(sys)
        activity.binding.etDia.setText(dia)
        activity.binding.etPul.setText(pul)
        click(activity.binding.tvSave)
    }

    /** Confirms the saved notice once it shows. */
    private fun confirmNotice(activity: AddPressureRecordActivity) {
        // The notice appears only after the save completes in the background. The test waits for a
        // showing dialog that has tvConfirm, so that no other dialog can match.
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<TextView>(R.id.tvConfirm) != null } == true }
        assertEquals("血压记录已保存", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent).text)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        assertTrue(activity.isFinishing)
    }

    private fun tagDialogItems() = ShadowDialog.getLatestDialog().findViewById<DragFlowLayout>(R.id.dflTags)

    @Test
    fun newReadingsAreStoredWithTheTagsChosenInTheDialog() {
        val first = open()
        click(first.binding.llTags)
        val items = tagDialogItems()
        assertEquals(3, items.childCount)
        // Item 0 is tapped once. Item 2 is tapped three times, switching it on, off and on, so
        // both end selected.
        click(items.getChildAt(0))
        click(items.getChildAt(2))
        click(items.getChildAt(2))
        click(items.getChildAt(2))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
        // The chosen tags are shown joined by two spaces, in their dialog order.
        assertEquals("早上  运动后", first.binding.tvTags.text.toString())
        save(first, "128", "82", "72")
        confirmNotice(first)

        // The second reading is saved without choosing any tags.
        val second = open()
        save(second, "117", "75", "66")
        confirmNotice(second)

        // Sorting by systolic value makes the checks independent of the order the DAO returns.
        val stored = storedRecords().sortedBy { it.sys }
        assertEquals(listOf(117, 128), stored.map { it.sys })
        assertEquals(listOf(75, 82), stored.map { it.dia })
        assertEquals(listOf(66, 72), stored.map { it.pul })
        assertArrayEquals(arrayOf("早上", "运动后"), stored[1].tags)
        // A reading saved without tags stores an empty array.
        assertEquals(0, stored[0].tags.size)
    }

    @Test
    fun aStoredReadingIsUpdatedInPlace() {
        store(reading(30, 140, 90, 80, "家"))
        val record = storedRecords().single()
        // Passing the stored record under bloodRecord makes the page fill in its values and tags.
        val activity = open(Intent().putExtra("bloodRecord", record))
        assertEquals("140", activity.binding.etSys.text.toString())
        assertEquals("家", activity.binding.tvTags.text.toString())
        save(activity, "135", "90", "80")
        confirmNotice(activity)
        val updated = storedRecords().single()
        // The id is unchanged and single() finds one row, so the save updated the record rather
        // than adding one.
        assertEquals(record.id, updated.id)
        assertEquals(135, updated.sys)
        assertArrayEquals(arrayOf("家"), updated.tags)
    }

    @Test
    fun anEmptyFieldSavesNothing() {
        // The diastolic field is left empty.
        save(open(), "120", "", "70")
        assertEquals("请填写收缩压、舒张压和心率", toast())
        assertEquals(0, storedRecords().size)
    }

    @Test
    fun theTagEditorIsOpenedFromTheDialogAndItsResultReplacesTheItems() {
        val activity = open()
        click(activity.binding.llTags)
        // 家 is selected before the editor opens, to check that its selection survives the editor's
        // result.
        click(tagDialogItems().getChildAt(1))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.editTags))
        // The editor is started for a result and receives every tag, not only the selected ones.
        val intent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditTagActivity::class.java.name, intent.intent.component!!.className)
        assertArrayEquals(arrayOf("早上", "家", "运动后"), intent.intent.getStringArrayExtra("tags"))

        // Delivers the editor's result as if it had saved 家 and 午后.
        shadowOf(activity).receiveResult(intent.intent, Activity.RESULT_OK, Intent().putExtra("tags", arrayOf("家", "午后")))
        val items = tagDialogItems()
        assertEquals(listOf("家", "午后"), (0 until items.childCount).map { (items.getChildAt(it) as TextView).text.toString() })
        // 家 keeps its earlier selection, while the new 午后 starts unselected.
        assertEquals(listOf(true, false), (0 until items.childCount).map { items.getChildAt(it).isSelected })
        // A view that the layout binds again to another item reads back that item.
        @Suppress("UNCHECKED_CAST") val adapter = items.dragAdapter as DragAdapter<TagSelectDialog.TagItem>
        adapter.bindItemView(items.getChildAt(0), 0, TagSelectDialog.TagItem(1, false, "午后"))
        assertEquals("午后", adapter.getItemData(items.getChildAt(0)).tag)
    }
}
