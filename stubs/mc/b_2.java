// Stand-in: the shrunk build's name for the reflection library's class descriptor made with its default type.
package mc;

public class b_2 implements jc.e_2 {
    private final yd.z_2 defaultType;

    public b_2(yd.z_2 defaultType) {
        this.defaultType = defaultType;
    }

    @Override
    public yd.z_2 v() {
        return defaultType;
    }
}
