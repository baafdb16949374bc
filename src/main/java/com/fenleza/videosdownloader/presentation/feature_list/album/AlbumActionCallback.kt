/*
 * Passes action-sheet callbacks for one card back to its album fragment: a message is toasted and
 * the album's view model is reloaded, and an action hands the card to FragmentAlbum.playFromCard.
 */
package com.fenleza.videosdownloader.presentation.feature_list.album

import actionsheet.ActionCallback
import com.fenleza.videosdownloader.domain.model.MusicCard
import utils.toast

internal class AlbumActionCallback(private val album: FragmentAlbum, private val card: MusicCard) :
    ActionCallback {

    override fun onMessage(msg: String) {

        album.requireContext().toast(msg)

        album.viewModel.reload()

    }

    override fun onAction() {

        FragmentAlbum.playFromCard(album, card)

    }

}
