package com.miletia.guanjia.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class ItemBloodDataBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val title: TextView = root.findViewById(R.id.title)
    val indicator: ImageView = root.findViewById(R.id.indicator)
    val systolicBloodPressureValue: TextView = root.findViewById(R.id.systolicBloodPressureValue)
    val diastolicBloodPressureValue: TextView = root.findViewById(R.id.diastolicBloodPressureValue)
    val status: TextView = root.findViewById(R.id.status)

    companion object : BindingFactory<ItemBloodDataBinding>(R.layout.item_blood_data)
}

class ItemBloodDataBindingImpl(component: DataBindingComponent?, root: View) : ItemBloodDataBinding(component, root)
