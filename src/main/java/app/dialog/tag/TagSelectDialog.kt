package app.dialog.tag

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.heaven7.android.dragflowlayout.DragAdapter
import com.miletia.guanjia.R
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.databinding.DialogSelectTagBinding
import com.miletia.guanjia.databinding.FlowitemTagOnSelectBinding
import com.miletia.guanjia.ui.home.EditTagActivity

class TagSelectDialog(@JvmField val activity: AppCompatActivity) {
    lateinit var binding: DialogSelectTagBinding

    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var items: ArrayList<TagItem>? = null

    /**
     * Receives the chosen tags as plain strings.
     */
    interface OnTagsSelectedListener {
        fun onTagsSelected(tags: Array<String>)
    }

    /**
     * One tag in the flow layout. Only selected can change after construction.
     */
    class TagItem(
        val index: Int,
        var selected: Boolean,
        val tag: String
    ) {
        // 空标签占位
        constructor() : this(-1, false, "null")
    }

    class TagAdapter : DragAdapter<TagItem>() {
        override fun getItemData(itemView: View): TagItem {
            val tag = itemView.tag
            // The item comes from the holder in the view's tag, so unbound views yield the
            // placeholder.
            return if (tag is TagViewHolder) tag.item else TagItem()
        }

        override fun getItemLayoutId(): Int {
            return R.layout.flowitem_tag_on_select
        }

        override fun bindItemView(itemView: View, index: Int, data: TagItem) {
            // 复用已绑定的 ViewHolder
            var viewHolder: TagViewHolder
            // The holder is created once per view and stored in its tag. Item, text and selected
            // state are rebound on every call.
            val tag = itemView.tag
            if (tag is TagViewHolder) {
                viewHolder = tag
                viewHolder.item = data
            } else {
                viewHolder =
                    TagViewHolder(data, FlowitemTagOnSelectBinding.bind(itemView))
                itemView.tag = viewHolder
            }

            viewHolder.binding.tagText.text = data.tag
            viewHolder.binding.tagText.isSelected = data.selected
        }

        class TagViewHolder(var item: TagItem, val binding: FlowitemTagOnSelectBinding)
    }

    @JvmField
    var launcher: ActivityResultLauncher<Intent>? = null

    @JvmField
    var tags: Array<String>? = null

    @JvmField
    var listener: OnTagsSelectedListener? = null

    /**
     * Shows the stored tags, those in [tags] selected. A tap toggles a tag, confirm hands the
     * selected ones to [listener], and the edit entry opens the tag editor through [launcher].
     */
    fun show() {
        binding = DialogSelectTagBinding.inflate(activity.layoutInflater)
        binding.dflTags.setDragAdapter(TagAdapter())
        items = null
        setItems(storedTags())
        binding.editTags.setOnClickListener {
            launcher?.launch(Intent(activity, EditTagActivity::class.java).putExtra(EditTagActivity.TAGS_KEY, storedTags()))
        }
        binding.confirm.setOnClickListener {
            val selected = items!!.filter { it.selected }.map { it.tag }.toTypedArray()
            tags = selected
            listener?.onTagsSelected(selected)
            dialog?.dismiss()
        }
        dialog = Dialog(activity).apply {
            setContentView(binding.root)
            show()
        }
    }

    /** Replaces the items with these tags; a tag stays selected if it was. */
    fun setItems(all: Array<String>) {
        val chosen = items?.filter { it.selected }?.map { it.tag } ?: tags?.toList() ?: emptyList()
        items = ArrayList(all.mapIndexed { index, tag -> TagItem(index, tag in chosen, tag) })
        binding.dflTags.removeAllViews()
        items!!.forEach { item ->
            binding.dflTags.dragItemManager.addItem(item)
            val view = binding.dflTags.getChildAt(binding.dflTags.childCount - 1)
            view.setOnClickListener {
                item.selected = !item.selected
                view.isSelected = item.selected
            }
        }
    }

    /** The tags kept under "pressureTags", comma-joined as the tag editor saves them. */
    private fun storedTags(): Array<String> = BloodRecord.Converter().convertFromString(
        activity.getSharedPreferences("app_data", Context.MODE_PRIVATE).getString("pressureTags", "") ?: ""
    )
}
