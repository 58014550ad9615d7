// Stand-in for the drag flow layout library (com.heaven7.android.dragflowlayout), which no registry
// here serves: only the members that this app calls.
package com.heaven7.android.dragflowlayout;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Adds item views to a DragFlowLayout and reads its items back in their order on screen. */
public class DragItemManager {
    private final DragFlowLayout layout;

    DragItemManager(DragFlowLayout layout) {
        this.layout = layout;
    }

    /** Adds a view for the item at the end, inflated and bound by the layout's adapter. */
    @SuppressWarnings("unchecked")
    public void addItem(Object item) {
        DragAdapter<Object> adapter = (DragAdapter<Object>) layout.getDragAdapter();
        View view = LayoutInflater.from(layout.getContext()).inflate(adapter.getItemLayoutId(), layout, false);
        adapter.bindItemView(view, layout.getChildCount(), item);
        layout.addView(view);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getItems() {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            items.add((T) layout.getDragAdapter().getItemData(layout.getChildAt(i)));
        }
        return items;
    }
}
