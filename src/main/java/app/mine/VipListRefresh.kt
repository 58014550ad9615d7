/*
 * Refills the VIP adapter's own list in place rather than swapping it, sets the selection to index
 * 0 even when the list is empty, and redraws every row.
 */
package app.mine

import com.miletia.guanjia.bean.VipPackageInfo
import com.miletia.guanjia.ui.mine.VipActivity

/**
 * Shows loaded VIP packages on the VIP page, the first one selected.
 */
class VipListRefresh(
    private val activity: VipActivity,
    private val list: List<VipPackageInfo>
) : Runnable {
    override fun run() {
        val adapter = activity.binding.rvInfoList.adapter as VipActivity.VipPackageAdapter
        adapter.infoList.clear()
        adapter.infoList.addAll(list)
        adapter.selectedIndex = 0
        adapter.notifyDataSetChanged()
    }
}
