/*
 * Edits or creates one reading. onCreate fills the three fields and the tags from a "bloodRecord"
 * extra when present, then wires the tag dialog and the save button. save() parses the fields and
 * either updates the passed record or inserts a new one through CrudActions, with callback objects
 * built on this activity. The chosen tags live in the tags field, which saveTags sets and which is
 * handed to the dialog each time before it opens.
 */
package com.miletia.guanjia.ui.record

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.common.base.utils.helper.AppUtils
import app.dao.BloodRecordDao
import app.dialog.tag.TagSelectDialog
import app.pressure.core.ui.record.InsertRecordAction
import app.pressure.core.ui.record.TagSelectListener
import app.pressure.core.ui.record.UpdateRecordAction
import app.pressure.core.util.db.CrudActions
import com.miletia.guanjia.bean.BloodRecord
import com.miletia.guanjia.databinding.ActivityAddPressureRecordBinding
import com.miletia.guanjia.ui.home.EditTagActivity

/**
 * Enters a new reading, or edits the stored one passed as "bloodRecord" (a record whose id is not 0).
 */
class AddPressureRecordActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddPressureRecordBinding
    lateinit var bloodRecordDao: BloodRecordDao
    private var record: BloodRecord? = null
    /**
     * Starts empty, so a new reading saved without picking tags gets an empty array.
     */
    private var tags: Array<String> = emptyArray()
    private val tagDialog = TagSelectDialog(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPressureRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bloodRecordDao = CrudActions.getDao(this)

        record = intent.getParcelableExtra("bloodRecord")
        record?.let {
            binding.etSys.setText(it.sys.toString())
            binding.etDia.setText(it.dia.toString())
            binding.etPul.setText(it.pul.toString())
            saveTags(it.tags)
        }

        tagDialog.listener = TagSelectListener(this)
        // The launcher is registered in onCreate, before the activity is started, as the Activity
        // Result API requires; a returned array of tags, when present, replaces the dialog's
        // items.
        tagDialog.launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringArrayExtra(EditTagActivity.TAGS_KEY)?.let { tagDialog.setItems(it) }
        }
        binding.llTags.setOnClickListener {
            tagDialog.tags = tags
            tagDialog.show()
        }
        binding.tvSave.setOnClickListener { save() }
    }

    /** Keeps the chosen tags for the reading and shows them. */
    fun saveTags(tags: Array<String>) {
        this.tags = tags
        binding.tvTags.text = tags.joinToString("  ")
    }

    private fun save() {
        // toIntOrNull turns empty or non-numeric text into null, so any such field stops the save
        // with a toast; for example, sys "12a" gives null.
        val sys = binding.etSys.text.toString().toIntOrNull()
        val dia = binding.etDia.text.toString().toIntOrNull()
        val pul = binding.etPul.text.toString().toIntOrNull()
        if (sys == null || dia == null || pul == null) {
            AppUtils.showToast(this, "请填写收缩压、舒张压和心率")
            return
        }
        val stored = record
        // A record whose id is 0 counts as new: a fresh BloodRecord is inserted with the current
        // time, and the passed object is left unchanged.
        if (stored != null && stored.id != 0L) {
            stored.sys = sys
            stored.dia = dia
            stored.pul = pul
            stored.tags = tags
            CrudActions.updateRecord(bloodRecordDao, stored, UpdateRecordAction(this))
        } else {
            CrudActions.insertRecord(
                bloodRecordDao, BloodRecord(System.currentTimeMillis(), sys, dia, pul, tags), InsertRecordAction(this)
            )
        }
    }
}
