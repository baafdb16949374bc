/*
 * Wraps a message in ShowSnackBar and emits it on the view model's eventChannel.
 */
package actionsheet

import com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.sheet_one.BottomActionViewModel

suspend fun BottomActionViewModel.sendUIEvents(message: String) {
    eventChannel.emit(SheetEvent.ShowSnackBar(message))
}
