/*
 * Turns Rx events into simpler callbacks. Each item runs onEmit and then onValue. A stream that
 * completes with no items gets a single onValue(null). An error runs onEmit and then onFailure.
 * Both terminal events dispose the observer.
 */
package app.observer;

import io.reactivex.observers.DisposableObserver;

public abstract class ResultObserver extends DisposableObserver {

    /**
     * Cleared by the first onNext. While it stays true, onComplete delivers null.
     */
    public boolean empty = true;

    public void beforeEmit() {
        onEmit();
    }

    public void onFailure(Throwable error) {

    }

    public abstract void onEmit();

    public abstract void onValue(Object data);

    public void emitValue(Object data) {
        onValue(data);
    }

    @Override
    public final void onComplete() {
        // A source that completes without any item still delivers a null value
        if (empty) {
            beforeEmit();
            emitValue(null);
        }
        if (!isDisposed()) {
            dispose();
        }
    }

    @Override
    public void onError(Throwable error) {
        beforeEmit();
        onFailure(error);
        if (!isDisposed()) {
            dispose();
        }
    }

    @Override
    public final void onNext(Object data) {
        empty = false;
        beforeEmit();
        emitValue(data);
    }
}
