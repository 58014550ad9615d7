/*
 * Makes an activity's content draw beneath a transparent status bar and hides its support action
 * bar.
 */
package com.miletia.guanjia.utils

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity

object StatusBarCompat {
    /**
     * Lets a page that draws its own title bar reach under a transparent status bar, without the
     * action bar.
     */
    fun translucent(activity: AppCompatActivity) {
        // LAYOUT_FULLSCREEN lets content start at the screen's top edge. LAYOUT_STABLE keeps the
        // insets steady while system bars show or hide.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.supportActionBar?.hide()
    }
}
