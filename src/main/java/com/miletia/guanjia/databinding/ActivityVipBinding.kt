package com.miletia.guanjia.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.miletia.guanjia.R

abstract class ActivityVipBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val ivBack: TextView = root.findViewById(R.id.ivBack)
    val ivService: TextView = root.findViewById(R.id.ivService)
    val tvTabLeft: TextView = root.findViewById(R.id.tvTabLeft)
    val tvTabRight: TextView = root.findViewById(R.id.tvTabRight)
    val rvInfoList: RecyclerView = root.findViewById(R.id.rvInfoList)
    val tvPrice: TextView = root.findViewById(R.id.tvPrice)
    val tvOpenVip: TextView = root.findViewById(R.id.tvOpenVip)
    val llPay: LinearLayout = root.findViewById(R.id.llPay)
    val btnOpen: TextView = root.findViewById(R.id.btnOpen)
    val tvDiscount: TextView = root.findViewById(R.id.tvDiscount)

    companion object : BindingFactory<ActivityVipBinding>(R.layout.activity_vip)
}

class ActivityVipBindingImpl(component: DataBindingComponent?, root: View) : ActivityVipBinding(component, root)
