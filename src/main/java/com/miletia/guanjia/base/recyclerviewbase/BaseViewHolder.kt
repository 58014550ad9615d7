/*
 * getView looks an id up in itemView once and caches the view in a SparseArray, so later calls on
 * a recycled holder skip findViewById.
 */
package com.miletia.guanjia.base.recyclerviewbase

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that finds its item's views by id, once each.
 */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    fun getView(id: Int): View = views.get(id) ?: itemView.findViewById<View>(id).also { views.put(id, it) }
}
