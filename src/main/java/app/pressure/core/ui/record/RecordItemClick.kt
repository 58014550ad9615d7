/*
 * Opens AddPressureRecordActivity from RecordActivity with the tapped BloodRecord under the
 * bloodRecord extra, the same key AllRecordAddClick uses.
 */
package app.pressure.core.ui.record

import android.content.Intent
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.record.AddPressureRecordActivity
import com.miletia.guanjia.ui.record.RecordActivity

class RecordItemClick(
    private val activity: RecordActivity
) : (BloodRecord) -> Unit {
    override fun invoke(data: BloodRecord) {
        val intent = Intent(activity, AddPressureRecordActivity::class.java)
        intent.putExtra("bloodRecord", data)
        activity.startActivity(intent)
    }
}
