package utils

import android.content.Context
import androidx.activity.l_2

/** Shows [msg] briefly (l_2.p). */
fun Context.toast(msg: String) = l_2.p(this, msg)
