/*
 * Checks the export row on the mine tab. With no readings the app toasts that there are none and
 * creates no folder. With readings it writes a CSV into the record folder under the external files
 * directory and toasts the file's path.
 */
package com.miletia.guanjia

import com.miletia.guanjia.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExportTest {
    private fun exportFromMineTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.binding.tabMine)
        click((main.supportFragmentManager.findFragmentById(R.id.container) as MineFragment).binding.llExport)
    }

    /**
     * getExternalFilesDir("") is the app's external files root, and the record folder sits inside
     * it.
     */
    private val recordDir get() = File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "record")

    @Test
    fun withoutReadingsNothingIsWritten() {
        exportFromMineTab()
        waitUntil { toast() == "暂无血压记录" }
        assertFalse(recordDir.exists())
    }

    @Test
    fun everyReadingIsWrittenToAFileThatTheUserIsTold() {
        // The readings were taken 30, 20 and 10 minutes ago; only the first and last carry tags.
        store(reading(30, 128, 82, 72, "早上", "家"), reading(20, 117, 75, 66), reading(10, 141, 91, 80, "运动后"))
        exportFromMineTab()
        waitUntil { toast()?.startsWith("已导出到 ") == true }
        // The file path is read back from the toast, after its prefix.
        val file = File(toast()!!.removePrefix("已导出到 "))
        assertEquals(recordDir, file.parentFile)
        assertTrue(file.name.matches(Regex("血压记录_\\d+\\.csv")))
        val lines = file.readLines()
        assertEquals("时间,收缩压,舒张压,心率,标签", lines[0])
        // The time column depends on the clock, so substringAfter drops it. The rows run newest
        // first (141, 117, 128), tags are joined by a space, and an untagged reading ends with an
        // empty column.
        assertEquals(listOf("141,91,80,运动后", "117,75,66,", "128,82,72,早上 家"), lines.drop(1).map { it.substringAfter(",") })
    }
}
