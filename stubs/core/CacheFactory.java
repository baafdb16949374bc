// Stand-in: the library's cache factory; each get() makes a new part from its source's value.
package core;

public final class CacheFactory implements ValueSource<Part> {
    private final ValueSource source;
    private final int variant;

    public CacheFactory(ValueSource source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    public Part get() {
        return new Part(variant, source);
    }
}
