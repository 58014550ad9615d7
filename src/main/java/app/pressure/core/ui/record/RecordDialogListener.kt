/*
 * Closes the add-record activity when the record dialog is confirmed; cancelling leaves the
 * activity open.
 */
package app.pressure.core.ui.record

import app.dialog.tag.AddRecordDialog
import com.miletia.guanjia.ui.record.AddPressureRecordActivity

class RecordDialogListener(private val activity: AddPressureRecordActivity) : AddRecordDialog.DialogListener {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {}
}
