/*
 * Declares one binding per layout. Each has an abstract class whose fields look up their views in
 * root by id when the object is built, a companion factory that inflates or binds that layout, and
 * an empty concrete Impl subclass. Fields are found once, in declaration order, during
 * construction, and a view of another type under the id fails its cast at that point. Lookups
 * search only the binding's own root, so layouts may reuse ids such as cancel, confirm or
 * emptyView without clashing.
 */
package com.miletia.guanjia.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.heaven7.android.dragflowlayout.DragFlowLayout
import com.miletia.guanjia.R

// The binding of each layout that DataBinderMapperImpl names: the views that the code reads, found by id.

abstract class ActivityAddPressureRecordBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each lookup runs once, here in construction; the fields are vals, so the same view objects
     * serve for the binding's whole life.
     */
    val etSys: EditText = root.findViewById(R.id.etSys)
    val etDia: EditText = root.findViewById(R.id.etDia)
    val etPul: EditText = root.findViewById(R.id.etPul)
    val llTags: LinearLayout = root.findViewById(R.id.llTags)
    val tvTags: TextView = root.findViewById(R.id.tvTags)
    val tvSave: TextView = root.findViewById(R.id.tvSave)

    /**
     * Gives ActivityAddPressureRecordBinding.inflate and bind over activity_add_pressure_record,
     * typed to this class.
     */
    companion object : BindingFactory<ActivityAddPressureRecordBinding>(R.layout.activity_add_pressure_record)
}

/**
 * The concrete class adds nothing, so all of its views come from the lookups in its base.
 */
class ActivityAddPressureRecordBindingImpl(component: DataBindingComponent?, root: View) : ActivityAddPressureRecordBinding(component, root)

/**
 * dflDrag is typed as DragFlowLayout, the layout whose drag-state listener TagDragStateListener
 * implements; the other three are plain TextViews.
 */
abstract class ActivityEditTagBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val dflDrag: DragFlowLayout = root.findViewById(R.id.dflDrag)
    val addTag: TextView = root.findViewById(R.id.addTag)
    val cancel: TextView = root.findViewById(R.id.cancel)
    val save: TextView = root.findViewById(R.id.save)

    /**
     * Inflating through this companion returns an ActivityEditTagBinding over activity_edit_tag.
     */
    companion object : BindingFactory<ActivityEditTagBinding>(R.layout.activity_edit_tag)
}

/**
 * Concrete form of the tag editor binding; it only forwards to its base.
 */
class ActivityEditTagBindingImpl(component: DataBindingComponent?, root: View) : ActivityEditTagBinding(component, root)

/**
 * ivWechatLogin and ivAlipayLogin are declared as TextView, so the views under those ids in the
 * layout must be TextViews or construction fails.
 */
abstract class ActivityLoginAccountBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val llHead: LinearLayout = root.findViewById(R.id.llHead)
    val etAccount: EditText = root.findViewById(R.id.etAccount)
    val imgAccountClear: ImageView = root.findViewById(R.id.imgAccountClear)
    val etPassword: EditText = root.findViewById(R.id.etPassword)
    val imgPasswordClear: ImageView = root.findViewById(R.id.imgPasswordClear)
    val tvError: TextView = root.findViewById(R.id.tvError)
    val tvLogin: TextView = root.findViewById(R.id.tvLogin)
    val tvPhoneLogin: TextView = root.findViewById(R.id.tvPhoneLogin)
    val tvClose: TextView = root.findViewById(R.id.tvClose)
    val tvRegister: TextView = root.findViewById(R.id.tvRegister)
    val ivWechatLogin: TextView = root.findViewById(R.id.ivWechatLogin)
    val ivAlipayLogin: TextView = root.findViewById(R.id.ivAlipayLogin)
    val tvQuickLogin: TextView = root.findViewById(R.id.tvQuickLogin)

    /**
     * Factory for activity_login_account, typed to this binding.
     */
    companion object : BindingFactory<ActivityLoginAccountBinding>(R.layout.activity_login_account)
}

class ActivityLoginAccountBindingImpl(component: DataBindingComponent?, root: View) : ActivityLoginAccountBinding(component, root)

