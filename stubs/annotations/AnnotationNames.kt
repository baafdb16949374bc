// Stand-in: the reflection library's names of the annotation classes it knows.
package annotations

object AnnotationNames {
    const val METADATA = "kotlin.Metadata"
    const val NOT_NULL = "org.jetbrains.annotations.NotNull"
    const val NULLABLE = "org.jetbrains.annotations.Nullable"
    const val TARGET = "java.lang.annotation.Target"
    const val RETENTION = "java.lang.annotation.Retention"
    const val DOCUMENTED = "java.lang.annotation.Documented"
    const val REPEATABLE = "java.lang.annotation.Repeatable"
}
