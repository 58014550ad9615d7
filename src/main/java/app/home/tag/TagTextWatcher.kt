/*
 * Keeps the dialog's counter text in step with the input, shown as the current length over 6. Only
 * afterTextChanged does any work.
 */
package app.home.tag

import android.text.Editable
import android.text.TextWatcher
import com.miletia.guanjia.ui.home.EditTagActivity

/**
 * 输入框更新后，字数统计也要更新
 */
class TagTextWatcher(private val addTagDialog: EditTagActivity.DialogState) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // nothing
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // nothing
    }

    override fun afterTextChanged(s: Editable) {
        // The 6 is fixed text and is not read from the field, so input "abc" shows "3/6".
        addTagDialog.binding.counterText.text = "" + s.length + "/6"
    }
}
