package com.miletia.guanjia.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class ListitemKnowledgeBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tvProblem: TextView = root.findViewById(R.id.tvProblem)
    val tvAnswer: TextView = root.findViewById(R.id.tvAnswer)

    companion object : BindingFactory<ListitemKnowledgeBinding>(R.layout.listitem_knowledge)
}

class ListitemKnowledgeBindingImpl(component: DataBindingComponent?, root: View) : ListitemKnowledgeBinding(component, root)
