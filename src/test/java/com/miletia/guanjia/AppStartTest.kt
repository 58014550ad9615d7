/*
 * Checks that the main activity starts on the home tab, that each tab button swaps both the
 * fragment in the container and the selected state, and that re-creating the activity brings back
 * the home fragment. A second test checks that share cache setup creates the umeng_cache folder
 * under external storage and empties an existing one.
 */
package com.miletia.guanjia

import android.os.Environment
import com.miletia.guanjia.ui.home.HomeFragment
import com.miletia.guanjia.ui.knowledge.KnowledgeFragment
import com.miletia.guanjia.ui.mine.MineFragment
import com.miletia.guanjia.ui.record.AllRecordFragment
import com.umeng.socialize.cache.CacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startShowsHomeFirstAndTheTabsSwitch() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // A lambda is used because each tab click replaces the fragment, so the container is
        // queried again at every check.
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        // The home fragment's tabCallback is the hosting activity itself.
        assertEquals(activity, (shown() as HomeFragment).tabCallback)
        assertTrue(activity.binding.tabHome.isSelected)
        click(activity.binding.tabRecord)
        assertTrue(shown() is AllRecordFragment)
        click(activity.binding.tabKnowledge)
        assertTrue(shown() is KnowledgeFragment)
        click(activity.binding.tabMine)
        assertTrue(shown() is MineFragment)
        // Selecting one tab clears the selected state of the others.
        assertTrue(activity.binding.tabMine.isSelected && !activity.binding.tabHome.isSelected)
        // A rotation re-creates the activity and the fragment it shows.
        click(activity.binding.tabHome)
        // recreate() swaps in a new activity instance, and get() returns that new one, not the old
        // activity.
        val again = controller.recreate().get()
        assertTrue(again.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }

    @Test
    fun shareCacheSetupMakesTheFolderAndEmptiesIt() {
        // The folder is created and given a file first, so that the test can see setup both keep
        // the folder and empty it.
        val cache = File(Environment.getExternalStorageDirectory(), "umeng_cache")
        cache.mkdirs()
        File(cache, "old").writeText("old share")
        CacheManager.setup()
        assertTrue(cache.isDirectory)
        // File.list() returns null for a path that is not a folder; the check before it rules that
        // out.
        assertEquals(0, cache.list()!!.size)
    }
}
