// Stand-in: the shrunk build's name for Kotlin's lambda base (kotlin.jvm.internal.Lambda): a
// function object of a given arity.
package ub;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
