/*
 * Events the sheet collects: pass a message on, or launch an IntentSender.
 */
package actionsheet

import android.content.IntentSender

sealed class SheetEvent {
    data class ShowSnackBar(val message:String):SheetEvent()
    data class SendIntentAction(val action: IntentSender, val uri: String) : SheetEvent()
}