/**
 * container is the FrameLayout whose id MainActivity passes to replace; the four tab fields are
 * the TextViews it pairs with fragment factories.
 */
abstract class ActivityMainBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val container: FrameLayout = root.findViewById(R.id.container)
    val tabHome: TextView = root.findViewById(R.id.tabHome)
    val tabRecord: TextView = root.findViewById(R.id.tabRecord)
    val tabKnowledge: TextView = root.findViewById(R.id.tabKnowledge)
    val tabMine: TextView = root.findViewById(R.id.tabMine)

    /**
     * MainActivity's ActivityMainBinding.inflate(layoutInflater) comes through this companion,
     * with no parent and no attaching.
     */
    companion object : BindingFactory<ActivityMainBinding>(R.layout.activity_main)
}

class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityMainBinding(component, root)

/**
 * ivBack is declared as a TextView; tvTitle shares its id name with ItemKnowledgeBinding's, which
 * is harmless because each looks only in its own root.
 */
abstract class ActivityPressureKnowledgeBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val ivBack: TextView = root.findViewById(R.id.ivBack)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val rvKnowledge: RecyclerView = root.findViewById(R.id.rvKnowledge)

    companion object : BindingFactory<ActivityPressureKnowledgeBinding>(R.layout.activity_pressure_knowledge)
}

class ActivityPressureKnowledgeBindingImpl(component: DataBindingComponent?, root: View) : ActivityPressureKnowledgeBinding(component, root)

/**
 * Three RecyclerViews, tvPul and the two TextViews emptyView and historyEmpty, all looked up in
 * activity_record's root.
 */
abstract class ActivityRecordBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val rvReading: RecyclerView = root.findViewById(R.id.rvReading)
    val tvPul: TextView = root.findViewById(R.id.tvPul)
    val rvBar: RecyclerView = root.findViewById(R.id.rvBar)
    val emptyView: TextView = root.findViewById(R.id.emptyView)
    val rvHistory: RecyclerView = root.findViewById(R.id.rvHistory)
    val historyEmpty: TextView = root.findViewById(R.id.historyEmpty)

    /**
     * Factory for activity_record.
     */
    companion object : BindingFactory<ActivityRecordBinding>(R.layout.activity_record)
}

class ActivityRecordBindingImpl(component: DataBindingComponent?, root: View) : ActivityRecordBinding(component, root)

/**
 * rvInfoList is the RecyclerView whose adapter VipListRefresh casts to
 * VipActivity.VipPackageAdapter; the rest are TextViews and the LinearLayout llPay.
 */
abstract class ActivityVipBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val ivBack: TextView = root.findViewById(R.id.ivBack)
    val ivService: TextView = root.findViewById(R.id.ivService)
    val tvTabLeft: TextView = root.findViewById(R.id.tvTabLeft)
    val tvTabRight: TextView = root.findViewById(R.id.tvTabRight)
    val rvInfoList: RecyclerView = root.findViewById(R.id.rvInfoList)
    val tvPrice: TextView = root.findViewById(R.id.tvPrice)
    val tvOpenVip: TextView = root.findViewById(R.id.tvOpenVip)
    val llPay: LinearLayout = root.findViewById(R.id.llPay)
    val btnOpen: TextView = root.findViewById(R.id.btnOpen)
    val tvDiscount: TextView = root.findViewById(R.id.tvDiscount)

    companion object : BindingFactory<ActivityVipBinding>(R.layout.activity_vip)
}

/**
 * Concrete VIP page binding; it holds only the ten views its base finds.
 */
class ActivityVipBindingImpl(component: DataBindingComponent?, root: View) : ActivityVipBinding(component, root)

/**
 * AddTagClickListener wires these fields: tagInput gets the filter and the text watcher, and
 * confirm and cancel get click listeners; counterText is not set there.
 */
abstract class DialogAddTagBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tagInput: EditText = root.findViewById(R.id.tagInput)
    val counterText: TextView = root.findViewById(R.id.counterText)
    val confirm: TextView = root.findViewById(R.id.confirm)
    val cancel: TextView = root.findViewById(R.id.cancel)

    /**
     * AddTagClickListener inflates a fresh binding through this companion on every click.
     */
    companion object : BindingFactory<DialogAddTagBinding>(R.layout.dialog_add_tag)
}

