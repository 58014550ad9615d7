package com.miletia.guanjia.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class ItemKnowledgeBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val ivCover: ImageView = root.findViewById(R.id.ivCover)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)

    companion object : BindingFactory<ItemKnowledgeBinding>(R.layout.item_knowledge)
}

class ItemKnowledgeBindingImpl(component: DataBindingComponent?, root: View) : ItemKnowledgeBinding(component, root)
