// Stand-in: the reflection library's Java property descriptor; keeps what it is made with.
package descriptorimpl

import jc.Modality
import jc.Visibility
import jc.b_2
import jc.e_2
import jc.j0_2
import kc.h_2
import origin.SourceOrigin

open class ConstructorDescriptorBase(
    val containingDeclaration: e_2,
    val annotations: h_2,
    val modality: Modality,
    val visibility: Visibility,
    val isVar: Boolean,
    val name: String,
    val source: SourceOrigin,
    val original: j0_2?,
    val kind: b_2.a_2,
    val isStaticFinal: Boolean,
    val singleUserData: Pair<Any, Any>?
)
