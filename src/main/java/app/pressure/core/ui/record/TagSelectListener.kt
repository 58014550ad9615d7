/*
 * Passes the tags chosen in the tag dialog straight to the add-record activity's saveTags.
 */
package app.pressure.core.ui.record

import app.dialog.tag.TagSelectDialog
import com.miletia.guanjia.ui.record.AddPressureRecordActivity

class TagSelectListener(private val activity: AddPressureRecordActivity) : TagSelectDialog.OnTagsSelectedListener {
    override fun onTagsSelected(tags: Array<String>) {
        activity.saveTags(tags)
    }
}
