package app.callbacks3;

/**
 * Hands out a value on demand; a ResultCallback passes one to its listeners once the value can be
 * had.
 */
public interface Provider2<T> {
    T get();
}
