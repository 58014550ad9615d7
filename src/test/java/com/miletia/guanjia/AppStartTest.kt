package com.miletia.guanjia

import com.miletia.guanjia.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startShowsHomeTabFirst() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(fragment is HomeFragment)
        assertEquals(activity, (fragment as HomeFragment).tabCallback)
        assertTrue(activity.binding.tabHome.isSelected)
    }
}
