package com.miletia.guanjia.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class ListitemVipInfoBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val llItem: LinearLayout = root.findViewById(R.id.llItem)
    val tvTag: TextView = root.findViewById(R.id.tvTag)
    val tvMemDesc: TextView = root.findViewById(R.id.tvMemDesc)
    val tvTodayPrice: TextView = root.findViewById(R.id.tvTodayPrice)
    val tvOriginalPrice: TextView = root.findViewById(R.id.tvOriginalPrice)
    val tvDiscount: TextView = root.findViewById(R.id.tvDiscount)

    companion object : BindingFactory<ListitemVipInfoBinding>(R.layout.listitem_vip_info)
}

class ListitemVipInfoBindingImpl(component: DataBindingComponent?, root: View) : ListitemVipInfoBinding(component, root)
