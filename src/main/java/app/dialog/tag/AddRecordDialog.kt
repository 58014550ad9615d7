/*
 * Builds a tip dialog from DialogTipBinding, sets its message and both buttons, and shows it from
 * the constructor, so creating the object is the whole call.
 */
package app.dialog.tag

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.miletia.guanjia.databinding.DialogTipBinding

/**
 * Tells that the reading was saved; it shows as soon as it is built.
 */
class AddRecordDialog(activity: AppCompatActivity, listener: DialogListener) {
    interface DialogListener {
        fun onConfirm()

        fun onCancel()
    }

    val binding: DialogTipBinding = DialogTipBinding.inflate(activity.layoutInflater)
    val dialog = Dialog(activity)

    init {
        binding.tvContent.text = "血压记录已保存"
        // Both buttons dismiss first and then call the listener, so the dialog is already closed
        // whatever the listener does next.
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            listener.onConfirm()
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            listener.onCancel()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
