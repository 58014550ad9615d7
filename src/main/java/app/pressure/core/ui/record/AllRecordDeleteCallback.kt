/*
 * When the CRUD layer calls delete, this hands the work to the fragment's deleteRecords.
 */
package app.pressure.core.ui.record

import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.ui.record.AllRecordFragment

class AllRecordDeleteCallback(private val fragment: AllRecordFragment) : CrudActions() {
    override fun delete() {
        fragment.deleteRecords()
    }
}
