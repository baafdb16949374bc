// Stand-in: the shrunk build's name for Kotlin's zero-argument function type
// (kotlin.jvm.functions.Function0), whose invoke it calls e.
package functions;

public interface a_2 {
    Object e();
}
