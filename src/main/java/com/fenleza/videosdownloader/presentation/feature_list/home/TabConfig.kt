package com.fenleza.videosdownloader.presentation.feature_list.home

import com.fenleza.videosdownloader.domain.model.FragmentTabs
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles each tab with the title of the page at its position.
 */
fun List<FragmentTabs>.toTabConfigStrategy() =
    TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = this[position].title }