class DialogAddTagBindingImpl(component: DataBindingComponent?, root: View) : DialogAddTagBinding(component, root)

/**
 * dflTags is a DragFlowLayout like ActivityEditTagBinding's dflDrag; editTags and confirm are
 * TextViews.
 */
abstract class DialogSelectTagBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val dflTags: DragFlowLayout = root.findViewById(R.id.dflTags)
    val editTags: TextView = root.findViewById(R.id.editTags)
    val confirm: TextView = root.findViewById(R.id.confirm)

    companion object : BindingFactory<DialogSelectTagBinding>(R.layout.dialog_select_tag)
}

class DialogSelectTagBindingImpl(component: DataBindingComponent?, root: View) : DialogSelectTagBinding(component, root)

/**
 * AddRecordDialog sets tvContent's text and one click listener on each of tvCancel and tvConfirm.
 */
abstract class DialogTipBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tvContent: TextView = root.findViewById(R.id.tvContent)
    val tvCancel: TextView = root.findViewById(R.id.tvCancel)
    val tvConfirm: TextView = root.findViewById(R.id.tvConfirm)

    /**
     * AddRecordDialog's DialogTipBinding.inflate(activity.layoutInflater) goes through this
     * factory, with no parent.
     */
    companion object : BindingFactory<DialogTipBinding>(R.layout.dialog_tip)
}

class DialogTipBindingImpl(component: DataBindingComponent?, root: View) : DialogTipBinding(component, root)

/**
 * tvOpenNow, tvGiveUp and tvContinue, all TextViews, looked up in dialog_vip_retention's root.
 */
abstract class DialogVipRetentionBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tvOpenNow: TextView = root.findViewById(R.id.tvOpenNow)
    val tvGiveUp: TextView = root.findViewById(R.id.tvGiveUp)
    val tvContinue: TextView = root.findViewById(R.id.tvContinue)

    companion object : BindingFactory<DialogVipRetentionBinding>(R.layout.dialog_vip_retention)
}

class DialogVipRetentionBindingImpl(component: DataBindingComponent?, root: View) : DialogVipRetentionBinding(component, root)

/**
 * tagItem, a LinearLayout, and tagText; the on_select variant below binds only tagText.
 */
abstract class FlowitemTagBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tagItem: LinearLayout = root.findViewById(R.id.tagItem)
    val tagText: TextView = root.findViewById(R.id.tagText)

    companion object : BindingFactory<FlowitemTagBinding>(R.layout.flowitem_tag)
}

class FlowitemTagBindingImpl(component: DataBindingComponent?, root: View) : FlowitemTagBinding(component, root)

/**
 * A second item layout that reuses the id name tagText; each binding finds it in its own root.
 */
abstract class FlowitemTagOnSelectBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tagText: TextView = root.findViewById(R.id.tagText)

    companion object : BindingFactory<FlowitemTagOnSelectBinding>(R.layout.flowitem_tag_on_select)
}

class FlowitemTagOnSelectBindingImpl(component: DataBindingComponent?, root: View) : FlowitemTagOnSelectBinding(component, root)

/**
 * AllRecordQuery toggles this binding's emptyView; rvRecords is the list, and tvAdd and tvDelete
 * are TextViews.
 */
abstract class FragmentAllRecordBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val rvRecords: RecyclerView = root.findViewById(R.id.rvRecords)
    val emptyView: TextView = root.findViewById(R.id.emptyView)
    val tvAdd: TextView = root.findViewById(R.id.tvAdd)
    val tvDelete: TextView = root.findViewById(R.id.tvDelete)

    companion object : BindingFactory<FragmentAllRecordBinding>(R.layout.fragment_all_record)
}

class FragmentAllRecordBindingImpl(component: DataBindingComponent?, root: View) : FragmentAllRecordBinding(component, root)

/**
 * Six TextViews named like the home click actions (addRecord, bloodHistory, measure, report,
 * healthTip, settings) sit beside the summary, the list and the knowledge views.
 */
