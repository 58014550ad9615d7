package com.miletia.guanjia.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.miletia.guanjia.R

abstract class FragmentKnowledgeBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val rvKnowledge: RecyclerView = root.findViewById(R.id.rvKnowledge)

    companion object : BindingFactory<FragmentKnowledgeBinding>(R.layout.fragment_knowledge)
}

class FragmentKnowledgeBindingImpl(component: DataBindingComponent?, root: View) : FragmentKnowledgeBinding(component, root)
