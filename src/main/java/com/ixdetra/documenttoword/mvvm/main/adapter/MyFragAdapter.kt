/*
 * Serves the given list to a pager by index. The list is held by reference, so its size and order
 * fix the pages.
 */
package com.ixdetra.documenttoword.mvvm.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of the main screen: one page per fragment, in the list's order. Only the current page is
 * resumed.
 */
class MyFragAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
