package descriptorimpl

import jc.b_2
import jc.e_2
import jc.j0_2
import jc.o0_2
import kc.h_2

/**
 * isVar is true exactly when setter is non-null; the kind is always DECLARATION.
 */
class ConstructorDescriptorImpl(ownerDescriptor: e_2, getter: o0_2, setter: o0_2?, property: j0_2) : ConstructorDescriptorBase(
    ownerDescriptor,
    h_2.a_2.a,
    getter.o(),
    getter.g(),
    setter != null,
    property.name,
    getter.l(),
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)
