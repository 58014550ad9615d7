/*
 * Runs the VIP purchase screen. Packages of types 1, 4 and 3 are loaded into VipPackageAdapter and
 * the first is selected; each time the selected row is bound, the adapter calls onChecked, which
 * updates the price shown beside the buy button. Both buy controls pass the selected package's
 * memId to MyApplication.weChatPay. The result comes back as an EB_PayResult event; on success the
 * remote user info is refreshed and the screen closes. The first back press shows a retention
 * dialog through RetentionDialogHelper and later presses go back normally.
 */
package com.miletia.guanjia.ui.mine

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.base.utils.helper.AppUtils
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.R
import com.miletia.guanjia.bean.EB_PayResult
import com.miletia.guanjia.bean.VipPackageInfo
import com.miletia.guanjia.databinding.ActivityVipBinding
import com.miletia.guanjia.databinding.DialogVipRetentionBinding
import com.miletia.guanjia.databinding.ListitemVipInfoBinding
import com.miletia.guanjia.utils.CacheUtil
import com.miletia.guanjia.utils.StatusBarCompat
import com.miletia.guanjia.utils.priceFormat
import com.miletia.guanjia.utils.requestVipPackages
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipActivity : AppCompatActivity() {
    lateinit var binding :ActivityVipBinding
    /**
     * A plain alias for this, used inside lambdas and passed to helpers that need the activity.
     */
    val activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucent(activity)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter must exist before onChecked is assigned below; its list is empty until
        // requestVipPackages returns, so no row is bound and onChecked is not called before then.
        infoListAdapter = VipPackageAdapter(activity, binding.rvInfoList)
        binding.rvInfoList.adapter = infoListAdapter
        // Change animations run with zero duration, so the selected-row highlight swaps instantly
        // when rows are rebound.
        binding.rvInfoList.itemAnimator?.changeDuration = 0
        selectTab(true)
        binding.tvOpenVip.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_short_to_big_infinite))

        binding.ivBack.setOnClickListener{finish()}
        binding.ivService.setOnClickListener{ view ->
            try {
                // Opens the contact URI with ACTION_VIEW; if no app can handle it, startActivity
                // throws and the catch shows a "no app found" toast.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = CacheUtil.getContactUri()
                view.context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(view.context, "没有找到应用程序", Toast.LENGTH_SHORT).show()
            }
        }
        // Called from onBindViewHolder for the selected row. memOldPrice receives the "￥"-prefixed
        // savings string and is not used here. Setting paintFlags to ANTI_ALIAS_FLAG alone clears
        // any other flag, such as strike-through. The pulse animation restarts each time.
        infoListAdapter.onChecked = {memPrice,memOldPrice->
            binding.tvOpenVip.clearAnimation()
            binding.tvOpenVip.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_short_to_big_infinite))
            binding.tvPrice.text = memPrice
            binding.tvPrice.paintFlags = Paint.ANTI_ALIAS_FLAG
        }
        binding.tvTabLeft.setOnClickListener{selectTab(true)}
        binding.tvTabRight.setOnClickListener{selectTab(false)}
        binding.tvOpenVip.setOnClickListener{
            // getSelectedPackage returns null when no valid row is selected, so the tap then does
            // nothing.
            infoListAdapter.getSelectedPackage()?.apply {
                MyApplication.weChatPay(memId)
            }
        }
        binding.llPay.setOnClickListener{
            infoListAdapter.getSelectedPackage()?.apply {
                MyApplication.weChatPay(memId)
            }
        }

        // 只加载这几种类型的会员套餐
        requestVipPackages(1, 4, 3) { list ->
            infoListAdapter.infoList.clear()
            infoListAdapter.infoList.addAll(list)
            infoListAdapter.selectedIndex = 0
            infoListAdapter.notifyDataSetChanged()
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded here,
        // and unregistration is guarded in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * 已在主线程中，可以更新UI
     * 只需要接收一个参数，接收的参数就是发送的对象。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayResult(payResult: EB_PayResult) {
        // Only code 0 counts as success; finish runs inside the callback, after getRemoteUserInfo
        // completes.
        if (payResult.code == 0) {
            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show()
            AppUtils.getRemoteUserInfo(MyApplication.getUserId()) {
                finish()
            }
        } else Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the selected state of the two tabs changes; isWork true highlights the left tab.
     */
    private fun selectTab(isWork:Boolean){
        binding.tvTabLeft.isSelected = isWork
        binding.tvTabRight.isSelected = !isWork
    }
    /**
     * The private constructor means a holder is built only through the Context constructor, which
     * inflates the item with no parent.
     */
    class VipPackageViewHolder private constructor(val binding:ListitemVipInfoBinding):RecyclerView.ViewHolder(binding.root){
        companion object{
            fun inflate(context: Context): ListitemVipInfoBinding {
                val inflater = LayoutInflater.from(context)
                return ListitemVipInfoBinding.inflate(inflater,null,false)
            }
        }
        constructor(context: Context):this(inflate(context))
    }
    private lateinit var infoListAdapter: VipPackageAdapter
    class VipPackageAdapter(val context: Context,rv: RecyclerView): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Must be assigned before the first bind of a selected row; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onChecked:(String,String)->Unit
        val infoList :MutableList<VipPackageInfo> = mutableListOf()
        private var itemWidth:Int = 0
        /**
         * -1 means nothing is selected, and getSelectedPackage then returns null.
         */
        var selectedIndex = -1
        init {
            // post waits until the list has been laid out, so rv.width is measured. For example, a
            // width of 1080 with lp.width MATCH_PARENT (-1) gives (1080 + 1) / 3 = 360. Until this
            // runs, itemWidth is 0.
            rv.post {
                val lp = rv.layoutParams
                itemWidth = (rv.width - lp.width )/3
            }
        }

        fun getSelectedPackage():VipPackageInfo?{
            // The range check covers both -1 and an index left past the end after the list is
            // replaced.
            return if (selectedIndex in infoList.indices) infoList[selectedIndex] else null
        }
        override fun getItemCount(): Int {
            return infoList.size
        }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as VipPackageViewHolder).binding
            val item = infoList[position]
            // Type 4 gets the "great value" tag and every other type gets "limited offer".
            binding.tvTag.text = if (item.type == 4)"超值推荐" else "限时特惠"
            binding.tvMemDesc.text = item.memDesc
            val price = "￥"+ priceFormat.format(item.todayPrice)
            binding.tvTodayPrice.text = price
            binding.tvOriginalPrice.text = "￥" + priceFormat.format(item.originalPrice)

            val isselected = position == selectedIndex
            binding.llItem.isSelected = isselected
            binding.tvDiscount.isVisible = isselected
            if (isselected){
                // The saving is found with BigDecimal subtraction; for example, 198 original minus
                // 98 today gives 100, which priceFormat then formats.
                val todayPrice = BigDecimal(item.todayPrice)
                val originalPrice = BigDecimal(item.originalPrice)
                val saveMoney = "￥" + priceFormat.format(originalPrice.subtract(todayPrice))
                binding.tvDiscount.text = "立省$saveMoney"
                // Fires on every bind of the selected row, including rebinds after scrolling, so
                // the header price follows the current selection.
                onChecked(price,saveMoney)
            }
            binding.llItem.setOnClickListener{
                // bindingAdapterPosition is read at click time rather than taken from the captured
                // position, and the full refresh rebinds both the old and the new selected row.
                selectedIndex = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = VipPackageViewHolder(context)
            val lp = holder.binding.llItem.layoutParams
            val wd = holder.binding.root
            // The root's horizontal padding is subtracted so that the item plus its padding fills
            // one third of the list.
            val width = itemWidth - wd.paddingStart - wd.paddingEnd
            lp.width = width
            holder.binding.llItem.layoutParams = lp
            return holder
        }
    }

    /**
     * The dialog and its binding are created on the first show and reused by later shows on the
     * same helper; the binding is lateinit and set only there.
     */
    class RetentionDialogHelper(private val activity: VipActivity){
        var dialog:Dialog? = null
        lateinit var binding:DialogVipRetentionBinding
        fun show(packageInfo: VipPackageInfo?){
            if (dialog == null){
                binding = DialogVipRetentionBinding.inflate(LayoutInflater.from(activity),null,false)
                dialog = Dialog(activity).apply {
                    setContentView(binding.root)
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
                val listener = View.OnClickListener{
                    // The listener ignores a null view; only the give-up and continue buttons are
                    // wired to it.
                    it ?: return@OnClickListener
                    if (it == binding.tvGiveUp){
                        // 放弃开通，关闭弹窗并退出页面
                        dismiss()
                        activity.finish()
                    }else if (it == binding.tvContinue){
                        // 关闭弹窗，继续留在本页
                        dismiss()
                    }
                }
                binding.tvGiveUp.setOnClickListener(listener)
                binding.tvContinue.setOnClickListener(listener)

            }
            // When packageInfo is null, tvOpenNow keeps its layout text and tapping it only
            // dismisses the dialog.
            packageInfo?.apply {
                binding.tvOpenNow.text = "立即开通" + priceFormat.format(todayPrice)
            }
            binding.tvOpenNow.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.scale_short_to_big_infinite))
            // The click listener is replaced on each show, so it uses the packageInfo from the
            // latest call.
            binding.tvOpenNow.setOnClickListener{
                dismiss()
                packageInfo?.apply {
                    MyApplication.weChatPay(memId)
                }
            }
            dialog?.apply {
                show()
                window?.apply {
                    // A null background drops the default dialog frame; the MATCH_PARENT width is
                    // applied after show() once the window exists.
                    setBackgroundDrawable(null)
                    val lp = attributes
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes = lp
                }
            }
        }
        fun dismiss(){
            dialog?.dismiss()
        }
    }
    /**
     * Stays true until the first back press, so at most one retention dialog appears per activity
     * instance.
     */
    var showRetention = true
    override fun onBackPressed() {
        if (showRetention){
            showRetention = false
            binding.tvOpenVip.clearAnimation()
            // A new helper is built here, and the currently selected package, which may be null,
            // is handed to it.
            RetentionDialogHelper(activity).show(infoListAdapter.getSelectedPackage())
        }else super.onBackPressed()
    }
}
