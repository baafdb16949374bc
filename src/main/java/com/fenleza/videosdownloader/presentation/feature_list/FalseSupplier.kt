package com.fenleza.videosdownloader.presentation.feature_list

import functions.a_2
import ub.l_2

/**
 * IMPLEMENTATION OF [l_2] WHICH PROVIDES THE [false] VALUE
 */
object FalseSupplier : l_2(0), a_2 {

    /**
     * Returns a boxed false on every call, typed as Any.
     */
    override fun e(): Any = false

}
