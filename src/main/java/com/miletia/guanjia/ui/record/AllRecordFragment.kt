/*
 * Lists every reading in a selectable HistoryRecordAdapter; the list is reloaded through
 * CrudActions.queryRecords with an AllRecordQuery on each resume and whenever deleteRecords is
 * called. The add button passes a preset reading to AllRecordAddClick. The delete button gathers
 * the rows whose box is checked and deletes them with an AllRecordDeleteCallback.
 */
package com.miletia.guanjia.ui.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.base.utils.helper.AppUtils
import app.dao.BloodRecordDao
import app.pressure.core.ui.record.AllRecordAddClick
import app.pressure.core.ui.record.AllRecordDeleteCallback
import app.pressure.core.ui.record.AllRecordItemClick
import app.pressure.core.ui.record.AllRecordQuery
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.databinding.FragmentAllRecordBinding

/**
 * Every reading, newest first. Readings can be added, opened, and selected to be deleted.
 */
class AllRecordFragment : Fragment() {
    lateinit var binding: FragmentAllRecordBinding
    lateinit var bloodRecordDao: BloodRecordDao
    lateinit var recordAdapter: HistoryRecordAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllRecordBinding.inflate(inflater, container, false)
        bloodRecordDao = CrudActions.getDao(requireContext())
        recordAdapter = HistoryRecordAdapter(true, AllRecordItemClick(this))
        binding.rvRecords.adapter = recordAdapter
        val addClick = AllRecordAddClick(this)
        // A new reading starts from a normal one, for the user to change.
        binding.tvAdd.setOnClickListener {
            addClick(BloodRecord(System.currentTimeMillis(), 120, 80, 75, arrayOf()))
        }
        binding.tvDelete.setOnClickListener {
            // Selection is kept on the records themselves in isSelected, which the adapter's check
            // boxes set, so it is read here from the adapter's own list.
            val selected = recordAdapter.records.filter { it.isSelected }
            if (selected.isEmpty()) {
                AppUtils.showToast(context, "请先勾选要删除的记录")
            } else {
                CrudActions.deleteRecords(bloodRecordDao, selected, AllRecordDeleteCallback(this))
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows readings added or edited on other screens.
        deleteRecords()
    }

    /** Reloads the list, as after a delete. */
    fun deleteRecords() {
        // Only runs a query; the AllRecordQuery callback receives the result.
        CrudActions.queryRecords(bloodRecordDao, AllRecordQuery(this))
    }
}
