/*
 * Backs a two-page pager with a SamplingFragment and a HistoryFragment, created once with the
 * adapter and returned as the same instances by getItem; only the visible page is resumed.
 */
package com.zalnelin.navareport.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalnelin.navareport.fragment.HistoryFragment
import com.zalnelin.navareport.fragment.SamplingFragment

class HomePagerAdapter (homeFragment:FragmentManager): FragmentPagerAdapter(homeFragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val homePages = listOf(SamplingFragment(), HistoryFragment())

    override fun getCount(): Int {
        return homePages.size
    }

    override fun getItem(position: Int): Fragment {
        return homePages[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // Any position other than zero is titled History.
            0 -> "Sampling"
            else -> "History"
        }
    }
}
