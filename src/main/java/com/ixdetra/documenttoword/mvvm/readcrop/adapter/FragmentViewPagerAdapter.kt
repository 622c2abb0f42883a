/*
 * Serves fragments straight from the given list by position, using the list size as the page
 * count. An index outside the list throws.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 的 Fragment 适配器：每页一个 Fragment，只有当前页进入 resumed 状态
 */
class FragmentViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val viewPager: ViewPager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
