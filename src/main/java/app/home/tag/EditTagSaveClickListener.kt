/*
 * Save handler for the tag editor. When the activity is marked changed, it returns the drag
 * layout's current order as a "tags" string-array result. It also stores the same tags
 * comma-joined under "pressureTags" in the "app_data" preferences. Either way it then shows a
 * toast and finishes.
 */
package app.home.tag

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.miletia.guanjia.ui.home.EditTagActivity
import app.common.base.utils.helper.AppUtils

/**
 * 保存按钮的点击事件
 */
class EditTagSaveClickListener(private val activity: EditTagActivity) : View.OnClickListener {
    override fun onClick(bv: View?) {
        // When nothing changed, no result is set, so the caller receives the default canceled
        // result.
        if (activity.changed) {
            val tags: List<String> =
                activity.binding.dflDrag.dragItemManager.getItems<String>()
            val tagArray: Array<String> = tags.toTypedArray()
            val result = Intent()
            result.putExtra("tags", tagArray)
            activity.setResult(Activity.RESULT_OK, result)

            // 保存
            val sb = StringBuilder()
            for (tag in tagArray) {
                sb.append(tag)
                sb.append(',')
            }
            val length = sb.length
            // Drops the trailing comma, so ["a","b"] is saved as "a,b". With no tags the string
            // stays empty.
            if (length > 0) {
                sb.deleteCharAt(length - 1)
            }
            val sp = activity.activity.getSharedPreferences(
                "app_data",
                Context.MODE_PRIVATE
            )
            val editor = sp.edit()
            editor.putString("pressureTags", sb.toString())
            // commit writes synchronously, so the preferences are stored before finish runs.
            editor.commit()
        }
        AppUtils.showToast(activity.activity, "已保存")
        activity.finish()
    }
}
