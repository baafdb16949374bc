// Stand-in: the shrunk build's name for the reflection library's simple type, rendered by its name.
package yd;

public class z_2 {
    private final String name;

    public z_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
