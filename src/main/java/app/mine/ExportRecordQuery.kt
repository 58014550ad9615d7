/*
 * Reacts to a blood-record query result. With no records it shows a message; otherwise it starts
 * ExportRecordTask on a new thread to write the records into a record folder.
 */
package app.mine

import app.common.base.utils.helper.AppUtils
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.mine.MineFragment
import java.io.File

class ExportRecordQuery(private val fragment: MineFragment) : CrudActions() {
    override fun query(records: List<BloodRecord>?) {
        if (records == null || records.isEmpty()) {
            AppUtils.showMessage(fragment.context, "暂无血压记录")
        } else {
            val context = fragment.context
            // With a null context the export is skipped.
            if (context != null) {
                // Uses internal storage when getExternalFilesDir returns null.
                val baseDir = context.getExternalFilesDir("") ?: context.filesDir
                val dir = File(baseDir, "record")
                val fileName = "血压记录_" + System.currentTimeMillis()
                Thread(ExportRecordTask(records, dir, fileName, fragment)).start()
            }
        }
    }
}
