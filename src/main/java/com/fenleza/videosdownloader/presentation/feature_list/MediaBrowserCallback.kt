/*
 * A subscription callback with no overrides, so every callback keeps its default behavior.
 */
package com.fenleza.videosdownloader.presentation.feature_list

import android.support.v4.media.MediaBrowserCompat

class MediaBrowserCallback : MediaBrowserCompat.SubscriptionCallback()
