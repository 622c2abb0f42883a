/*
 * Feeds a fragment list to a ViewPager, where each page position is its list index and the page
 * count is the list size.
 */
package com.jalmebex.libcore.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentAdapter(
    private var fragmentList: ArrayList<Fragment>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int) = fragmentList[position]
    override fun getCount() = fragmentList.size
}
