/*
 * Checks ClassDescriptorWrapper. Wrappers of one descriptor instance are equal and hash alike,
 * while a wrapper of a separately built descriptor with the same name, or the bare descriptor, is
 * not equal. toString gives "Class{Song}", and getDefaultType equals descriptor.v().
 */
package rendalin

import mc.b_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import yd.z_2

class ClassDescriptorWrapperTest {
    @Test
    fun equalByDescriptorAndShowsDefaultType() {
        val descriptor = b_2(z_2("Song"))
        val wrapper = ClassDescriptorWrapper(descriptor)
        assertEquals(wrapper, ClassDescriptorWrapper(descriptor))
        assertEquals(wrapper.hashCode(), ClassDescriptorWrapper(descriptor).hashCode())
        assertNotEquals(wrapper, ClassDescriptorWrapper(b_2(z_2("Song"))))
        assertNotEquals(wrapper, descriptor)
        assertEquals("Class{Song}", wrapper.toString())
        assertEquals(descriptor.v(), wrapper.getDefaultType())
    }
}
