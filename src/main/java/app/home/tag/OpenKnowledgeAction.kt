/*
 * Opens the knowledge screen for the chosen category and passes the bean's id as the "type_index"
 * extra. It starts from the fragment, so the fragment must be attached.
 */
package app.home.tag

import android.content.Intent
import com.miletia.guanjia.bean.KnowledgeTypeBean
import com.miletia.guanjia.ui.home.HomeFragment
import com.miletia.guanjia.ui.knowledge.PressureKnowledgeActivity

class OpenKnowledgeAction(private val fragment: HomeFragment) : (KnowledgeTypeBean) -> Unit {
    override fun invoke(bean: KnowledgeTypeBean) {
        val intent =
            Intent(fragment.context, PressureKnowledgeActivity::class.java)
        intent.putExtra("type_index", bean.id)
        fragment.startActivity(intent)
    }
}
