/*
 * Fills the home screen from a record query. A null or empty list shows the empty view and hides
 * the list and summary. Otherwise it builds three summary rows (the latest record, per-field
 * maxima and truncated averages), puts them in a new adapter and shows the record count.
 */
package app.home.tag

import android.view.View
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.home.HomeBloodAdapter
import com.miletia.guanjia.ui.home.HomeFragment

class HomeQueryCallback(private val fragment: HomeFragment) : CrudActions() {
    override fun query(r: List<BloodRecord>?) {
        if (!r.isNullOrEmpty()) {
            fragment.binding.emptyView.visibility = View.INVISIBLE
            fragment.binding.bloodList.visibility = View.VISIBLE
            fragment.binding.summaryView.visibility = View.VISIBLE
        } else {
            fragment.binding.bloodList.visibility = View.INVISIBLE
            fragment.binding.emptyView.visibility = View.VISIBLE
            fragment.binding.summaryView.visibility = View.GONE
            return
        }
        // Picks the first record holding the greatest time. Ties keep list order.
        val record = r.find {
            it.time == r.maxOfOrNull { r -> r.time }
        }

        if (record == null) {
            return
        }

        record.title = "最近"
        // Maxima are taken field by field, so this row can mix values from different records.
        val maxValue = BloodRecord(
            0,
            r.map { it.sys }.maxOrNull() ?: 0,
            r.map { it.dia }.maxOrNull() ?: 0,
            r.map { it.pul }.maxOrNull() ?: 0,
            arrayOf()
        )
        maxValue.title = "最大值"

        // toInt truncates each average: sys values 120 and 125 give 122.5, which is shown as 122.
        val averageValue = BloodRecord(
            0,
            r.map { it.sys }.average().toInt(),
            r.map { it.dia }.average().toInt(),
            r.map { it.pul }.average().toInt(),
            arrayOf()
        )
        averageValue.title = "平均值"

        fragment.bloodAdapter =
            HomeBloodAdapter(
                fragment.requireContext(),
                listOf(record, maxValue, averageValue)
            )
        fragment.binding.bloodList.adapter = fragment.bloodAdapter

        fragment.binding.recordCountText.text = "所有记录(${r.size})"
    }
}
