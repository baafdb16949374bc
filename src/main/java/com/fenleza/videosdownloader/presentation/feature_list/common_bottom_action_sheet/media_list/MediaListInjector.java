package com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list;

/**
 * Implemented by the fragment component; BaseSheetFragment calls it once to inject
 * BottomMediaItemList.
 */
public interface MediaListInjector {
    void injectMediaList();
}
