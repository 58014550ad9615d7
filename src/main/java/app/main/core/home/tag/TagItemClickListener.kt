/*
 * Binds one tag string to a click listener, so each tag view forwards its own text to the editor's
 * adapter.
 */
package app.main.core.home.tag

import android.view.View
import com.miletia.guanjia.ui.home.EditTagActivity

/**
 * Hands the tapped tag to the adapter's onTagClick.
 */
class TagItemClickListener(
    private val adapter: EditTagActivity.TagFlowAdapter,
    private val tag: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onTagClick(tag)
    }
}