abstract class FragmentHomeBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val summaryView: LinearLayout = root.findViewById(R.id.summaryView)
    val bloodList: RecyclerView = root.findViewById(R.id.bloodList)
    val recordCountText: TextView = root.findViewById(R.id.recordCountText)
    val emptyView: TextView = root.findViewById(R.id.emptyView)
    val knowledgeRecycler: RecyclerView = root.findViewById(R.id.knowledgeRecycler)
    val addRecord: TextView = root.findViewById(R.id.addRecord)
    val bloodHistory: TextView = root.findViewById(R.id.bloodHistory)
    val measure: TextView = root.findViewById(R.id.measure)
    val report: TextView = root.findViewById(R.id.report)
    val healthTip: TextView = root.findViewById(R.id.healthTip)
    val settings: TextView = root.findViewById(R.id.settings)

    companion object : BindingFactory<FragmentHomeBinding>(R.layout.fragment_home)
}

class FragmentHomeBindingImpl(component: DataBindingComponent?, root: View) : FragmentHomeBinding(component, root)

/**
 * Only rvKnowledge; its id name matches ActivityPressureKnowledgeBinding's, and each binding finds
 * its own.
 */
abstract class FragmentKnowledgeBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val rvKnowledge: RecyclerView = root.findViewById(R.id.rvKnowledge)

    companion object : BindingFactory<FragmentKnowledgeBinding>(R.layout.fragment_knowledge)
}

class FragmentKnowledgeBindingImpl(component: DataBindingComponent?, root: View) : FragmentKnowledgeBinding(component, root)

/**
 * ivHead is an ImageView and clUserHead a LinearLayout; every other field, llLogin through
 * llExport, is declared as TextView.
 */
abstract class FragmentMineBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val clUserHead: LinearLayout = root.findViewById(R.id.clUserHead)
    val ivHead: ImageView = root.findViewById(R.id.ivHead)
    val tvNickName: TextView = root.findViewById(R.id.tvNickName)
    val imgVipTag: TextView = root.findViewById(R.id.imgVipTag)
    val llLogin: TextView = root.findViewById(R.id.llLogin)
    val llVip: TextView = root.findViewById(R.id.llVip)
    val llFeedback: TextView = root.findViewById(R.id.llFeedback)
    val llVisitorManager: TextView = root.findViewById(R.id.llVisitorManager)
    val llBindPhone: TextView = root.findViewById(R.id.llBindPhone)
    val llSetting: TextView = root.findViewById(R.id.llSetting)
    val llAccount: TextView = root.findViewById(R.id.llAccount)
    val llExport: TextView = root.findViewById(R.id.llExport)

    companion object : BindingFactory<FragmentMineBinding>(R.layout.fragment_mine)
}

class FragmentMineBindingImpl(component: DataBindingComponent?, root: View) : FragmentMineBinding(component, root)

/**
 * Two value TextViews, a title, a status and the ImageView indicator, found anew for each inflated
 * item.
 */
abstract class ItemBloodDataBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val title: TextView = root.findViewById(R.id.title)
    val indicator: ImageView = root.findViewById(R.id.indicator)
    val systolicBloodPressureValue: TextView = root.findViewById(R.id.systolicBloodPressureValue)
    val diastolicBloodPressureValue: TextView = root.findViewById(R.id.diastolicBloodPressureValue)
    val status: TextView = root.findViewById(R.id.status)

    companion object : BindingFactory<ItemBloodDataBinding>(R.layout.item_blood_data)
}

class ItemBloodDataBindingImpl(component: DataBindingComponent?, root: View) : ItemBloodDataBinding(component, root)

/**
 * Each inflated item gets its own binding, so every row holds its own ivCover and tvTitle.
 */
abstract class ItemKnowledgeBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val ivCover: ImageView = root.findViewById(R.id.ivCover)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)

    companion object : BindingFactory<ItemKnowledgeBinding>(R.layout.item_knowledge)
}

class ItemKnowledgeBindingImpl(component: DataBindingComponent?, root: View) : ItemKnowledgeBinding(component, root)

