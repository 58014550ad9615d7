/*
 * Shows a padded text view naming the route from the "routeName" extra; with no extra,
 * getStringExtra returns null and Kotlin's string concatenation makes the text end in "null".
 */
package com.miletia.guanjia.ui.mine

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the page that a Flutter engine draws (extra "routeName"); the engine is not part of
 * this app, so the page shows which route it would show.
 */
class FlutterWidgetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = "Flutter 页面：" + intent.getStringExtra("routeName")
        })
    }
}
