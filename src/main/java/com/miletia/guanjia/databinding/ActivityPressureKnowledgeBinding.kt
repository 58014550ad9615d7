package com.miletia.guanjia.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.miletia.guanjia.R

abstract class ActivityPressureKnowledgeBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val ivBack: TextView = root.findViewById(R.id.ivBack)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val rvKnowledge: RecyclerView = root.findViewById(R.id.rvKnowledge)

    companion object : BindingFactory<ActivityPressureKnowledgeBinding>(R.layout.activity_pressure_knowledge)
}

class ActivityPressureKnowledgeBindingImpl(component: DataBindingComponent?, root: View) : ActivityPressureKnowledgeBinding(component, root)