/**
 * cbSelect is a CheckBox, and its checked state lives in the view, so a recycled row shows what
 * was last set on it until code sets it again.
 */
abstract class ListitemHistoryRecordBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val cbSelect: CheckBox = root.findViewById(R.id.cbSelect)
    val tvTime: TextView = root.findViewById(R.id.tvTime)
    val tvValue: TextView = root.findViewById(R.id.tvValue)
    val tvTags: TextView = root.findViewById(R.id.tvTags)

    companion object : BindingFactory<ListitemHistoryRecordBinding>(R.layout.listitem_history_record)
}

class ListitemHistoryRecordBindingImpl(component: DataBindingComponent?, root: View) : ListitemHistoryRecordBinding(component, root)

/**
 * tvProblem and tvAnswer, the two TextViews of one list item.
 */
abstract class ListitemKnowledgeBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val tvProblem: TextView = root.findViewById(R.id.tvProblem)
    val tvAnswer: TextView = root.findViewById(R.id.tvAnswer)

    companion object : BindingFactory<ListitemKnowledgeBinding>(R.layout.listitem_knowledge)
}

class ListitemKnowledgeBindingImpl(component: DataBindingComponent?, root: View) : ListitemKnowledgeBinding(component, root)

/**
 * Six views of one package row: llItem is the LinearLayout, and the other five are TextViews.
 */
abstract class ListitemVipInfoBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    val llItem: LinearLayout = root.findViewById(R.id.llItem)
    val tvTag: TextView = root.findViewById(R.id.tvTag)
    val tvMemDesc: TextView = root.findViewById(R.id.tvMemDesc)
    val tvTodayPrice: TextView = root.findViewById(R.id.tvTodayPrice)
    val tvOriginalPrice: TextView = root.findViewById(R.id.tvOriginalPrice)
    val tvDiscount: TextView = root.findViewById(R.id.tvDiscount)

    companion object : BindingFactory<ListitemVipInfoBinding>(R.layout.listitem_vip_info)
}

class ListitemVipInfoBindingImpl(component: DataBindingComponent?, root: View) : ListitemVipInfoBinding(component, root)

// The layouts below are named by DataBinderMapperImpl but not shipped in this app: they bind no views.

abstract class ActivityAboutUsBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

/**
 * These empty bindings have no companion, so there is no inflate or bind for them, and an instance
 * holds only its root.
 */
class ActivityAboutUsBindingImpl(component: DataBindingComponent?, root: View) : ActivityAboutUsBinding(component, root)

abstract class ActivityBmiCaleBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

/**
 * Like the one above, this class adds no views to its base.
 */
class ActivityBmiCaleBindingImpl(component: DataBindingComponent?, root: View) : ActivityBmiCaleBinding(component, root)

abstract class ActivityBmiResultBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

/**
 * An empty concrete binding; it finds nothing in its root.
 */
class ActivityBmiResultBindingImpl(component: DataBindingComponent?, root: View) : ActivityBmiResultBinding(component, root)

abstract class ActivityContactUsBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

/**
 * Holds only the root view it was built with.
 */
class ActivityContactUsBindingImpl(component: DataBindingComponent?, root: View) : ActivityContactUsBinding(component, root)

abstract class ActivityHelpBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

/**
 * No factory and no fields: only direct construction with a root makes one.
 */
class ActivityHelpBindingImpl(component: DataBindingComponent?, root: View) : ActivityHelpBinding(component, root)

abstract class ActivityLoginBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

/**
 * An empty binding with no companion inflate.
 */
class ActivityLoginBindingImpl(component: DataBindingComponent?, root: View) : ActivityLoginBinding(component, root)

abstract class ActivitySuggestionBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

/**
 * Adds nothing to its base and binds no views.
 */
class ActivitySuggestionBindingImpl(component: DataBindingComponent?, root: View) : ActivitySuggestionBinding(component, root)

abstract class ActivityWebviewBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0)

/**
 * The last empty binding; like the others, it holds only its root.
 */
class ActivityWebviewBindingImpl(component: DataBindingComponent?, root: View) : ActivityWebviewBinding(component, root)
