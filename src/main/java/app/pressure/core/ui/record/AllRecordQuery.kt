/*
 * Receives the result of a record query on the main looper and swaps it into the fragment's
 * adapter; a null result shows as an empty list with the empty view visible.
 */
package app.pressure.core.ui.record

import androidx.core.view.isVisible
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.record.AllRecordFragment

/**
 * Shows every reading in the all-readings list, or its empty view.
 */
class AllRecordQuery(private val fragment: AllRecordFragment) : CrudActions() {
    override fun query(records: List<BloodRecord>?) {
        fragment.recordAdapter.records = records ?: emptyList()
        fragment.recordAdapter.notifyDataSetChanged()
        fragment.binding.emptyView.isVisible = records.isNullOrEmpty()
    }
}
