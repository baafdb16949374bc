/*
 * Checks that EqualTypesFunction describes KotlinTypeChecker.equalTypes by name, owner class and
 * JVM descriptor. It also checks that invoking it passes both arguments to the wrapped checker and
 * returns the checker's Boolean.
 */
package belnolor

import kotlin.jvm.internal.Reflection
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.checker.KotlinTypeChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EqualTypesFunctionTest {
    @Test
    fun namesOwnerAndSignatureAndCallsTheChecker() {
        val checker = object : KotlinTypeChecker {
            // Identity comparison makes the expected answers plain: the same instance gives true,
            // and two distinct anonymous types give false.
            override fun equalTypes(a: KotlinType, b: KotlinType) = a === b
        }
        val reference = EqualTypesFunction(checker)
        assertEquals("equalTypes", reference.name)
        assertEquals(Reflection.getOrCreateKotlinClass(KotlinTypeChecker::class.java), reference.owner)
        assertEquals("equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z", reference.signature)
        val type = object : KotlinType() {}
        assertTrue(reference.invoke(type, type) as Boolean)
        assertEquals(false, reference.invoke(type, object : KotlinType() {}))
    }
}
