package com.miletia.guanjia.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class ActivityMainBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val container: FrameLayout = root.findViewById(R.id.container)
    val tabHome: TextView = root.findViewById(R.id.tabHome)
    val tabRecord: TextView = root.findViewById(R.id.tabRecord)
    val tabKnowledge: TextView = root.findViewById(R.id.tabKnowledge)
    val tabMine: TextView = root.findViewById(R.id.tabMine)

    companion object : BindingFactory<ActivityMainBinding>(R.layout.activity_main)
}

class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityMainBinding(component, root)
