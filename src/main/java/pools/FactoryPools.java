package pools;

import android.util.Log;

import n0.d_2;
import n0.f_2;

/**
 * Provides a factory method for pools that reset their objects on release and
 * mark the pooled state of {@link Poolable} objects.
 */
public final class FactoryPools {


    /**
     * Returns a {@link SynchronizedPool} backed by a new {@link f_2} of the given size
     * that uses {@link #EMPTY_RESETTER}.
     *
     * @param maxPoolSize The size of the backing pool.
     * @param factory     The factory used to create new objects when the backing pool
     *                    has no instance to return.
     * @param <T>         The type of object being pooled.
     */
    public static <T> SynchronizedPool<T> create(int maxPoolSize, PoolFactory<T> factory) {
        // Released objects are returned to the pool unchanged, since the resetter does nothing.
        f_2<T> pool = new n0.f_2<>(maxPoolSize);
        Resetter<T> resetter = EMPTY_RESETTER;
        return new FactoryPools.SynchronizedPool<>(pool, factory, resetter);
    }

    /**
     * Provides instances of the objects for a pool.
     *
     * @param <T> The type of the object being pooled.
     */
    public interface PoolFactory<T> {

        /**
         * Creates a new instance.
         */
        T create();
    }


    /**
     * Provides an opportunity to reset a pooled object before it is released to the pool.
     *
     * @param <T> The type of the object being pooled.
     */
    public interface Resetter<T> {


        /**
         * Reset the state of this instance as necessary before returning this instance to the pool.
         *
         * @param object The instance being returned to the pool.
         */
        void reset(T object);
    }

    /**
     * A {@link Resetter} that does nothing.
     */
    public static final FactoryPools.Resetter EMPTY_RESETTER =
            new FactoryPools.Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Interface for objects that expose their pooled state.
     */
    public interface Poolable {


        /**
         * Returns the object holding the pooled flag of this object for use with the
         * {@link FactoryPools}.
         */
        e4.d_2.a_2 getPoolState();
    }

    /**
     * Wrapper for a pool that creates missing objects with a factory, resets objects on release
     * and marks the pooled state of {@link Poolable} objects.
     *
     * @param <T> The type of objects provided by the pool.
     */
    public static final class SynchronizedPool<T> implements d_2<T> {
        /**
         * No lock is taken in this class; any thread safety rests with this backing pool.
         */
        public final d_2<T> pool;
        public final Resetter<T> resetter;
        public final PoolFactory<T> factory;

        /**
         * @param pool    The underlying pool to delegate to.
         * @param factory A factory to create new instances.
         */
        public SynchronizedPool(f_2<T> pool, PoolFactory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T b() {
            // A null result means the backing pool had nothing to give, so a fresh instance comes
            // from the factory.
            T result = pool.b();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }

            }

            // The pooled flag is false while a caller holds the object and true once it is
            // released.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().a = false;
            }
            return result;
        }

        @Override
        public boolean a(T instance) {

            // The flag is set before the reset and before the object is handed back to the backing
            // pool.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().a = true;
            }
            resetter.reset(instance);

            // Returns whatever the backing pool reports for this release; the flag and reset are
            // applied either way.
            return pool.a(instance);
        }
    }
}
