/*
 * A bottom sheet with a title and two clickable rows. onCreateView inflates the layout and checks
 * each required child, throwing NullPointerException with the resource name of the first one
 * missing. It then builds a HeaderBinding from the root, the open row, the play_all row and the
 * title. onViewCreated fills in the title and wires the clicks, and onDestroyView clears the
 * binding, so titleText and sheetCallback must be set before the view is created.
 */
package sheets

import app.album.MultiClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.fenleza.videosdownloader.R
import app.ui.HeaderBinding

class BottomActionSheetFragment : BaseSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on that through
     * !!.
     */
    var binding: HeaderBinding? = null
    /**
     * Read once in onViewCreated, so setting it later does not update a title already shown.
     */
    var titleText: String? = null
    @JvmField var sheetCallback: SheetCallback? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.common_bottom_action_sheet, container, false)
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.delete_text)
        if (textView == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.delete_text)}")
        }
        val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.open)
        if (layout == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.open)}")
        }
        val layout1 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.play_all)
        if (layout1 == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.play_all)}")
        }
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.play_img)
        if (imageView == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.play_img)}")
        }
        // play_text and queue_img are only checked for presence; the binding does not keep them.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.play_text) == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.play_text)}")
        }
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.queue_img) == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.queue_img)}")
        }
        val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.title)
        if (textView2 != null) {
            // Assumes the inflated root is a ConstraintLayout; any other root throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = HeaderBinding(root, layout, layout1, textView2)
            return root
        } else {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.title)}")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold on to the destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.label.text = titleText

        // The open row calls back directly; the play row goes through MultiClickListener code 1.
        binding!!.headerLayout.setOnClickListener { dismiss(); sheetCallback?.onOpen() }

        // Clicks on the play_all row go to MultiClickListener with code 1, and this fragment is
        // passed to it.
        binding!!.footerLayout.setOnClickListener(MultiClickListener(1, this))
    }
}
