package com.miletia.guanjia.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.heaven7.android.dragflowlayout.DragFlowLayout
import com.miletia.guanjia.R

abstract class ActivityEditTagBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val dflDrag: DragFlowLayout = root.findViewById(R.id.dflDrag)
    val addTag: TextView = root.findViewById(R.id.addTag)
    val cancel: TextView = root.findViewById(R.id.cancel)
    val save: TextView = root.findViewById(R.id.save)

    companion object : BindingFactory<ActivityEditTagBinding>(R.layout.activity_edit_tag)
}

class ActivityEditTagBindingImpl(component: DataBindingComponent?, root: View) : ActivityEditTagBinding(component, root)
