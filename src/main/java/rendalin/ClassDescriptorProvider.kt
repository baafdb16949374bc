/*
 * Extends DefaultTypeSource with a getter for an e_2 descriptor.
 */
package rendalin

import jc.e_2

interface ClassDescriptorProvider : DefaultTypeSource {
    fun getClassDescriptor(): e_2
}
