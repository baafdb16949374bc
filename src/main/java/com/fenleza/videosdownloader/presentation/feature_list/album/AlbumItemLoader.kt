/*
 * Fills one album item view with media info for its card: the card's uri string is parsed and
 * given with the hosting activity to MediaInfoFlow, which becomes the body of a flow, and each
 * emitted value goes to AlbumTitleSetter.
 */
package com.fenleza.videosdownloader.presentation.feature_list.album

import android.net.Uri
import com.fenleza.videosdownloader.domain.model.MusicCard
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import app.ui.MediaItemBinding
import utils.MediaInfoFlow

internal class AlbumItemLoader(
    private val album: FragmentAlbum, private val card: MusicCard, private val binding: MediaItemBinding,
) {

    suspend fun load() {

        // requireActivity throws if the fragment is not attached, so load must only run while the
        // album fragment is attached.
        val context = album.requireActivity()
        val uri = Uri.parse(card.uri)

        // collectLatest cancels a setter that is still running when a newer value arrives, and
        // load suspends until the flow completes.
        flow(
            MediaInfoFlow(
                context = context, uri = uri
            )
        ).collectLatest(AlbumTitleSetter(binding))

    }

}
