package com.miletia.guanjia.ui.mine

import androidx.appcompat.app.AppCompatActivity

/**
 * The phone login page: it opens under its title; its form is not part of this app.
 */
class PhoneLoginActivity : AppCompatActivity()
