package com.miletia.guanjia.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class FlowitemTagOnSelectBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tagText: TextView = root.findViewById(R.id.tagText)

    companion object : BindingFactory<FlowitemTagOnSelectBinding>(R.layout.flowitem_tag_on_select)
}

class FlowitemTagOnSelectBindingImpl(component: DataBindingComponent?, root: View) : FlowitemTagOnSelectBinding(component, root)
