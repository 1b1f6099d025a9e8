/*
 * Wraps a Provider2 whose real delegate may not exist yet; a shared sentinel in the volatile
 * delegate field marks that state. Handlers added while the sentinel is present are chained into
 * waiters. Handlers added after a delegate is set are called at once with it.
 */
package app.inject;

import app.callbacks3.Provider2;
import app.callbacks3.ResultCallback;
import io.sentry.m1_2;

public final class DelegatingProvider<T> implements Provider2<T>, ResultCallback<T> {

    public static final androidx.appcompat.widget.a_2 placeholderFactory =
            new androidx.appcompat.widget.a_2(19);
    public static final UninitializedSentinel uninitializedSentinel =
            new UninitializedSentinel();

    public ResultCallback.ResultListener<T> waiters;
    public volatile Provider2<T> delegate;

    public DelegatingProvider(androidx.appcompat.widget.a_2 waiters, Provider2 delegate) {
        this.waiters = waiters;
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }

    /**
     * Reads delegate once without the lock for the common resolved case. It then checks again
     * under the lock, so a delegate set in between is not missed.
     */
    public void addHandler(ResultCallback.ResultListener<T> handler) {
        Provider2<T> current = this.delegate;
        UninitializedSentinel uninitializedSentinel = DelegatingProvider.uninitializedSentinel;
        if (current != uninitializedSentinel) {
            handler.onResult(current);
            return;
        }
        Provider2<T> resolved = null;
        synchronized (this) {
            Provider2<T> current2 = this.delegate;
            if (current2 == uninitializedSentinel) {
                // Not resolved yet: chain the handler onto the pending listeners
                ResultCallback.ResultListener<T> resultListener = waiters;
                waiters = new m1_2(resultListener, handler);
                resolved = null;
            } else {
                resolved = current2;
            }
        }

        if (resolved != null) {
            // The handler runs outside the synchronized block, so a slow handler does not hold up
            // other threads adding handlers.
            handler.onResult(resolved);
        }
    }
}
