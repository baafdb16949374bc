package app.ui

import android.view.View
import android.widget.ImageView

// The names the screens read the merged MediaItemBinding's views under.

val MediaItemBinding.root get() = url as View
val MediaItemBinding.thumbView get() = config as ImageView
val MediaItemBinding.isPlaying get() = sink as View
