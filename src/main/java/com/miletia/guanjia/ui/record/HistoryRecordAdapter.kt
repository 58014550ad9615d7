/*
 * Binds a list of readings to rows showing the time, systolic/diastolic values, pulse and tags;
 * callers assign records, and the adapter reads it on each bind. The check boxes write straight
 * into each record's isSelected, so selection survives scrolling and can be read from records
 * later.
 */
package com.miletia.guanjia.ui.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.databinding.ListitemHistoryRecordBinding

/**
 * Readings as rows of time, values and tags; a tap hands the reading to onClick. When selectable,
 * each row has a box that sets the reading's isSelected.
 */
class HistoryRecordAdapter(
    private val selectable: Boolean,
    private val onClick: (BloodRecord) -> Unit
) : RecyclerView.Adapter<HistoryRecordAdapter.RecordViewHolder>() {
    var records: List<BloodRecord> = emptyList()

    override fun getItemCount(): Int = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder =
        RecordViewHolder(ListitemHistoryRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val record = records[position]
        holder.binding.tvTime.text = record.getTimeInfo()
        // For example, sys 120 and dia 80 give "120/80 mmHg" followed by getBPM()'s value.
        holder.binding.tvValue.text = "${record.sys}/${record.dia} mmHg  ${record.getBPM()} 次/分"
        holder.binding.tvTags.text = record.tags.joinToString("  ")
        holder.binding.cbSelect.isVisible = selectable
        // The old listener is removed first; otherwise setting isChecked on a recycled row would
        // write this record's state into the record that row showed before.
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        holder.binding.cbSelect.isChecked = record.isSelected
        holder.binding.cbSelect.setOnCheckedChangeListener { _, checked -> record.isSelected = checked }
        holder.itemView.setOnClickListener { onClick(record) }
    }

    class RecordViewHolder(val binding: ListitemHistoryRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
