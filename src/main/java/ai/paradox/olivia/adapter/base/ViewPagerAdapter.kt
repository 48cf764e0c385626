/*
 * Serves a fixed list of already built fragments to a ViewPager2, one page per fragment in list
 * order, hosted by the given parent fragment.
 */
package ai.paradox.olivia.adapter.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    private val pageFragments: List<Fragment>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = pageFragments.size

    override fun createFragment(position: Int): Fragment = pageFragments[position]
}
