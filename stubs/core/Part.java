// Stand-in: what the library's factories make: the values their sources gave, and the variant asked for.
package core;

public final class Part {
    public final int variant;
    public final Object[] inputs;

    public Part(int variant, ValueSource... sources) {
        this.variant = variant;
        this.inputs = new Object[sources.length];
        for (int i = 0; i < sources.length; i++) {
            inputs[i] = sources[i].get();
        }
    }
}
