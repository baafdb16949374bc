package actionsheet

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The user's answer to a delete request: granted runs the delete again, refused closes the sheet. */
class IntentResultCallback(kind: Int, private val sheet: BottomActionSheetOne) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            BottomActionSheetOne.DeleteActionClick(sheet)()
        } else sheet.dismiss()
    }
}
