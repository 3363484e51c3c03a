/*
 * Supplies a ViewPager2 with one page per entry of a caller-supplied fragment list, handing back
 * the stored fragment instances themselves.
 */
package com.peldebex.bebocam.module_common.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AlbumMediaFragmentAdapter(activity: FragmentManager, lifecycle: Lifecycle, val mFragments: List<Fragment>) : FragmentStateAdapter(activity, lifecycle) {

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside the list throws here.
        return mFragments.get(position)
    }
}
