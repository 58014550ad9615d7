/*
 * Opens RecordActivity for a tapped record. It passes only the dia, sys and pul readings as three
 * separate extras, not the whole object.
 */
package app.pressure.core.ui.record

import android.content.Intent
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.record.AllRecordFragment
import com.miletia.guanjia.ui.record.RecordActivity

class AllRecordItemClick(private val fragment: AllRecordFragment) : (BloodRecord) -> Unit {
    /**
     * A receiver must use these same keys to read the three readings.
     */
    companion object {
        private const val KEY_DIA = "bloodRecordDia"
        private const val KEY_SYS = "bloodRecordSys"
        private const val KEY_PUL = "bloodRecordPul"
    }

    override fun invoke(bloodRecord: BloodRecord) {
        val intent = Intent(fragment.requireContext(), RecordActivity::class.java)
        intent.putExtra(KEY_DIA, bloodRecord.dia)
        intent.putExtra(KEY_SYS, bloodRecord.sys)
        intent.putExtra(KEY_PUL, bloodRecord.pul)
        fragment.startActivity(intent)
    }
}
