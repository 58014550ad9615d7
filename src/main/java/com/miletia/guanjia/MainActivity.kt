/*
 * Wires four bottom tabs to one container. Each tab pairs its view with a fragment factory. A tap
 * marks only that tab as selected and replaces the container with a freshly built fragment. The
 * home tab is clicked at start.
 */
package com.miletia.guanjia

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.miletia.guanjia.databinding.ActivityMainBinding
import com.miletia.guanjia.ui.home.HomeFragment
import com.miletia.guanjia.ui.knowledge.KnowledgeFragment
import com.miletia.guanjia.ui.mine.MineFragment
import com.miletia.guanjia.ui.record.AllRecordFragment

/**
 * The main screen: four tabs, home first.
 */
class MainActivity : AppCompatActivity(), HomeFragment.TabCallback {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val tabs = listOf<Pair<TextView, () -> Fragment>>(
            binding.tabHome to { HomeFragment(this) },
            binding.tabRecord to { AllRecordFragment() },
            binding.tabKnowledge to { KnowledgeFragment() },
            binding.tabMine to { MineFragment() }
        )
        for ((tab, create) in tabs) {
            tab.setOnClickListener {
                tabs.forEach { it.first.isSelected = it.first == tab }
                // create() runs on every tap, so going back to a tab rebuilds its fragment, and
                // the fragment's state starts over.
                supportFragmentManager.beginTransaction().replace(R.id.container, create()).commit()
            }
        }
        // Runs in every onCreate, so the home tab is shown even when the activity is recreated.
        binding.tabHome.performClick()
    }
}
