/*
 * Each binding class's companion extends this with its layout id, so a call such as
 * DialogTipBinding.inflate(inflater) goes through DataBindingUtil and comes back typed. inflate
 * defaults to no parent and no attaching.
 */
package com.miletia.guanjia.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The static inflate and bind of a binding class, over its layout.
 */
open class BindingFactory<T : ViewDataBinding>(private val layoutId: Int) {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    fun bind(view: View): T = DataBindingUtil.bind(view)
}
