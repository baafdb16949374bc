// Stand-in: the Kotlin compiler's type; only named here.
package org.jetbrains.kotlin.types

abstract class KotlinType
