package app.compose3;

/**
 * A value that DisposableRegistry holds (alone or in a list) and releases with dispose() when it
 * disposes all its entries.
 */
public interface Disposable {
    void dispose();
}
