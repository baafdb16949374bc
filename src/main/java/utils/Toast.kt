package utils

import android.content.Context

/** Shows [msg] briefly (showToast). */
fun Context.toast(msg: String) = MediaTimeUtils.showToast(this, msg)
