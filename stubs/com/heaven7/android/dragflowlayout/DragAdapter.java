// Stand-in for the drag flow layout library (com.heaven7.android.dragflowlayout), which no registry
// here serves: only the members that this app calls.
package com.heaven7.android.dragflowlayout;

import android.view.View;

/** Tells a DragFlowLayout how to show its items. */
public abstract class DragAdapter<T> {
    /** The item that an item view shows. */
    public abstract T getItemData(View itemView);

    /** The layout of one item view. */
    public abstract int getItemLayoutId();

    /** Binds the item at index to its view. */
    public abstract void bindItemView(View itemView, int index, T data);
}
