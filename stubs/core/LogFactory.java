// Stand-in: the library's log factory; each get() makes a new part from its sources' values.
package core;

public final class LogFactory implements ValueSource<Part> {
    private final ValueSource[] sources;
    private final int variant;

    public LogFactory(ValueSource context, ValueSource log, FixedSource config, ValueSource network, ValueSource cache, Formatter formatter, int variant) {
        this.sources = new ValueSource[] {context, log, config, network, cache, FixedSource.of(formatter)};
        this.variant = variant;
    }

    @Override
    public Part get() {
        return new Part(variant, sources);
    }
}
