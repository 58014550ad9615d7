/*
 * Finishing is all it does: the editor's changed flag and any unsaved tags go with the activity.
 */
package app.main.core.home.tag

import android.view.View
import com.miletia.guanjia.ui.home.EditTagActivity

/**
 * Leaves the tag editor without saving; the result stays RESULT_CANCELED.
 */
class CancelClickListener(private val activity: EditTagActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
