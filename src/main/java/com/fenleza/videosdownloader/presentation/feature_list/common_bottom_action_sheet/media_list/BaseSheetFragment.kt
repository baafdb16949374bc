package com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list

import app.injection.HiltSheetFragment

/** Hilt base of BottomMediaItemList: its fragment component injects it once attached. */
abstract class BaseSheetFragment : HiltSheetFragment() {
    override fun inject(component: Any) = (component as MediaListInjector).injectMediaList()
}
