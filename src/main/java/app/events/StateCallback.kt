/*
 * Annotation visitor that sets the shared boolean to true when a requested key equals the
 * container meta-annotation; it always returns null, so no argument visitor is given.
 */
package app.events

import annotations.MetaAnnotations
import binary.BinaryClass
import kotlin.jvm.internal.Ref
import naming.ClassKey
import origin.SourceOrigin

class StateCallback(@JvmField val target: Ref.BooleanRef) : BinaryClass.AnnotationVisitor {
    override fun onRequest(request: ClassKey, source: SourceOrigin): BinaryClass.ArgumentVisitor? {
        if (request == MetaAnnotations.CONTAINER) {
            target.element = true
        }
        return null
    }

    override fun onFinished() {}
}
