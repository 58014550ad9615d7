package com.miletia.guanjia.ui.mine

import androidx.appcompat.app.AppCompatActivity

/**
 * The settings page: it opens under its title; its settings are not part of this app.
 */
class SettingActivity : AppCompatActivity()
