package app.drag.flow.adapter

import android.view.View
import com.heaven7.android.dragflowlayout.DragAdapter

/**
 * A DragAdapter whose methods have names: a is getItemData, b is getItemLayoutId and c is
 * bindItemView.
 */
abstract class DragFlowAdapter<T> : DragAdapter<T>() {
    /** The item that an item view shows. */
    abstract fun getItemData(itemView: View): T

    abstract fun getItemLayoutId(): Int

    abstract fun bindItemView(view: View, pos: Int, data: T)

    override fun a(itemView: View): T = getItemData(itemView)

    override fun b(): Int = getItemLayoutId()

    override fun c(itemView: View, index: Int, data: T) = bindItemView(itemView, index, data)
}
