package com.miletia.guanjia.databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class ActivityAddPressureRecordBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val etSys: EditText = root.findViewById(R.id.etSys)
    val etDia: EditText = root.findViewById(R.id.etDia)
    val etPul: EditText = root.findViewById(R.id.etPul)
    val llTags: LinearLayout = root.findViewById(R.id.llTags)
    val tvTags: TextView = root.findViewById(R.id.tvTags)
    val tvSave: TextView = root.findViewById(R.id.tvSave)

    companion object : BindingFactory<ActivityAddPressureRecordBinding>(R.layout.activity_add_pressure_record)
}

class ActivityAddPressureRecordBindingImpl(component: DataBindingComponent?, root: View) : ActivityAddPressureRecordBinding(component, root)
