/*
 * A click listener for the home fragment that starts AddPressureRecordActivity; requireContext
 * throws if the fragment is no longer attached when the click lands.
 */
package app.main.core.home.tag

import android.content.Intent
import android.view.View
import com.miletia.guanjia.ui.record.AddPressureRecordActivity
import com.miletia.guanjia.ui.home.HomeFragment

/**
 * Opens the add screen for a new reading.
 */
class AddRecordClickAction(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), AddPressureRecordActivity::class.java))
    }
}
