/*
 * Builds, on first access, an ordered set of class keys for six annotation names and runs one more
 * lookup whose result is dropped.
 */
package app.events

import annotations.AnnotationNames
import naming.ClassKey

object KnownTypes {
    /**
     * LinkedHashSet keeps the listed order and holds only one copy if two names give equal keys.
     */
    @JvmField
    val types: LinkedHashSet<ClassKey> = listOf(
            AnnotationNames.METADATA,
            AnnotationNames.NOT_NULL,
            AnnotationNames.NULLABLE,
            AnnotationNames.TARGET,
            AnnotationNames.RETENTION,
            AnnotationNames.DOCUMENTED,
        ).mapTo(LinkedHashSet()) {
            ClassKey.fromName(it)
        }

    init {
        // The result is not kept; only the lookup itself runs here.
        ClassKey.fromName(AnnotationNames.REPEATABLE)
    }
}
