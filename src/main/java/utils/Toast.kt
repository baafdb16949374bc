package utils

import android.content.Context
import android.widget.Toast

/** Shows [msg] briefly. */
fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
