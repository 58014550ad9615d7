package com.miletia.guanjia.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.miletia.guanjia.R

abstract class FragmentAllRecordBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val rvRecords: RecyclerView = root.findViewById(R.id.rvRecords)
    val emptyView: TextView = root.findViewById(R.id.emptyView)
    val tvAdd: TextView = root.findViewById(R.id.tvAdd)
    val tvDelete: TextView = root.findViewById(R.id.tvDelete)

    companion object : BindingFactory<FragmentAllRecordBinding>(R.layout.fragment_all_record)
}

class FragmentAllRecordBindingImpl(component: DataBindingComponent?, root: View) : FragmentAllRecordBinding(component, root)
