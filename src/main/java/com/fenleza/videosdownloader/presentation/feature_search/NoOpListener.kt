package com.fenleza.videosdownloader.presentation.feature_search

import actionsheet.ActionCallback

/** Callback that does nothing. */
class NoOpListener : ActionCallback {
    /**
     * Both callbacks are empty, so the sheet's message and play events are ignored.
     */
    override fun onMessage(msg: String) {}
    override fun onAction() {}
}
