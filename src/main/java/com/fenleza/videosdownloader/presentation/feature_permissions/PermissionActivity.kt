/*
 * Hilt-enabled activity that runs the base permission activity's creation and then sets the
 * activity_initial layout as its content.
 */
package com.fenleza.videosdownloader.presentation.feature_permissions

import android.os.Bundle
import app.permissions.BasePermissionActivity
import com.fenleza.videosdownloader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionActivity : BasePermissionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_initial)
    }
}
