/*
 * Loads a query result into RecordActivity and keeps only the first three records as recent
 * history. It resets the bar adapter to the activity's full records with no selection, then
 * refreshes the history adapter and the empty hint.
 */
package app.pressure.core.ui.record

import android.view.View
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.record.RecordActivity
import java.util.ArrayList

class RecordHistoryQuery(private val activity: RecordActivity) : CrudActions() {
    override fun query(records: List<BloodRecord>?) {
        activity.recentRecords = records ?: emptyList()
        // Example: five records become the first three, and null becomes an empty list.
        if (activity.recentRecords.size > 3) {
            activity.recentRecords = activity.recentRecords.subList(0, 3)
        }
        activity.barAdapter?.also {
            it.records = activity.records ?: ArrayList()
            it.selectedPosition = -1
            it.notifyDataSetChanged()
        }
        activity.binding.historyEmpty.visibility = if (activity.recentRecords.isEmpty()) View.VISIBLE else View.GONE
        activity.historyAdapter?.also {
            it.records = activity.recentRecords
            it.notifyDataSetChanged()
        }
    }
}
