package com.miletia.guanjia.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class ListitemHistoryRecordBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val cbSelect: CheckBox = root.findViewById(R.id.cbSelect)
    val tvTime: TextView = root.findViewById(R.id.tvTime)
    val tvValue: TextView = root.findViewById(R.id.tvValue)
    val tvTags: TextView = root.findViewById(R.id.tvTags)

    companion object : BindingFactory<ListitemHistoryRecordBinding>(R.layout.listitem_history_record)
}

class ListitemHistoryRecordBindingImpl(component: DataBindingComponent?, root: View) : ListitemHistoryRecordBinding(component, root)
