package com.miletia.guanjia.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class DialogAddTagBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tagInput: EditText = root.findViewById(R.id.tagInput)
    val counterText: TextView = root.findViewById(R.id.counterText)
    val confirm: TextView = root.findViewById(R.id.confirm)
    val cancel: TextView = root.findViewById(R.id.cancel)

    companion object : BindingFactory<DialogAddTagBinding>(R.layout.dialog_add_tag)
}

class DialogAddTagBindingImpl(component: DataBindingComponent?, root: View) : DialogAddTagBinding(component, root)
