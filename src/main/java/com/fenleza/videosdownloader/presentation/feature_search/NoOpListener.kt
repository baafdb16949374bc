package com.fenleza.videosdownloader.presentation.feature_search

import sheets.SheetCallback

/** Callback that does nothing. */
class NoOpListener : SheetCallback {
    /**
     * Both callbacks are empty, so sheet open and close events are ignored.
     */
    override fun onOpen() {}
    override fun onClose() {}
}
