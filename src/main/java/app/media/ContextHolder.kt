package app.media

import android.content.Context

/**
 * Holds the application context for the parts that read resources (TabsProvider).
 */
class ContextHolder(builder: Builder) {
    val context: Context = builder.context!!

    class Builder {
        @JvmField var context: Context? = null
    }
}
