package com.fenleza.videosdownloader.presentation.feature_list

import kotlin.jvm.internal.Lambda

/**
 * A [Lambda] of no arguments that provides the value false.
 */
object FalseSupplier : Lambda<Any>(0), () -> Any {

    /**
     * Returns a boxed false on every call, typed as Any.
     */
    override fun invoke(): Any = false

}
