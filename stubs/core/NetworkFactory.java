// Stand-in: the library's network factory; each get() makes a new part from its source's value.
package core;

public final class NetworkFactory implements ValueSource<Part> {
    private final ValueSource source;
    private final int variant;

    public NetworkFactory(ValueSource source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    public Part get() {
        return new Part(variant, source);
    }
}
