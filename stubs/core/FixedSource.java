// Stand-in: the library's provider of one given instance; hands on to Dagger's InstanceFactory.
package core;

import dagger.internal.InstanceFactory;

public final class FixedSource<T> implements ValueSource<T> {
    private final dagger.internal.Factory<T> factory;

    private FixedSource(T instance) {
        factory = InstanceFactory.create(instance);
    }

    public static <T> FixedSource<T> of(T instance) {
        return new FixedSource<>(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
