// Stand-in: the Kotlin compiler's type checker; equalTypes tells whether two types are equal.
package org.jetbrains.kotlin.types.checker

import org.jetbrains.kotlin.types.KotlinType

interface KotlinTypeChecker {
    fun equalTypes(a: KotlinType, b: KotlinType): Boolean
}
