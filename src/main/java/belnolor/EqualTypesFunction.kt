/*
 * Wraps a KotlinTypeChecker as a two-argument function that reports whether two KotlinType values
 * are equal, forwarding each call to the checker's equalTypes. Owner, signature and name let
 * Kotlin reflection describe it as that member.
 */
package belnolor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.checker.KotlinTypeChecker

// Bound function reference to KotlinTypeChecker.equalTypes
class EqualTypesFunction(receiver: KotlinTypeChecker?) : FunctionReference(2, receiver),
  Function2<KotlinType, KotlinType, Any?> {
  override fun invoke(p1: KotlinType, p2: KotlinType): Boolean {
    // The receiver must be non-null; otherwise the cast throws.
    return (this.receiver as KotlinTypeChecker).equalTypes(p1, p2)
  }

  override fun getOwner(): KDeclarationContainer {
    return Reflection.getOrCreateKotlinClass(KotlinTypeChecker::class.java)
  }

  override fun getSignature(): String {
    // JVM descriptor for two KotlinType parameters and a boolean (Z) return.
    return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
  }

  override val name: String
    get() {
      return "equalTypes"
    }
}
