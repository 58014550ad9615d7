package com.miletia.guanjia.ui.mine

import androidx.appcompat.app.AppCompatActivity

/**
 * The feedback page (extra "isToday"): it opens under its title; its form is not part of this app.
 */
class FeedbackActivity : AppCompatActivity()
