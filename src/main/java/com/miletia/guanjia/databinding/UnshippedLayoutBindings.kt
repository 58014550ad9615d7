package com.miletia.guanjia.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

// The bindings of layouts that DataBinderMapperImpl names but this app does not ship: they bind no views.

abstract class ActivityAboutUsBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

class ActivityAboutUsBindingImpl(component: DataBindingComponent?, root: View) : ActivityAboutUsBinding(component, root)

abstract class ActivityBmiCaleBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

class ActivityBmiCaleBindingImpl(component: DataBindingComponent?, root: View) : ActivityBmiCaleBinding(component, root)

abstract class ActivityBmiResultBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

class ActivityBmiResultBindingImpl(component: DataBindingComponent?, root: View) : ActivityBmiResultBinding(component, root)

abstract class ActivityContactUsBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

class ActivityContactUsBindingImpl(component: DataBindingComponent?, root: View) : ActivityContactUsBinding(component, root)

abstract class ActivityHelpBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

class ActivityHelpBindingImpl(component: DataBindingComponent?, root: View) : ActivityHelpBinding(component, root)

abstract class ActivityLoginBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

class ActivityLoginBindingImpl(component: DataBindingComponent?, root: View) : ActivityLoginBinding(component, root)

abstract class ActivitySuggestionBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

class ActivitySuggestionBindingImpl(component: DataBindingComponent?, root: View) : ActivitySuggestionBinding(component, root)

abstract class ActivityWebviewBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

class ActivityWebviewBindingImpl(component: DataBindingComponent?, root: View) : ActivityWebviewBinding(component, root)
