/*
 * Defines the blood-pressure reading stored in the Room table "record": systolic, diastolic and
 * pulse values, a time and a set of tags. Room cannot store an array, so the nested Converter
 * turns the tags into one comma-joined text column and back. The same class is Parcelable, so a
 * reading can be passed between screens. The parcel holds time, the three values, the tags and
 * finally the id. title and isSelected are left out of both the table and the parcel, so they come
 * back as "" and false.
 */
package com.miletia.guanjia.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import java.text.SimpleDateFormat
import java.util.Locale

@Entity(tableName = "record")
@TypeConverters(BloodRecord.Converter::class)
class BloodRecord(
    @JvmField
    @ColumnInfo(name = "time")
    var time: Long,
    @JvmField
    @ColumnInfo(name = "sys")
    var sys: Int,
    @JvmField
    @ColumnInfo(name = "dia")
    var dia: Int,
    @JvmField
    @ColumnInfo(name = "pul")
    var pul: Int,
    @JvmField
    @ColumnInfo(name = "tags")
    var tags: Array<String>
) : Parcelable {
    /**
     * Exists only in memory, carrying a selection flag for list screens; Room skips it.
     */
    @Ignore
    var isSelected = false

    /**
     * Starts at 0 so that Room assigns a fresh id when the record is first inserted.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    /**
     * Display text that is not persisted and not parcelled; it must be set again after each load.
     */
    @Ignore
    var title: String = ""

    fun getTimeInfo(): String {
        // format treats time as milliseconds since the epoch, giving text such as "03月05日  14:30"
        // in the default locale.
        return SimpleDateFormat("MM月dd日  HH:mm", Locale.getDefault()).format(time)
    }

    fun getBPM(): Int = pul
    fun tagsToString(): String = Converter().convertToString(tags)

    class Converter {

        /** @param str 由逗号分割的字符串
         */
        @TypeConverter
        fun convertFromString(str: String): Array<String> {
            // Needed because splitting "" would give one empty tag instead of none.
            if (str == "") return emptyArray()
            return str.split(',').toTypedArray()
        }

        @TypeConverter
        fun convertToString(array: Array<String>): String {
            // An empty array maps to "", which convertFromString turns back into an empty array.
            if (array.isEmpty()) return ""
            val builder = StringBuilder()
            array.forEach {
                builder.append(it).append(',')
            }
            // Drops the trailing comma; for example ["a","b"] builds "a,b," and returns "a,b".
            return builder.deleteCharAt(builder.lastIndex).toString()
        }
    }

    override fun toString(): String {
        return "BloodRecord(id=$id, time=$time, sys=$sys, dia=$dia, pul=$pul, tags=${tags.contentToString()})"
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeInt(sys)
        dest.writeInt(dia)
        dest.writeInt(pul)
        // The write order here must match the read order in createFromParcel exactly, with id
        // last.
        dest.writeStringArray(tags)
        dest.writeLong(id)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BloodRecord> {
        override fun createFromParcel(parcel: Parcel): BloodRecord {
            // The id is not a constructor parameter, so it is read after the other fields and
            // assigned to the new object.
            return BloodRecord(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArray() ?: emptyArray()
            ).also { it.id = parcel.readLong() }
        }

        override fun newArray(size: Int): Array<BloodRecord?> {
            return arrayOfNulls(size)
        }
    }

}
