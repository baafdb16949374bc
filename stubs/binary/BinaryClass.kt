// Stand-in: the reflection library's compiled class reader; its visitors are told each annotation found.
package binary

import naming.ClassKey
import origin.SourceOrigin

interface BinaryClass {
    interface AnnotationVisitor {
        fun onRequest(request: ClassKey, source: SourceOrigin): ArgumentVisitor?

        fun onFinished()
    }

    interface ArgumentVisitor
}
