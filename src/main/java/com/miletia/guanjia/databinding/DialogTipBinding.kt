package com.miletia.guanjia.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class DialogTipBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tvContent: TextView = root.findViewById(R.id.tvContent)
    val tvCancel: TextView = root.findViewById(R.id.tvCancel)
    val tvConfirm: TextView = root.findViewById(R.id.tvConfirm)

    companion object : BindingFactory<DialogTipBinding>(R.layout.dialog_tip)
}

class DialogTipBindingImpl(component: DataBindingComponent?, root: View) : DialogTipBinding(component, root)
