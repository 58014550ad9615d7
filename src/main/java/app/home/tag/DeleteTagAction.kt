/*
 * Delete callback for the tag editor. It scans the drag layout's children from last to first and
 * removes the first view whose adapter data equals the name. It marks the activity changed even if
 * no view matched.
 */
package app.home.tag

import com.miletia.guanjia.ui.home.EditTagActivity

/**
 * 删除按钮回调
 */
class DeleteTagAction(private val activity: EditTagActivity) : (String) -> Unit {
    override fun invoke(name: String) {
        val dfl = activity.binding.dflDrag
        val adapter = dfl.dragAdapter
        val childCount: Int = dfl.childCount
        var index = -1
        for (i in childCount - 1 downTo 0) {
            val tag = adapter.getItemData(dfl.getChildAt(i))
            if (tag == name) {
                index = i
                break
            }
        }
        if (index >= 0) {
            dfl.removeViewAt(index)
        }

        activity.changed = true
    }
}
