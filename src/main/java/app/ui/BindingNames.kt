package app.ui

import android.view.View
import android.widget.ImageView

// The names the screens read these bindings' views under.

val ListStateBinding.listEmptyView get() = root
val ListStateBinding.listViewAdapter get() = contentLayout
val ListStateBinding.listPageLoading get() = progress

val MediaItemBinding.root get() = url as View
val MediaItemBinding.thumbView get() = config as ImageView
val MediaItemBinding.isPlaying get() = sink as View
