/*
 * Builds the VIP package list for a DataLoader in an ArrayList. When loading completes, it posts
 * VipListRefresh to the main looper so the activity's list is updated on the UI thread.
 */
package app.mine

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.pressure.core.util.loader.DataLoader
import com.miletia.guanjia.bean.VipPackageInfo
import com.miletia.guanjia.ui.mine.VipActivity

class VipPackageLoader(private val activity: VipActivity) : DataLoader {
    override fun create(count: Int): Any {
        return ArrayList<VipPackageInfo>(count)
    }

    /**
     * The index is ignored, so items are appended in the order add is called.
     */
    override fun add(list: Any, index: Int, data: VipPackageInfo) {
        (list as ArrayList<VipPackageInfo?>).add(data)
    }

    override fun onItem(item: VipPackageInfo?) {}

    override fun onError(code: String?, message: String?, data: String?) {
        Log.v("mTAG", "数据获取失败，请检查网络连接")
    }

    override fun complete(list: Any) {
        Handler(Looper.getMainLooper())
            .post(VipListRefresh(activity, list as ArrayList<VipPackageInfo>))
    }
}
