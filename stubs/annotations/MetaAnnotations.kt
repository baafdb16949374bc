// Stand-in: the reflection library's meta-annotation marking a repeatable annotation's container.
package annotations

import naming.ClassKey

object MetaAnnotations {
    @JvmField
    val CONTAINER = ClassKey.fromName("kotlin.jvm.internal.RepeatableContainer")
}
