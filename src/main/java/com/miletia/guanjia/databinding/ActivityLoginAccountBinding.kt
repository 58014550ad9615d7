package com.miletia.guanjia.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.miletia.guanjia.R

abstract class ActivityLoginAccountBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val llHead: LinearLayout = root.findViewById(R.id.llHead)
    val etAccount: EditText = root.findViewById(R.id.etAccount)
    val imgAccountClear: ImageView = root.findViewById(R.id.imgAccountClear)
    val etPassword: EditText = root.findViewById(R.id.etPassword)
    val imgPasswordClear: ImageView = root.findViewById(R.id.imgPasswordClear)
    val tvError: TextView = root.findViewById(R.id.tvError)
    val tvLogin: TextView = root.findViewById(R.id.tvLogin)
    val tvPhoneLogin: TextView = root.findViewById(R.id.tvPhoneLogin)
    val tvClose: TextView = root.findViewById(R.id.tvClose)
    val tvRegister: TextView = root.findViewById(R.id.tvRegister)
    val ivWechatLogin: TextView = root.findViewById(R.id.ivWechatLogin)
    val ivAlipayLogin: TextView = root.findViewById(R.id.ivAlipayLogin)
    val tvQuickLogin: TextView = root.findViewById(R.id.tvQuickLogin)

    companion object : BindingFactory<ActivityLoginAccountBinding>(R.layout.activity_login_account)
}

class ActivityLoginAccountBindingImpl(component: DataBindingComponent?, root: View) : ActivityLoginAccountBinding(component, root)
