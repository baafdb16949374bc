/*
 * Checks that ConstructorDescriptorImpl takes its modality, visibility and source from the getter
 * object and its name from the property. It keeps the owner as given, its annotations are the
 * h_2.a_2.a instance, and isVar is false with a null third argument and true when the getter is
 * passed there.
 */
package descriptorimpl

import jc.Modality
import jc.Visibility
import jc.b_2
import jc.j0_2
import jc.o0_2
import kc.h_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import origin.SourceOrigin
import yd.z_2

class ConstructorDescriptorImplTest {
    private val source = object : SourceOrigin {}
    /**
     * Its distinct fixed values let the asserts show that modality, visibility and source are read
     * from this object.
     */
    private val getter = object : o0_2 {
        override fun o() = Modality.OPEN
        override fun g() = Visibility.PROTECTED
        override fun l() = source
    }

    @Test
    fun flagsComeFromTheGetterAndTheProperty() {
        val owner = mc.b_2(z_2("Song"))
        val property = object : j0_2 { override fun getName() = "title" }
        val readOnly = ConstructorDescriptorImpl(owner, getter, null, property)
        assertSame(owner, readOnly.containingDeclaration)
        assertSame(h_2.a_2.a, readOnly.annotations)
        assertEquals(Modality.OPEN, readOnly.modality)
        assertEquals(Visibility.PROTECTED, readOnly.visibility)
        assertSame(source, readOnly.source)
        assertEquals("title", readOnly.name)
        assertEquals(b_2.a_2.DECLARATION, readOnly.kind)
        assertNull(readOnly.original)
        assertFalse(readOnly.isVar)
        assertTrue(ConstructorDescriptorImpl(owner, getter, getter, property).isVar)
    }
}
