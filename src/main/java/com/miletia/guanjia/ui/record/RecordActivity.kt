/*
 * Shows a reading summary, a bar chart and a recent list. onCreate sets up a PressureBarAdapter
 * and a non-selectable HistoryRecordAdapter, and shows the reading passed in the "bloodRecordSys",
 * "bloodRecordDia" and "bloodRecordPul" extras if there is one. onResume then queries all records
 * for RecordListQuery and the last seven days for RecordHistoryQuery.
 */
package com.miletia.guanjia.ui.record

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.pressure.core.ui.record.RecordHistoryQuery
import app.pressure.core.ui.record.RecordItemClick
import app.pressure.core.ui.record.RecordListQuery
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.databinding.ActivityRecordBinding
import com.miletia.guanjia.ui.home.HomeBloodAdapter

/**
 * The trend of the readings: a reading at the top, a bar a reading, and the last week's readings.
 */
class RecordActivity : AppCompatActivity() {
    lateinit var binding: ActivityRecordBinding
    var records: List<BloodRecord> = emptyList()
    var recentRecords: List<BloodRecord> = emptyList()
    var barAdapter: PressureBarAdapter? = null
    var historyAdapter: HistoryRecordAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        barAdapter = PressureBarAdapter()
        binding.rvBar.adapter = barAdapter
        historyAdapter = HistoryRecordAdapter(false, RecordItemClick(this))
        binding.rvHistory.adapter = historyAdapter
        // Only the sys key is checked; a missing dia or pul extra falls back to 0.
        if (intent.hasExtra("bloodRecordSys")) {
            showReading(
                intent.getIntExtra("bloodRecordSys", 0),
                intent.getIntExtra("bloodRecordDia", 0),
                intent.getIntExtra("bloodRecordPul", 0)
            )
        }
    }

    /** Reloads on every resume, so that a reading edited from the list shows here. */
    override fun onResume() {
        super.onResume()
        val dao = CrudActions.getDao(this)
        val given = intent.hasExtra("bloodRecordSys")
        CrudActions.queryRecords(dao, object : CrudActions() {
            override fun query(records: List<BloodRecord>?) {
                RecordListQuery(this@RecordActivity).query(records)
                // With no reading passed in, the newest one stands at the top.
                records?.firstOrNull()?.takeUnless { given }?.let { showReading(it.sys, it.dia, it.pul) }
            }
        })
        val now = System.currentTimeMillis()
        // The window is the seven days up to now: WEEK_MILLIS is 604,800,000 ms.
        CrudActions.queryBetween(dao, now - WEEK_MILLIS, now, RecordHistoryQuery(this))
    }

    /** Shows the reading with its level as the home summary does, and its pulse beside it. */
    private fun showReading(sys: Int, dia: Int, pul: Int) {
        // A throwaway reading with first argument 0 and no tags, built only for the summary row.
        val reading = BloodRecord(0, sys, dia, pul, arrayOf())
        reading.title = "本次"
        binding.rvReading.adapter = HomeBloodAdapter(this, listOf(reading))
        binding.tvPul.text = "心率\n$pul"
    }

    companion object {
        private const val WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L
    }
}
