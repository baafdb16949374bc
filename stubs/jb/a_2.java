// Stand-in: the shrunk build's name for Kotlin's kotlin.Function, the base of the function types.
package jb;

public interface a_2<R> extends kotlin.Function<R> {
}
