package com.fenleza.videosdownloader.presentation.feature_list

import kotlin.jvm.internal.Lambda

/**
 * IMPLEMENTATION OF [Lambda] WHICH PROVIDES THE [false] VALUE
 */
object FalseSupplier : Lambda<Any>(0), () -> Any {

    /**
     * Returns a boxed false on every call, typed as Any.
     */
    override fun invoke(): Any = false

}
