/*
 * Marks the tag editor as changed whenever a drag settles, without checking whether the order
 * really moved.
 */
package app.main.core.home.tag

import com.heaven7.android.dragflowlayout.DragFlowLayout
import com.miletia.guanjia.ui.home.EditTagActivity

/**
 * A finished drag may have moved a tag, so the list counts as changed.
 */
class TagDragStateListener(private val activity: EditTagActivity) : DragFlowLayout.OnDragStateChangeListener {
    override fun onDragStateChange(layout: DragFlowLayout, dragState: Int) {
        // Only the idle state counts, so a drag in progress marks nothing until it ends.
        if (dragState == DragFlowLayout.DRAG_STATE_IDLE) {
            activity.changed = true
        }
    }
}
