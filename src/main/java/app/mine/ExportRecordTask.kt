/*
 * Meant to run off the main thread: the file work happens in run, and only the closing message is
 * posted to the main looper. There showMessage skips the message if the fragment has lost its
 * context.
 */
package app.mine

import android.os.Handler
import android.os.Looper
import app.common.base.utils.helper.AppUtils
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.mine.MineFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Writes the readings, a line each under a header, into the CSV file fileName.csv in dir, then tells
 * the user where it is.
 */
class ExportRecordTask(
    private val records: List<BloodRecord>,
    private val dir: File,
    private val fileName: String,
    private val fragment: MineFragment
) : Runnable {
    override fun run() {
        dir.mkdirs()
        val file = File(dir, "$fileName.csv")
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // bufferedWriter writes UTF-8 and truncates an existing file of the same name. use closes
        // the file even if a write throws, and in that case run ends before any message is posted.
        file.bufferedWriter().use { out ->
            out.write("时间,收缩压,舒张压,心率,标签\n")
            for (record in records) {
                // Tags are joined with spaces: a comma would split the column.
                out.write("${format.format(record.time)},${record.sys},${record.dia},${record.pul},${record.tags.joinToString(" ")}\n")
            }
        }
        Handler(Looper.getMainLooper()).post {
            AppUtils.showMessage(fragment.context, "已导出到 " + file.absolutePath)
        }
    }
}
