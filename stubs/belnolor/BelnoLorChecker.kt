// Stand-in: the Kotlin compiler's type checker; equalTypes tells whether two types are equal.
package belnolor

import org.jetbrains.kotlin.types.KotlinType

interface BelnoLorChecker {
    fun equalTypes(a: KotlinType, b: KotlinType): Boolean
}
