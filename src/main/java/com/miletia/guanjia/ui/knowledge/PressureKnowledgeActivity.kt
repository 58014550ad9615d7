/*
 * Shows one knowledge type's questions and answers. onCreate loads the types, finds the one whose
 * id equals the "type_index" extra and hands its knowledgeList to the nested QuestionAdapter. That
 * adapter fills one problem text and one answer text per row, and the back icon finishes the
 * activity.
 */
package com.miletia.guanjia.ui.knowledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.main.core.util.BloodPressureHelper
import com.miletia.guanjia.bean.KnowledgeTypeBean.KnowledgeBean
import com.miletia.guanjia.databinding.ActivityPressureKnowledgeBinding
import com.miletia.guanjia.databinding.ListitemKnowledgeBinding
import com.miletia.guanjia.utils.StatusBarCompat

/**
 * The questions and answers of the knowledge type whose id came in "type_index".
 */
class PressureKnowledgeActivity : AppCompatActivity() {
    lateinit var binding: ActivityPressureKnowledgeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucent(this)
        binding = ActivityPressureKnowledgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }

        BloodPressureHelper.loadKnowledgeTypes()
        // With no extra the id defaults to 0, so a type whose id is 0 is shown in that case.
        val typeId = intent.getIntExtra("type_index", 0)
        // If no type has that id, onCreate returns early: the title and the list stay empty, and
        // only the back icon works.
        val type = BloodPressureHelper.knowledgeTypes!!.find { it.id == typeId } ?: return
        binding.tvTitle.text = type.title
        binding.rvKnowledge.adapter = QuestionAdapter(type.knowledgeList)
    }

    class QuestionAdapter(private val questions: List<KnowledgeBean>) : RecyclerView.Adapter<QuestionViewHolder>() {
        override fun getItemCount(): Int = questions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
            QuestionViewHolder(ListitemKnowledgeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
            holder.binding.tvProblem.text = questions[position].problem
            holder.binding.tvAnswer.text = questions[position].answer
        }
    }

    class QuestionViewHolder(val binding: ListitemKnowledgeBinding) : RecyclerView.ViewHolder(binding.root)
}
