/*
 * Wraps a b_2 and exposes it as e_2. The default type and the text form both come from
 * descriptor.v(), while equality and hashing use the descriptor alone.
 */
package rendalin

import jc.e_2
import mc.b_2
import yd.z_2

class ClassDescriptorWrapper(classDescriptor: b_2) : DefaultTypeSource, ClassDescriptorProvider {
    val descriptor: e_2 = classDescriptor
    val descriptorCopy: e_2 = classDescriptor

    override fun getDefaultType(): z_2 {
        return descriptor.v()
    }

    override fun equals(other: Any?): Boolean {
        // For a non-wrapper the safe cast yields null, and a non-null descriptor never equals
        // null, so the result is false.
        return descriptor == (other as? ClassDescriptorWrapper)?.descriptor
    }

    override fun hashCode(): Int = descriptor.hashCode()

    override fun getClassDescriptor(): e_2 = descriptor

    override fun toString(): String {
        return StringBuilder().apply {
            append("Class{")
            append(descriptor.v())
            append('}')
        }.toString()
    }

}
