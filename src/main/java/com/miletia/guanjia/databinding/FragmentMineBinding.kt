package com.miletia.guanjia.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class FragmentMineBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val clUserHead: LinearLayout = root.findViewById(R.id.clUserHead)
    val ivHead: ImageView = root.findViewById(R.id.ivHead)
    val tvNickName: TextView = root.findViewById(R.id.tvNickName)
    val imgVipTag: TextView = root.findViewById(R.id.imgVipTag)
    val llLogin: TextView = root.findViewById(R.id.llLogin)
    val llVip: TextView = root.findViewById(R.id.llVip)
    val llFeedback: TextView = root.findViewById(R.id.llFeedback)
    val llVisitorManager: TextView = root.findViewById(R.id.llVisitorManager)
    val llBindPhone: TextView = root.findViewById(R.id.llBindPhone)
    val llSetting: TextView = root.findViewById(R.id.llSetting)
    val llAccount: TextView = root.findViewById(R.id.llAccount)
    val llExport: TextView = root.findViewById(R.id.llExport)

    companion object : BindingFactory<FragmentMineBinding>(R.layout.fragment_mine)
}

class FragmentMineBindingImpl(component: DataBindingComponent?, root: View) : FragmentMineBinding(component, root)
