package injection;

/**
 * Marker interface extending the provider interface.
 */
public interface ScopedProvider<T> extends e7.a_2<T> {
}
