/*
 * Fixes the contents and order of KnownTypes.types, a set of annotation class keys. It also checks
 * that StateCallback sets a shared boolean only when it is asked about the container
 * meta-annotation.
 */
package app.events

import annotations.AnnotationNames
import annotations.MetaAnnotations
import kotlin.jvm.internal.Ref
import naming.ClassKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import origin.SourceOrigin

class KnownTypesTest {
    @Test
    fun knownAnnotationSetInListOrder() {
        // Comparing against toList() checks the set's iteration order, not just which keys it
        // holds.
        assertEquals(
            listOf("kotlin.Metadata", "org.jetbrains.annotations.NotNull", "org.jetbrains.annotations.Nullable",
                "java.lang.annotation.Target", "java.lang.annotation.Retention", "java.lang.annotation.Documented").map { ClassKey.fromName(it) },
            KnownTypes.types.toList())
        // Repeatable must not be among the known types.
        assertFalse(ClassKey.fromName(AnnotationNames.REPEATABLE) in KnownTypes.types)
    }

    @Test
    fun containerFlagSetOnlyByTheContainerMetaAnnotation() {
        // Ref.BooleanRef is Kotlin's box for a captured mutable boolean, so the callback's write
        // shows up in flag.element.
        val flag = Ref.BooleanRef()
        val callback = StateCallback(flag)
        val source = object : SourceOrigin {}
        // onRequest returns null in both cases checked, so its effect is read only through the
        // flag.
        assertNull(callback.onRequest(ClassKey.fromName(AnnotationNames.TARGET), source))
        assertFalse(flag.element)
        assertNull(callback.onRequest(MetaAnnotations.CONTAINER, source))
        assertTrue(flag.element)
    }
}
