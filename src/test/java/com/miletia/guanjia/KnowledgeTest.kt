/*
 * Checks that the knowledge tab lists one card per BloodPressureHelper.knowledgeTypes entry, in
 * order. Tapping a card opens the question page for that type by its id. The page shows that
 * type's title, problems and answers, and its back button closes it.
 */
package com.miletia.guanjia

import android.widget.TextView
import app.main.core.util.BloodPressureHelper
import com.miletia.guanjia.ui.knowledge.KnowledgeFragment
import com.miletia.guanjia.ui.knowledge.PressureKnowledgeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnowledgeTest {
    @Test
    fun theTabListsEveryTypeAndATapShowsThatTypesQuestions() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.binding.tabKnowledge)
        val fragment = main.supportFragmentManager.findFragmentById(R.id.container) as KnowledgeFragment
        val types = BloodPressureHelper.knowledgeTypes!!
        val cards = rows(fragment.binding.rvKnowledge)
        // The card titles must match the type titles one for one and in the same order.
        assertEquals(types.map { it.title }, cards.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })

        click(cards[1])
        val intent = started()!!
        assertEquals(types[1].id, intent.getIntExtra("type_index", -1))
        // Robolectric only records the started intent, so the test feeds it into a new activity by
        // hand.
        val page = Robolectric.buildActivity(PressureKnowledgeActivity::class.java, intent).setup().get()
        assertEquals(types[1].title, page.binding.tvTitle.text.toString())
        val questions = rows(page.binding.rvKnowledge)
        // The problems and answers must match the type's knowledgeList in its order.
        assertEquals(types[1].knowledgeList.map { it.problem }, questions.map { it.findViewById<TextView>(R.id.tvProblem).text.toString() })
        assertEquals(types[1].knowledgeList.map { it.answer }, questions.map { it.findViewById<TextView>(R.id.tvAnswer).text.toString() })

        click(page.binding.ivBack)
        assertTrue(page.isFinishing)
    }
}
