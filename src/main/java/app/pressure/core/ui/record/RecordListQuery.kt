/*
 * Stores a query result as RecordActivity's records and refreshes the bar adapter with its
 * selection reset to -1. It shows the empty view only when the list is empty.
 */
package app.pressure.core.ui.record

import android.view.View
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.record.RecordActivity
import java.util.ArrayList

class RecordListQuery(private val activity: RecordActivity) : CrudActions() {
    override fun query(records: List<BloodRecord>?) {
        activity.records = records ?: emptyList()
        // The !! throws if barAdapter is still null.
        activity.barAdapter!!.also {
            it.records = activity.records ?: ArrayList()
            it.selectedPosition = -1
            it.notifyDataSetChanged()
        }
        activity.binding.emptyView.visibility = if (activity.records.isEmpty()) View.VISIBLE else View.GONE
    }
}
