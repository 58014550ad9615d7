package com.miletia.guanjia.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class FlowitemTagBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tagItem: LinearLayout = root.findViewById(R.id.tagItem)
    val tagText: TextView = root.findViewById(R.id.tagText)

    companion object : BindingFactory<FlowitemTagBinding>(R.layout.flowitem_tag)
}

class FlowitemTagBindingImpl(component: DataBindingComponent?, root: View) : FlowitemTagBinding(component, root)
