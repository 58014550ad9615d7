/*
 * Sizes one bar of a pressure bar chart so it spans from the lower to the higher of sys and dia,
 * scaled by the row height over the adapter's maxValue.
 */
package app.pressure.core.ui.record

import androidx.constraintlayout.widget.ConstraintLayout
import com.miletia.guanjia.R
import com.miletia.guanjia.base.recyclerviewbase.BaseViewHolder
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.ui.record.PressureBarAdapter

class BarHeightUpdater(
    private val viewHolder: BaseViewHolder,
    private val record: BloodRecord,
    private val adapter: PressureBarAdapter
) : Runnable {
    override fun run() {
        var bottomHeight = viewHolder.itemView.height
        // Example: sys 140, dia 90, row height 200 and maxValue 200 give 50*200/200 = 50. Any
        // result of 5 or less becomes 5.
        val height = kotlin.math.abs(record.sys - record.dia) * bottomHeight / adapter.maxValue
        val rectHeight = if (height <= 5) 5 else height

        bottomHeight = viewHolder.itemView.height
        if (record.sys > record.dia) bottomHeight *= record.dia
        else bottomHeight *= record.sys
        // In that example the margin is 200*90/200 = 90, so the bar starts at dia.
        val bottomMargin = bottomHeight / adapter.maxValue

        var params = viewHolder.getView(R.id.throwView).layoutParams as ConstraintLayout.LayoutParams
        params.height = rectHeight
        params.bottomMargin = bottomMargin
        viewHolder.getView(R.id.throwView).layoutParams = params
    }
}
