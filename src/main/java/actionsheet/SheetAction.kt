/*
 * Requests sent to the view model: delete an audio card, delete a video card, or dismiss.
 */
package actionsheet

import com.fenleza.videosdownloader.domain.model.MusicCard

sealed class SheetAction {
    data class DeleteMusicCard(val musicCard: MusicCard):SheetAction()
    data class DeleteVideoCard(val musicCard: MusicCard):SheetAction()
    object Dismiss: SheetAction()
}
