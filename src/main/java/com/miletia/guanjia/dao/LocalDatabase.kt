/*
 * Declares the Room database at version 1, holding only the BloodRecord table; no schema file is
 * exported.
 */
package com.miletia.guanjia.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.BloodRecordDao
import com.miletia.guanjia.bean.BloodRecord

@Database(
    entities = [BloodRecord::class],
    version = 1,
    exportSchema = false
)
abstract class LocalDatabase : RoomDatabase() {
    abstract fun getBloodRecordDao(): BloodRecordDao
}
