/*
 * Holds the cards for the bottom media list sheet and keeps them current from the audio browser
 * subscription. Each onChildrenLoaded callback maps the children to MusicCards and replaces the
 * state flow's value, and observers read it through mediaItemsFlow. nowPlaying is read from the
 * repository once, at construction.
 */
package com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list

import android.support.v4.media.MediaBrowserCompat
import androidx.lifecycle.ViewModel
import com.fenleza.videosdownloader.domain.model.MusicCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mappers.toMusicCards
import repository.AudioBrowserRepository

class BottomListViewModel(val audioServiceConnectionRepo: AudioBrowserRepository) : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the first onChildrenLoaded arrives.
     */
    private val mediaItems = MutableStateFlow(emptyList<MusicCard>())
    val mediaItemsFlow = mediaItems.asStateFlow()

    val nowPlaying = audioServiceConnectionRepo.getMetadata()

    init {

        audioServiceConnectionRepo.subscribe(object: MediaBrowserCompat.SubscriptionCallback() {

            override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) {

                // The whole list is replaced, not merged, and parentId is ignored, so any loaded
                // parent overwrites the same list.
                mediaItems.value = children.toMusicCards()

            }

        })

    }

}
