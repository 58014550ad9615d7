/*
 * Loads the knowledge list if needed, then passes the first type's id as the "type_index" extra to
 * PressureKnowledgeActivity; in the built-in list that id is 1.
 */
package app.main.core.home.tag

import android.content.Intent
import android.view.View
import app.main.core.util.BloodPressureHelper
import com.miletia.guanjia.ui.knowledge.PressureKnowledgeActivity
import com.miletia.guanjia.ui.home.HomeFragment

/**
 * Opens the page of the first knowledge type.
 */
class HealthTipClickAction(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Must come before the !! below, because knowledgeTypes stays null until this has run
        // once.
        BloodPressureHelper.loadKnowledgeTypes()
        val intent = Intent(fragment.requireContext(), PressureKnowledgeActivity::class.java)
        intent.putExtra("type_index", BloodPressureHelper.knowledgeTypes!![0].id)
        fragment.startActivity(intent)
    }
}
