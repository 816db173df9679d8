/*
 * Wraps an e7.a_2 so that its get result is computed once and then served from a volatile field,
 * which holds the EMPTY sentinel until a call returns. The lock is taken only while no value is
 * cached. lazy returns any argument that is already an h3.a_2, and provider returns any argument
 * that is already a DoubleCheck, instead of wrapping it again.
 */
package injection;

/**
 * Provider wrapper that obtains its value once, using double-checked locking.
 */
public final class DoubleCheck<T> implements e7.a_2<T>, h3.a_2<T> {

    /**
     * Sentinel for no value yet, kept distinct from null so that a provider returning null is
     * still cached.
     */
    private static final Object EMPTY = new Object();
    private volatile Object value = EMPTY;
    private volatile e7.a_2<T> provider;

    private DoubleCheck(e7.a_2<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <P extends e7.a_2<T>, T> h3.a_2<T> lazy(P provider) {
        if (provider instanceof h3.a_2) {
            return (h3.a_2<T>) provider;
        }
        return new DoubleCheck<T>(Preconditions.requireNonNull(provider));
    }

    public static <P extends e7.a_2<T>, T> e7.a_2<T> provider(P provider) {
        Preconditions.requireNonNull(provider);
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck<T>(provider);
    }

    /**
     * Inside the lock, value can differ from EMPTY only if provider.get re-entered get on the same
     * thread, because synchronized is reentrant. If that inner call cached X and the outer call
     * computed Y, then X != Y throws, while an identical result is accepted.
     */
    public static Object checkSameInstance(final Object currentValue, final Object computedValue) {
        final boolean alreadyInitialised = (currentValue != EMPTY);
        // is this a recursive call, with a different result?
        if (alreadyInitialised && currentValue != computedValue) {
            final String message = "Scoped provider was invoked recursively returning " + "different results: " + currentValue + " & " + computedValue + ". " + "This is likely due to a circular dependency.";
            throw new IllegalStateException(message);
        }
        return computedValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object local = value;
        if (local == EMPTY) {
            synchronized (this) {
                local = value;
                if (local == EMPTY) {
                    // If this throws, provider is kept and value stays EMPTY, so the next get
                    // tries again.
                    local = provider.get();
                    value = checkSameInstance(value, local);
                    // clear out reference to the provider (allow GC to occur)
                    provider = null;
                }
            }
        }

        return (T) local;
    }

}
