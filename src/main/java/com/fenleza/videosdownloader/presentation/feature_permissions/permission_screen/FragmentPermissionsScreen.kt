/*
 * Shows a permission prompt and moves on to MainActivity once every permission in permissionsList
 * is granted. Clicks on the allow button go to PermissionsClickListener, and launcher results go
 * to PermissionCallbacks; both are given this fragment. navigateIfPermissionsGranted runs again on
 * every resume, so coming back to the screen with the permissions granted leads onward.
 */
package com.fenleza.videosdownloader.presentation.feature_permissions.permission_screen

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_list.MainActivity
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import permissions.HiltPermissionsFragment
import permissions.PermissionCallbacks
import permissions.PermissionsClickListener

@AndroidEntryPoint
class FragmentPermissionsScreen : HiltPermissionsFragment(R.layout.fragment_permissions_screen) {
    /**
     * Must be assigned before the first onResume, because navigateIfPermissionsGranted reads it
     * and an unassigned lateinit throws.
     */
    lateinit var permissionsList: Array<String>

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the result API requires.
     */
    val permissionsLauncher = registerForActivityResult(RequestMultiplePermissions(), PermissionCallbacks(0, this))

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        navigateIfPermissionsGranted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views the layout must contain
        val allow = ViewBindings.findChildViewById(view, R.id.allow) as MaterialButton?
            ?: throw missingView(R.id.allow)
        ViewBindings.findChildViewById(view, R.id.imageView) as ImageView? ?: throw missingView(R.id.imageView)
        ViewBindings.findChildViewById(view, R.id.perm_txt) as TextView? ?: throw missingView(R.id.perm_txt)
        view as ConstraintLayout
        allow.setOnClickListener(PermissionsClickListener(this))
    }

    fun navigateIfPermissionsGranted() {
        // all is true for an empty array, so an empty list navigates at once; otherwise a single
        // denied permission keeps the user on this screen.
        val allGranted = permissionsList.all { perm ->
            ContextCompat.checkSelfPermission(requireContext(), perm) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            // Finishing the hosting activity after starting MainActivity keeps Back from returning
            // to the permission flow.
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }
    }

    companion object {
        const val UNUSED_REQUEST_CODE = 0
    }
}
