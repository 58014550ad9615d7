/*
 * Edits a list of tags that arrives in the "tags" intent extra and shows them in a draggable flow
 * layout. onCreate marks the result as cancelled first and then loads the tags as items. It then
 * hands this activity to separate listener classes for add, delete, drag, cancel and save. Those
 * classes can reach the activity's public state: changed, oldTags, binding, tagFlowAdapter and
 * dialogState. TagFlowAdapter keeps a holder in each item view's tag, so views can be rebound
 * without binding again.
 */
package com.miletia.guanjia.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.main.core.home.tag.AddTagClickListener
import app.main.core.home.tag.CancelClickListener
import app.home.tag.DeleteTagAction
import app.home.tag.EditTagSaveClickListener
import app.main.core.home.tag.TagDragStateListener
import app.main.core.home.tag.TagItemClickListener
import com.heaven7.android.dragflowlayout.DragAdapter
import com.miletia.guanjia.utils.StatusBarCompat
import com.miletia.guanjia.R
import com.miletia.guanjia.databinding.ActivityEditTagBinding
import com.miletia.guanjia.databinding.DialogAddTagBinding
import com.miletia.guanjia.databinding.FlowitemTagBinding

class EditTagActivity : AppCompatActivity() {
    /**
     * Built during construction with this activity as context; the dialog stays null and the
     * binding unset until something assigns them.
     */
    val dialogState = DialogState(this)

    var changed = false
    lateinit var oldTags: Array<String>
    lateinit var binding: ActivityEditTagBinding

    lateinit var tagFlowAdapter: TagFlowAdapter
    /**
     * Names the activity explicitly, so that code inside apply blocks or lambdas does not pick up
     * a different receiver.
     */
    val activity = this


    class DialogState(val context: Context) {
        lateinit var binding: DialogAddTagBinding

        var dialog: Dialog? = null
    }

    companion object {
        private const val DEFAULT_RESULT = Activity.RESULT_CANCELED
        const val TAGS_KEY = "tags"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucent(this)
        binding = ActivityEditTagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting the cancelled result first means that leaving without any later setResult
        // reports RESULT_CANCELED.
        setResult(DEFAULT_RESULT)
        // A missing extra gives an empty tag list rather than null.
        oldTags = intent.getStringArrayExtra(TAGS_KEY) ?: emptyArray()

        tagFlowAdapter = TagFlowAdapter()
        // The adapter is attached before the old tags are added, because it supplies the layout
        // and binding for each item view.
        binding.dflDrag.setDragAdapter(tagFlowAdapter)
        binding.dflDrag.dragItemManager.apply {
            oldTags.forEach { tag ->
                addItem(tag)
            }
        }

        binding.addTag.setOnClickListener(AddTagClickListener(activity))

        // onTagClick is lateinit, so it must be assigned before anything reads it.
        tagFlowAdapter.onTagClick = DeleteTagAction(activity)
        binding.dflDrag.setOnDragStateChangeListener(TagDragStateListener(activity))
        binding.cancel.setOnClickListener(CancelClickListener(activity))
        binding.save.setOnClickListener(EditTagSaveClickListener(activity))
    }


    class TagFlowAdapter : DragAdapter<String>() {
        /**
         * 标签被点击，参数为被点击的标签
         */
        lateinit var onTagClick: (String) -> Unit

        /**
         * tag is mutable so that a reused view's holder can be pointed at the new tag it shows.
         */
        class TagViewHolder constructor(var tag: String, val binding: FlowitemTagBinding)

        override fun getItemData(itemView: View): String {
            /**
             * A view without a TagViewHolder yields the literal text "null".
             */
            return (itemView.tag as? TagViewHolder)?.tag ?: "null"
        }

        override fun bindItemView(view: View, pos: Int, tag: String) {
            // Binding happens once per view. Later binds reuse the stored binding and hand the
            // holder the new tag.
            val binding =
                (view.tag as? TagViewHolder)?.also { it.tag = tag }?.binding ?: FlowitemTagBinding.bind(view)
                    .also { view.tag = TagViewHolder(tag, it) }
            binding.tagText.text = tag
            binding.tagItem.setOnClickListener(TagItemClickListener(this, tag))
        }

        override fun getItemLayoutId(): Int {
            return R.layout.flowitem_tag
        }

    }
}
