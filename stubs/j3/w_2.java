// Stand-in: the shrunk build's name for Glide's Resource (c = getResourceClass, b = getSize,
// a = recycle).
package j3;

public interface w_2<Z> {
    Class<Z> c();

    Z get();

    int b();

    void a();
}
