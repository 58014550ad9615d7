package com.miletia.guanjia.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.heaven7.android.dragflowlayout.DragFlowLayout
import com.miletia.guanjia.R

abstract class DialogSelectTagBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val dflTags: DragFlowLayout = root.findViewById(R.id.dflTags)
    val editTags: TextView = root.findViewById(R.id.editTags)
    val confirm: TextView = root.findViewById(R.id.confirm)

    companion object : BindingFactory<DialogSelectTagBinding>(R.layout.dialog_select_tag)
}

class DialogSelectTagBindingImpl(component: DataBindingComponent?, root: View) : DialogSelectTagBinding(component, root)
