/*
 * Home screen that lays out tabs in a ViewPager2. onViewCreated binds the view, reads the tab list
 * from tabsDataSourceRepo, and gives it to TabsPagerAdapter. It then links the TabLayout to the
 * pager with a strategy built from the same list, so pages and tab labels follow one ordering. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.FragmentTabs
import com.google.android.material.tabs.TabLayoutMediator
import navigation.BaseFragment
import repository.TabsDataSourceRepo
import views.FragmentHomeBinding

class FragmentHome : BaseFragment(R.layout.fragment_home) {

    private var binding: FragmentHomeBinding? = null

    /**
     * Must be assigned before onViewCreated, or reading this lateinit field throws.
     */
    lateinit var tabsDataSourceRepo: TabsDataSourceRepo

    override fun onDestroyView() {

        super.onDestroyView()
        // Drops the destroyed view's binding; the next onViewCreated sets it again.
        binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        this.binding = FragmentHomeBinding.bind(view)

        val tabs = tabsDataSourceRepo.getTabs()
        // Non-null local copy so the rest of the method does not deal with the nullable field.
        val binding = this.binding!!
        binding.viewPager.adapter = TabsPagerAdapter(this, tabs)

        TabLayoutMediator(
            binding.tabs,
            binding.viewPager,
            tabs.toTabConfigStrategy()
        ).attach()

    }

    internal inner class TabsPagerAdapter(
        frag: Fragment,
        private val tabs: List<FragmentTabs>
    ) :

        FragmentStateAdapter(frag) {

        override fun getItemCount(): Int = tabs.size

        /**
         * Returns the fragment held by the tab at position, which ranges from 0 to tabs.size - 1
         * as reported by getItemCount.
         */
        override fun createFragment(position: Int): Fragment = tabs[position].fragment

    }

    companion object {
        const val DEFAULT_TAB = 0
    }

}
