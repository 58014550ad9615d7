package app.mine

import android.text.Editable
import android.text.TextWatcher
import com.miletia.guanjia.ui.mine.LoginAccountActivity

/**
 * Only afterTextChanged has a body; the other two callbacks are empty.
 */
class AccountTextWatcher(private val activity: LoginAccountActivity) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(word: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(edit: Editable?) {
        // A null Editable is skipped.
        if (edit != null) {
            // The clear icon is read from the binding and the text is checked; the icon itself is left as it is.
            activity.binding.imgAccountClear
            edit.toString().isBlank()
        }
    }
}
