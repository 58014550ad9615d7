/*
 * Shows the "mine" tab: it inflates its binding, links rows to other screens, and on every resume
 * redraws the header from MyApplication.getUserInfo(). A visitor sees a fixed image and a "log in
 * now" prompt. A signed-in user sees a remote avatar, a nickname and a VIP badge when isVip is
 * true. The export row passes a DAO and an ExportRecordQuery that holds this fragment to
 * CrudActions.queryRecords.
 */
package com.miletia.guanjia.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.mine.ExportRecordQuery
import app.pressure.core.util.db.CrudActions
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.image.transform.HeadTransformation
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.R
import com.miletia.guanjia.databinding.FragmentMineBinding

class MineFragment : Fragment() {
    lateinit var binding: FragmentMineBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clUserHead.setOnClickListener{
            // Tapping the avatar opens login only for visitors; for signed-in users the tap does
            // nothing.
            if (MyApplication.getUserInfo().isVisitor) open(LoginAccountActivity::class.java)
        }
        binding.llLogin.setOnClickListener{open(LoginAccountActivity::class.java)}
        binding.llVip.setOnClickListener{open(VipActivity::class.java)}
        binding.llFeedback.setOnClickListener{
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("isToday",false)
            startActivity(intent)
        }
        binding.llVisitorManager.setOnClickListener{
            val intent = Intent(context, VisitorManagerActivity::class.java)
            startActivity(intent)
        }
        binding.llBindPhone.setOnClickListener{
        }
        binding.llSetting.setOnClickListener{v->
            open(SettingActivity::class.java)
        }
        binding.llAccount.setOnClickListener{
            open(AccountActivity::class.java)
        }
        binding.llExport.setOnClickListener {
            // The DAO comes from requireContext(), which throws if the fragment is not attached
            // when tapped.
            CrudActions.queryRecords(CrudActions.getDao(requireContext()), ExportRecordQuery(this))
        }
    }

    fun open(clz:Class<out Activity>){
        // A detached fragment has a null context, so the method returns without building an Intent
        // or navigating.
        val ctx = context?:return
        val item = Intent(ctx, clz )
        startActivity(item)
    }

    /**
     * The header is redrawn in onResume, not once at creation, so changes to user info made on a
     * screen opened from here show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        val user = MyApplication.getUserInfo()
        if (user.isVisitor) {
            binding.ivHead.setImageResource(R.drawable.start_guides_a)
            binding.tvNickName.text = "立即登录"
            binding.imgVipTag.visibility = View.GONE
        }else{
            // centerCrop runs before HeadTransformation; the default head image is shown while the
            // image loads and also if it fails; DiskCacheStrategy.ALL caches both the source and
            // the transformed result.
            Glide.with(activity!!).load(user.iconPath).apply(RequestOptions().centerCrop()
                .placeholder(com.svkj.basemvvm.R.drawable.pic_head_default)
                .error(com.svkj.basemvvm.R.drawable.pic_head_default).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL).transform(HeadTransformation())).into(binding.ivHead)
            binding.tvNickName.text = user.nikeName
            binding.imgVipTag.visibility = if (user.isVip) View.VISIBLE else View.GONE
        }
    }
}
