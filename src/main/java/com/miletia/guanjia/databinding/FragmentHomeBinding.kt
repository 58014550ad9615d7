package com.miletia.guanjia.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.miletia.guanjia.R

abstract class FragmentHomeBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val summaryView: LinearLayout = root.findViewById(R.id.summaryView)
    val bloodList: RecyclerView = root.findViewById(R.id.bloodList)
    val recordCountText: TextView = root.findViewById(R.id.recordCountText)
    val emptyView: TextView = root.findViewById(R.id.emptyView)
    val knowledgeRecycler: RecyclerView = root.findViewById(R.id.knowledgeRecycler)
    val addRecord: TextView = root.findViewById(R.id.addRecord)
    val bloodHistory: TextView = root.findViewById(R.id.bloodHistory)
    val measure: TextView = root.findViewById(R.id.measure)
    val report: TextView = root.findViewById(R.id.report)
    val healthTip: TextView = root.findViewById(R.id.healthTip)
    val settings: TextView = root.findViewById(R.id.settings)

    companion object : BindingFactory<FragmentHomeBinding>(R.layout.fragment_home)
}

class FragmentHomeBindingImpl(component: DataBindingComponent?, root: View) : FragmentHomeBinding(component, root)
