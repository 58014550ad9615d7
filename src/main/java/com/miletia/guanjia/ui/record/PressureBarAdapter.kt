/*
 * Draws one bar per reading. A tap stores the bar's position in selectedPosition and rebinds every
 * row, so only the selected bar is marked selected and shows its values. Bar heights are set after
 * layout by a posted BarHeightUpdater, which is given the holder, the record and this adapter.
 */
package com.miletia.guanjia.ui.record

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.pressure.core.ui.record.BarHeightUpdater
import androidx.recyclerview.widget.RecyclerView
import com.miletia.guanjia.R
import com.miletia.guanjia.base.recyclerviewbase.BaseViewHolder
import com.miletia.guanjia.bean.BloodRecord

/**
 * The trend chart: one bar a reading, from its diastolic to its systolic value. A tap selects a bar
 * and shows its values.
 */
class PressureBarAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    var records: List<BloodRecord> = emptyList()
    /**
     * -1 means no bar is selected, so every value text starts invisible.
     */
    var selectedPosition = -1

    /** The value at the top of the chart: 200 mmHg, or the highest systolic value above it. */
    val maxValue: Int
        get() = maxOf(200, records.maxOfOrNull { it.sys } ?: 0)

    override fun getItemCount(): Int = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pressure_bar, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val record = records[position]
        val selected = position == selectedPosition
        holder.itemView.isSelected = selected
        val value = holder.getView(R.id.tvBarValue) as TextView
        value.text = "${record.sys}\n${record.dia}"
        // INVISIBLE keeps the text's layout space, so selecting a bar does not change its row's
        // size.
        value.visibility = if (selected) TextView.VISIBLE else TextView.INVISIBLE
        holder.itemView.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
        holder.itemView.post(BarHeightUpdater(holder, record, this))
    }
}
