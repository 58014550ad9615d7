// Stand-in for the data binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

import android.view.View;

/** Stand-in: the base of every generated binding; it holds the root view of the bound layout. */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // Unlike the library, this never links the view back to its binding.
        mRoot = root;
        // The "layout/<name>_0" tag has done its work once the layout is bound: the tag is free again.
        root.setTag(null);
    }

    public View getRoot() {
        return mRoot;
    }
}
