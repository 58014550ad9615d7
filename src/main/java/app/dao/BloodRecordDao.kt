/*
 * Room data-access interface over the record table. Both queries return rows newest first by time,
 * insert replaces a row whose key already exists, and delete removes one row or a whole list.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.miletia.guanjia.bean.BloodRecord

@Dao
interface BloodRecordDao {
    @Query("select * from record order by time desc")
    fun getAll(): List<BloodRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(r: BloodRecord)

    @Delete
    fun delete(r: BloodRecord)

    @Update
    fun update(r: BloodRecord)

    @Delete
    fun delete(r: List<BloodRecord>)

    /**
     * Both bounds are inclusive, as with SQL BETWEEN, and a beginTime above endTime gives an empty
     * list.
     */
    @Query("select * from record where time between :beginTime and :endTime order by time desc")
    fun getBetween(beginTime: Long, endTime: Long): List<BloodRecord>
}
