/*
 * On an update from the CRUD layer, this builds the same AddRecordDialog as InsertRecordAction,
 * and confirming the dialog finishes the activity.
 */
package app.pressure.core.ui.record

import app.dialog.tag.AddRecordDialog
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.ui.record.AddPressureRecordActivity

class UpdateRecordAction(private val activity: AddPressureRecordActivity) : CrudActions() {
    override fun update() {
        AddRecordDialog(
            activity, RecordDialogListener(activity)
        )
    }
}
