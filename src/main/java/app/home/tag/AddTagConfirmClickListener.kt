/*
 * Handles confirm in the add-tag dialog. A nonempty entry that is not in the activity's oldTags is
 * appended to the drag layout, marks the activity changed and closes the dialog. A duplicate keeps
 * the dialog open and shows a toast.
 */
package app.home.tag

import android.view.View
import com.miletia.guanjia.ui.home.EditTagActivity
import app.common.base.utils.helper.AppUtils

/**
 * 确认添加按钮点击事件
 */
class AddTagConfirmClickListener(
	private val addTagDialog: EditTagActivity.DialogState,
	private val activity: EditTagActivity
) :
	View.OnClickListener {
	override fun onClick(v: View?) {
		val s = addTagDialog.binding.tagInput.text.toString()
		// Empty input does nothing, and the dialog stays open.
		if (s.isNotEmpty()) {
			val exists: Boolean = activity.oldTags.contains(s)
			val add = !exists
			if (add) {
				activity.changed = true
				activity.binding.dflDrag.dragItemManager.addItem(s)
			}
			if (add) {
				addTagDialog.dialog!!.dismiss()
			} else {
				AppUtils.showToast(addTagDialog.context, "已存在该标签")
			}
		}
	}
}
