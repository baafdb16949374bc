package n1

import actionsheet.BottomActionSheetOne
import actionsheet.SheetAction
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.ViewModelProvider
import com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.sheet_one.BottomActionViewModel

/** The user's answer to a delete request: granted finishes the delete, refused closes the sheet. */
class IntentResultCallback(kind: Int, private val sheet: BottomActionSheetOne) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            ViewModelProvider(sheet).get(BottomActionViewModel::class.java).onEvent(SheetAction.Dismiss, sheet.requireContext())
        } else sheet.dismiss()
    }
}
