package com.miletia.guanjia.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class DialogVipRetentionBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tvOpenNow: TextView = root.findViewById(R.id.tvOpenNow)
    val tvGiveUp: TextView = root.findViewById(R.id.tvGiveUp)
    val tvContinue: TextView = root.findViewById(R.id.tvContinue)

    companion object : BindingFactory<DialogVipRetentionBinding>(R.layout.dialog_vip_retention)
}

class DialogVipRetentionBindingImpl(component: DataBindingComponent?, root: View) : DialogVipRetentionBinding(component, root)
