/*
 * A click listener for the home fragment that starts SettingActivity; requireContext throws if the
 * fragment is detached when the click arrives.
 */
package app.main.core.home.tag

import android.content.Intent
import android.view.View
import com.miletia.guanjia.ui.mine.SettingActivity
import com.miletia.guanjia.ui.home.HomeFragment

/**
 * Opens the settings page.
 */
class SettingsClickAction(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), SettingActivity::class.java))
    }
}
