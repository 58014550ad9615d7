/*
 * Each click inflates a new binding and a new dialog and stores both in the activity's shared
 * dialogState, replacing any earlier ones. TagTextWatcher, AddTagConfirmClickListener and the
 * cancel button all reach the dialog through that same state.
 */
package app.main.core.home.tag

import android.app.Dialog
import android.view.View
import app.home.tag.AddTagConfirmClickListener
import app.home.tag.CommaToFullWidthFilter
import app.home.tag.TagTextWatcher
import com.miletia.guanjia.databinding.DialogAddTagBinding
import com.miletia.guanjia.ui.home.EditTagActivity

/**
 * Shows the dialog that adds a tag, kept in the activity's dialogState.
 */
class AddTagClickListener(private val activity: EditTagActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val state = activity.dialogState
        state.binding = DialogAddTagBinding.inflate(activity.layoutInflater)
        // Assigning the array replaces any filter that the layout gave the input, leaving only
        // this one.
        state.binding.tagInput.filters = arrayOf(CommaToFullWidthFilter())
        state.binding.tagInput.addTextChangedListener(TagTextWatcher(state))
        state.binding.confirm.setOnClickListener(AddTagConfirmClickListener(state, activity))
        state.dialog = Dialog(activity).apply {
            setContentView(state.binding.root)
            show()
        }
        state.binding.cancel.setOnClickListener { state.dialog?.dismiss() }
    }
}
