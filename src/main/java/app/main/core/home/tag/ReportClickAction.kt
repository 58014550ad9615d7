/*
 * A click listener for the home fragment that starts RecordActivity, as BloodHistoryClickAction
 * does; requireContext throws if the fragment is detached.
 */
package app.main.core.home.tag

import android.content.Intent
import android.view.View
import com.miletia.guanjia.ui.record.RecordActivity
import com.miletia.guanjia.ui.home.HomeFragment

/**
 * The report is the trend screen of all readings.
 */
class ReportClickAction(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), RecordActivity::class.java))
    }
}
