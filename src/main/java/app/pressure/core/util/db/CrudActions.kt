/*
 * Callers pass a subclass that overrides only the step it waits for, as AllRecordQuery does with
 * query; the other steps stay empty. getDao casts the application context to MyApplication to
 * reach its lazily built database. All work shares one background thread.
 */
package app.pressure.core.util.db

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.dao.BloodRecordDao
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.bean.BloodRecord
import java.util.concurrent.Executors

/**
 * A callback for the record table: each subclass overrides the step that it waits for. The static
 * calls run the DAO on one background thread, in the order they were made, and call the callback on
 * the main looper.
 */
open class CrudActions {
    open fun query(records: List<BloodRecord>?) {}

    open fun insert() {}

    open fun update() {}

    open fun delete() {}

    companion object {
        /**
         * One thread keeps calls in the order they were made, so a slow call holds up every later
         * one.
         */
        private val executor = Executors.newSingleThreadExecutor()

        /** The DAO of the app's one database. */
        fun getDao(context: Context): BloodRecordDao =
            (context.applicationContext as MyApplication).database.getBloodRecordDao()

        /** Every record, newest first. */
        fun queryRecords(dao: BloodRecordDao, callback: CrudActions) =
            run({ dao.getAll() }) { callback.query(it) }

        /** The records from beginTime to endTime, both included, newest first. */
        fun queryBetween(dao: BloodRecordDao, beginTime: Long, endTime: Long, callback: CrudActions) =
            run({ dao.getBetween(beginTime, endTime) }) { callback.query(it) }

        /**
         * Because the executor runs calls in order, a query queued after this insert sees the new
         * row.
         */
        fun insertRecord(dao: BloodRecordDao, record: BloodRecord, callback: CrudActions) =
            run({ dao.insert(record) }) { callback.insert() }

        fun updateRecord(dao: BloodRecordDao, record: BloodRecord, callback: CrudActions) =
            run({ dao.update(record) }) { callback.update() }

        fun deleteRecords(dao: BloodRecordDao, records: List<BloodRecord>, callback: CrudActions) =
            run({ dao.delete(records) }) { callback.delete() }

        /**
         * Runs work on the executor and posts its result to the main looper; if work throws, done
         * is never called and the callback hears nothing.
         */
        private fun <T> run(work: () -> T, done: (T) -> Unit) {
            executor.execute {
                val result = work()
                Handler(Looper.getMainLooper()).post { done(result) }
            }
        }
    }
}
