/*
 * Exercises the tag editor page, opened with the tags 家 and 早上. It adds tags through a dialog,
 * refuses duplicates, removes a tag on click, reorders by long press and drag, and on save returns
 * the list and stores it in preferences. Helpers read the tag texts from the drag flow layout's
 * rows, fill in and confirm the add dialog, and send raw touch events to the layout.
 */
package com.miletia.guanjia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import com.miletia.guanjia.ui.home.EditTagActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditTagTest {
    private fun open() = Robolectric.buildActivity(
        EditTagActivity::class.java, Intent().putExtra("tags", arrayOf("家", "早上"))
    ).setup().get()

    /**
     * The editor saves its tags in the app_data preferences under pressureTags.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("app_data", Context.MODE_PRIVATE)

    private fun tags(activity: EditTagActivity) = rows(activity.binding.dflDrag).map { it.findViewById<TextView>(R.id.tagText).text.toString() }

    private fun add(activity: EditTagActivity, tag: String) {
        click(activity.binding.addTag)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.tagInput).setText(tag)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
    }

    /**
     * The coordinates are in the layout's own space, as rows() lays it out at the origin.
     */
    private fun touch(activity: EditTagActivity, action: Int, x: Float, y: Float) =
        activity.binding.dflDrag.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun tagsAreAddedRemovedDraggedAndSaved() {
        val activity = open()
        click(activity.binding.addTag)
        val input = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.tagInput)
        val counter = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.counterText)
        // The ASCII comma is turned into a full-width comma, and the counter counts characters:
        // "a，b" is 3 of 6.
        input.setText("a,b")
        assertEquals("a，b", input.text.toString())
        assertEquals("3/6", counter.text.toString())
        // Appending "cdef" to 3 characters leaves room for only 3 more, so the input is cut to
        // "a，bcde" at 6/6.
        input.append("cdef")
        assertEquals("a，bcde", input.text.toString())
        assertEquals("6/6", counter.text.toString())
        // Cancel closes the dialog without adding a tag.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel))

        add(activity, "午后")
        assertEquals(listOf("家", "早上", "午后"), tags(activity))
        // The duplicate 家 is refused with a toast and the row count stays at 3. The dialog stays
        // open, so it is dismissed by hand.
        add(activity, "家")
        assertEquals("已存在该标签", toast())
        assertEquals(3, activity.binding.dflDrag.childCount)
        ShadowDialog.getLatestDialog().dismiss()

        // Clicking a row removes its tag; row 1 holds 早上.
        click(rows(activity.binding.dflDrag)[1])
        assertEquals(listOf("家", "午后"), tags(activity))

        // After the removal the rows are 家 and 午后, in that order.
        val (home, afternoon) = rows(activity.binding.dflDrag)
        // A long press starts dragging 午后. Moving it 2 pixels inside 家's row and releasing puts it
        // in front.
        afternoon.performLongClick()
        touch(activity, MotionEvent.ACTION_MOVE, home.left + 2f, home.top + 2f)
        touch(activity, MotionEvent.ACTION_UP, home.left + 2f, home.top + 2f)
        assertEquals(listOf("午后", "家"), tags(activity))

        // Save finishes with RESULT_OK, returns the tags in their shown order, and stores them
        // comma-joined as "午后,家".
        click(activity.binding.save)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertArrayEquals(arrayOf("午后", "家"), shadowOf(activity).resultIntent.getStringArrayExtra("tags"))
        assertEquals("午后,家", prefs().getString("pressureTags", null))
        // A view that the layout binds again to another tag reads back that tag.
        activity.tagFlowAdapter.bindItemView(home, 0, "晚上")
        assertEquals("晚上", activity.tagFlowAdapter.getItemData(home))
    }

    @Test
    fun cancelLeavesTheTagsUnchanged() {
        val activity = open()
        // Removes a tag before cancelling, to show that a changed list is neither returned nor
        // stored.
        click(rows(activity.binding.dflDrag)[0])
        click(activity.binding.cancel)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // The preference key is never written when the editor is cancelled.
        assertFalse(prefs().contains("pressureTags"))
    }
}
