package callback;

import io.reactivex.observers.DisposableObserver;

import response.ResponseWrapper;

/**
 * Observes a request of wrapped responses and hands each result (possibly null) to {@link #onSuccess}; a request
 * that completes without a response reports a null result. Errors end the observer.
 */
public abstract class ResultObserver<T> extends DisposableObserver {

    /** Cleared by onNext, so onComplete can tell whether a response arrived. */
    public boolean awaitingValue = true;

    @Override
    public final void onNext(Object o) {
        ResponseWrapper response = (ResponseWrapper) o;
        awaitingValue = false;
        onSuccess(response.getResult());
    }

    /** The request's result; may be null. */
    public abstract void onSuccess(Object result);

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            dispose();
        }
    }

    @Override
    public void onComplete() {
        if (awaitingValue) {
            onSuccess(null);
        }
        if (!isDisposed()) {
            dispose();
        }
    }
}
