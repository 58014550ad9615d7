/*
 * Shows blood-pressure records as fixed-size cards in a RecyclerView. Each card shows systolic and
 * diastolic values, a status label, a coloured oval indicator and the record's title. The label
 * and colour are chosen from the level that BloodPressureHelper.classify returns for the reading,
 * matching the cases 0 to 5. Every holder is a BloodViewHolder whose root view gets its fixed
 * width and height when it is created.
 */
package com.miletia.guanjia.ui.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.core.util.BloodPressureHelper
import com.miletia.guanjia.R
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.databinding.ItemBloodDataBinding

class HomeBloodAdapter constructor(
    val context: Context,
    private val records: List<BloodRecord>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = records.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only builds BloodViewHolder, so this
        // cast holds.
        val viewHolder: BloodViewHolder = holder as BloodViewHolder
        val record: BloodRecord = records[position]
        viewHolder.diastolicValue.text = record.dia.toString()
        viewHolder.systolicValue.text = record.sys.toString()
        val level = BloodPressureHelper.classify(record.sys, record.dia)
        val bg: GradientDrawable
        // A level outside 0–5 leaves color at 0, which is a fully transparent fill. It also leaves
        // the status text as it was.
        var color = 0
        when (level) {
            0 -> {
                color = context.resources.getColor(R.color.LEVEL_LOW)
                viewHolder.status.text = "低血压"
            }
            1 -> {
                color = context.resources.getColor(R.color.LEVEL_NORMAL)
                viewHolder.status.text = "正常"
            }
            2 -> {
                color = context.resources.getColor(R.color.LEVEL_HIGH)
                viewHolder.status.text = "血压偏高"
            }
            3 -> {
                color = context.resources.getColor(R.color.LEVEL_HYPERTENSION_1)
                viewHolder.status.text = "高血压·一期"
            }
            4 -> {
                color = context.resources.getColor(R.color.LEVEL_HYPERTENSION_2)
                viewHolder.status.text = "高血压·二期"
            }
            5 -> {
                color = context.resources.getColor(R.color.LEVEL_HYPERTENSION_3)
                viewHolder.status.text = "高血压"
            }
        }
        // Each bind creates its own drawable, so cards never share one mutable background.
        bg = GradientDrawable()
        bg.setStroke(
            context.resources.getDimension(R.dimen.bloodIndicatorStroke).toInt(),
            Color.WHITE
        )
        bg.shape = GradientDrawable.OVAL
        bg.setColor(color)
        viewHolder.indicator.background = bg
        viewHolder.title.text = record.title
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The binding is inflated without a parent, so the root has no layout params until the
        // holder sets them.
        val binding: ItemBloodDataBinding =
            ItemBloodDataBinding.inflate(LayoutInflater.from(context))

        return BloodViewHolder(binding)
    }

    /**
     * Declared inner so that its init block can read the adapter's context for the dimension
     * resources.
     */
    inner class BloodViewHolder constructor(val binding: ItemBloodDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val diastolicValue: TextView = binding.diastolicBloodPressureValue
        val systolicValue: TextView = binding.systolicBloodPressureValue
        val status: TextView = binding.status
        val indicator: ImageView = binding.indicator
        val title: TextView = binding.title

        init {
            // Gives every card the same pixel size from resources, regardless of its content.
            itemView.layoutParams = ViewGroup.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.bloodItemHolderWidth),
                context.resources.getDimensionPixelSize(R.dimen.bloodItemHolderHeight)
            )
        }
    }

}
