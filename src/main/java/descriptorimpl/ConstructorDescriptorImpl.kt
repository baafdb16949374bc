package descriptorimpl

import jc.b_2
import jc.e_2
import jc.j0_2
import jc.o0_2
import kc.h_2

/**
 * The delegated flag is true exactly when protoDelegate is non-null; the kind is always
 * DECLARATION.
 */
class ConstructorDescriptorImpl(ownerDescriptor: e_2, proto: o0_2, protoDelegate: o0_2?, nameHolder: j0_2) : ConstructorDescriptorBase(
    ownerDescriptor,
    h_2.a_2.a,
    proto.o(),
    proto.g(),
    protoDelegate != null,
    nameHolder.name,
    proto.l(),
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)
