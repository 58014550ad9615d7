/*
 * Builds the home screen. onCreateView inflates the layout and obtains the record DAO. Each
 * onResume rebuilds the knowledge list from the first three knowledge types. It also issues a
 * record query whose results go to HomeQueryCallback for the horizontal blood list. The blood
 * list's item decorations are reset, and the buttons are wired to action classes that receive this
 * fragment. Because all of this repeats on every resume, the decorations are cleared before one is
 * added again.
 */
package com.miletia.guanjia.ui.home

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dao.BloodRecordDao
import app.main.core.home.tag.AddRecordClickAction
import app.main.core.home.tag.BloodHistoryClickAction
import app.main.core.home.tag.HealthTipClickAction
import app.home.tag.HomeQueryCallback
import app.main.core.home.tag.MeasureClickAction
import app.home.tag.OpenKnowledgeAction
import app.main.core.home.tag.ReportClickAction
import app.main.core.home.tag.SettingsClickAction
import app.main.core.util.BloodPressureHelper
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.R
import com.miletia.guanjia.databinding.FragmentHomeBinding
import com.miletia.guanjia.ui.knowledge.KnowledgeAdapter

class HomeFragment(val tabCallback: TabCallback? = null) : Fragment() {
    companion object {
        private const val DEFAULT_RESULT = Activity.RESULT_CANCELED
    }


    /**
     * A marker interface with no members.
     */
    interface TabCallback

    lateinit var binding: FragmentHomeBinding
    lateinit var bloodRecordDao: BloodRecordDao
    private lateinit var knowledgeAdapter: KnowledgeAdapter
    /**
     * Nullable and public, so code outside this class can assign or check it.
     */
    var bloodAdapter : HomeBloodAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentHomeBinding.inflate(inflater)
        // Obtained here, and onResume relies on it; the lifecycle runs onCreateView before
        // onResume.
        bloodRecordDao = CrudActions.getDao(requireContext())
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        binding.knowledgeRecycler.apply {
            layoutManager = LinearLayoutManager(this@HomeFragment.context)
            BloodPressureHelper.loadKnowledgeTypes()
            // The !! throws if loadKnowledgeTypes left the list null. The three fixed indexes
            // below also require at least three entries.
            val knowledgeTypes = BloodPressureHelper.knowledgeTypes!!
            knowledgeAdapter = KnowledgeAdapter(
                requireContext(),
                arrayOf(
                    knowledgeTypes[0],
                    knowledgeTypes[1],
                    knowledgeTypes[2],
                ), OpenKnowledgeAction(this@HomeFragment)
            )
            adapter = knowledgeAdapter
        }
        val itemDecoration: RecyclerView.ItemDecoration =
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val spacing = resources.getDimensionPixelOffset(R.dimen.homeBloodItemSpacing)
                    // Only items after the first get a left gap; for example, with items 0, 1 and
                    // 2 there are gaps before 1 and 2 only.
                    if (parent.getChildAdapterPosition(view) != 0) outRect.left = spacing
                }
            }
        binding.bloodList.apply {
            layoutManager = LinearLayoutManager(this@HomeFragment.context, LinearLayoutManager.HORIZONTAL, false)
            CrudActions.queryRecords(
                bloodRecordDao,
                HomeQueryCallback(this@HomeFragment)
            )
            // Removing from the highest index down keeps the remaining indexes valid. Clearing
            // first stops the spacing from piling up each time the fragment resumes.
            for (i in itemDecorationCount - 1 downTo 0) {
                removeItemDecorationAt(i)
            }
            binding.bloodList.addItemDecoration(itemDecoration)
        }

        binding.addRecord.setOnClickListener(AddRecordClickAction(this))
        binding.bloodHistory.setOnClickListener(BloodHistoryClickAction(this))
        binding.measure.setOnClickListener(MeasureClickAction(this))
        binding.report.setOnClickListener(ReportClickAction(this))
        binding.healthTip.setOnClickListener(HealthTipClickAction(this))
        binding.settings.setOnClickListener(SettingsClickAction(this))
    }
}
