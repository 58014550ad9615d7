/*
 * Opens PressureKnowledgeActivity for a chosen knowledge type and passes the bean's id under the
 * type_index extra.
 */
package app.knowledge

import android.content.Intent
import com.miletia.guanjia.bean.KnowledgeTypeBean
import com.miletia.guanjia.ui.knowledge.KnowledgeFragment
import com.miletia.guanjia.ui.knowledge.PressureKnowledgeActivity

class KnowledgeItemClick(private val fragment: KnowledgeFragment) : (KnowledgeTypeBean) -> Unit {
    override fun invoke(bean: KnowledgeTypeBean) {
        // requireContext throws if the fragment is detached when the click arrives.
        val intent = Intent(fragment.requireContext(), PressureKnowledgeActivity::class.java)
        intent.putExtra(EXTRA_TYPE_INDEX, bean.id)
        fragment.startActivity(intent)
    }

    private companion object {
        private const val EXTRA_TYPE_INDEX = "type_index"
    }

}
