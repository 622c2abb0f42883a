/*
 * Serves a fixed, prebuilt list of preview fragments to a ViewPager2. The item count follows the
 * list size, and each position returns the fragment already stored at that index rather than
 * creating a new one.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LazyViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    var fragments: ArrayList<PreviewCharacterSingle>
) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * 返回item的个数
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * 返回对应位置的fragment
     */
    override fun createFragment(position: Int): PreviewCharacterSingle {
        return fragments[position]
    }
}
