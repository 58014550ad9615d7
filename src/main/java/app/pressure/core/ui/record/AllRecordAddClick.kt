/*
 * Opens AddPressureRecordActivity from the all-records fragment and puts the whole tapped
 * BloodRecord in the bloodRecord extra. This putExtra overload needs BloodRecord to be
 * Serializable or Parcelable.
 */
package app.pressure.core.ui.record

import android.content.Intent
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.record.AddPressureRecordActivity
import com.miletia.guanjia.ui.record.AllRecordFragment

class AllRecordAddClick(private val fragment: AllRecordFragment) : (BloodRecord) -> Unit {
    override fun invoke(data: BloodRecord) {
        val intent = Intent(fragment.requireContext(), AddPressureRecordActivity::class.java)
        intent.putExtra("bloodRecord", data)
        fragment.startActivity(intent)
    }
}
