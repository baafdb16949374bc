/*
 * Carries out delete actions from the bottom action sheet and reports their outcome. Each delete
 * runs in viewModelScope and branches on the repository's result. An Int counts as success and
 * re-enters onEvent with Dismiss. An IntentSender is emitted on eventChannel as SendIntentAction
 * together with the card's uri for the UI to launch. Any other result shows a could-not-delete
 * toast when a context was given. Dismiss looks up the deleted string and passes it to
 * sendUIEvents.
 */
package com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.sheet_one

import actionsheet.sendUIEvents
import actionsheet.SheetAction
import actionsheet.SheetEvent
import android.content.Context
import android.content.IntentSender
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenleza.videosdownloader.R
import utils.toast as showToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.MediaSourceRepo
import repository.MusicVideoSourceRepo

class BottomActionViewModel(
    private val mediaSourceRepo: MediaSourceRepo,
    private val musicVideoSourceRepo: MusicVideoSourceRepo
) : ViewModel() {

    /**
     * Built with no replay or buffer, so an event emitted while nobody collects is dropped, and
     * emit suspends until every current subscriber has taken it.
     */
    internal val eventChannel = MutableSharedFlow<SheetEvent>()
    val eventFlow = eventChannel.asSharedFlow()

    fun onEvent(event: SheetAction, context: Context?) {

        // Video cards are deleted through musicVideoSourceRepo; music cards use mediaSourceRepo
        // below, with the same result handling.
        if (event is SheetAction.DeleteVideoCard) {

            viewModelScope.launch {

                musicVideoSourceRepo.deleteMusicVideo(event.musicCard.uri).also {

                    when (it) {

                       is Int -> onEvent(SheetAction.Dismiss, context)

                        is IntentSender -> eventChannel.emit(
                            SheetEvent.SendIntentAction(
                                it,
                                event.musicCard.uri
                            )
                        )

                        else -> if (context != null) {
                            // Reached for any result that is neither Int nor IntentSender, null
                            // included; with a null context the failure is silent.
                            context.getString(R.string.could_not_delete)
                                ?.let { message -> context.showToast(message) }
                        }

                    }

                }

            }

        }

        if (event is SheetAction.DeleteMusicCard) {


            viewModelScope.launch {

                mediaSourceRepo.deleteMedia(event.musicCard.uri).also {

                    when (it) {
                        is Int -> onEvent(SheetAction.Dismiss, context)

                        is IntentSender -> eventChannel.emit(SheetEvent.SendIntentAction(it, event.musicCard.uri))

                        else -> if (context != null) {
                            context.getString(R.string.could_not_delete)?.let { message -> context.showToast(message) }
                        }

                    }

                }

            }


        }

        if (event is SheetAction.Dismiss) {

            // Without a context no message is looked up and nothing is sent.
            context?.getString(R.string.deleted)?.also {

                viewModelScope.launch { sendUIEvents(it) }

            }

        }

    }

}
