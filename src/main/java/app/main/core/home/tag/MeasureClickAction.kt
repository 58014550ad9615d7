/*
 * A click listener for the home fragment that starts AddPressureRecordActivity, the same screen
 * AddRecordClickAction opens; requireContext throws if the fragment is detached.
 */
package app.main.core.home.tag

import android.content.Intent
import android.view.View
import com.miletia.guanjia.ui.record.AddPressureRecordActivity
import com.miletia.guanjia.ui.home.HomeFragment

/**
 * After measuring, the reading is entered on the add screen.
 */
class MeasureClickAction(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), AddPressureRecordActivity::class.java))
    }
}
