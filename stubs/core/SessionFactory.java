// Stand-in: the library's session factory; each get() makes a new part from its sources' values.
package core;

public final class SessionFactory implements ValueSource<Part> {
    private final ValueSource[] sources;
    private final int variant;

    public SessionFactory(ValueSource context, ValueSource clock, ValueSource settings, ValueSource log, ValueSource network, ValueSource cache, ExecutorSource executor, ValueSource store, ValueSource sessionSettings, int variant) {
        this.sources = new ValueSource[] {context, clock, settings, log, network, cache, executor, store, sessionSettings};
        this.variant = variant;
    }

    @Override
    public Part get() {
        return new Part(variant, sources);
    }
}
