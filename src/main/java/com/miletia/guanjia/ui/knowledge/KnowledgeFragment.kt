/*
 * Builds the knowledge list screen: it loads the knowledge types into BloodPressureHelper, then
 * shows them through KnowledgeAdapter with a KnowledgeItemClick built on this fragment as the tap
 * handler.
 */
package com.miletia.guanjia.ui.knowledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.knowledge.KnowledgeItemClick
import app.main.core.util.BloodPressureHelper
import com.miletia.guanjia.databinding.FragmentKnowledgeBinding

/**
 * Every knowledge type; a tap opens its page.
 */
class KnowledgeFragment : Fragment() {
    lateinit var binding: FragmentKnowledgeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKnowledgeBinding.inflate(inflater, container, false)
        // Loading must come before the read below, because knowledgeTypes is asserted non-null
        // there and a null value would throw.
        BloodPressureHelper.loadKnowledgeTypes()
        binding.rvKnowledge.adapter =
            KnowledgeAdapter(requireContext(), BloodPressureHelper.knowledgeTypes!!, KnowledgeItemClick(this))
        return binding.root
    }
}
