/*
 * Writes the price and discount strings into the VIP button and discount label, each after a fixed
 * prefix.
 */
package app.mine

import com.miletia.guanjia.ui.mine.VipActivity

class VipPriceBinder(private val activity: VipActivity) : (String, String) -> Unit {
    override fun invoke(price: String, discount: String) {
        activity.binding.apply {
            btnOpen.text = "立即开通" + price
            tvDiscount.text = "已减" + discount
        }
    }
}
