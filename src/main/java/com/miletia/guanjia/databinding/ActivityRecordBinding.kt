package com.miletia.guanjia.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.miletia.guanjia.R

abstract class ActivityRecordBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val rvReading: RecyclerView = root.findViewById(R.id.rvReading)
    val tvPul: TextView = root.findViewById(R.id.tvPul)
    val rvBar: RecyclerView = root.findViewById(R.id.rvBar)
    val emptyView: TextView = root.findViewById(R.id.emptyView)
    val rvHistory: RecyclerView = root.findViewById(R.id.rvHistory)
    val historyEmpty: TextView = root.findViewById(R.id.historyEmpty)

    companion object : BindingFactory<ActivityRecordBinding>(R.layout.activity_record)
}

class ActivityRecordBindingImpl(component: DataBindingComponent?, root: View) : ActivityRecordBinding(component, root)
