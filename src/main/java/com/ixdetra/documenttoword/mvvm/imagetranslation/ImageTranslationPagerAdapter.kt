/*
 * Pages a prebuilt list of fragments in a ViewPager: position n returns fragmentList[n] and the
 * page count is the list size. Behaviour flag 0 is passed to FragmentPagerAdapter.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ImageTranslationPagerAdapter(
    fm: FragmentManager,var fragmentList: List<Fragment>,
) : FragmentPagerAdapter(fm, 0) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
