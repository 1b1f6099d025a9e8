package app.observer2;

import io.reactivex.observers.DisposableObserver;

import response.ResponseWrapper;

/**
 * 封装ResponseWrapper的Observer。
 */
public abstract class ResultObserver<T> extends DisposableObserver {

    /**
     * Cleared by onNext, so onComplete can tell whether any value arrived before completion.
     */
    public boolean awaitingValue = true;

    /**
     * Called once when the observer is subscribed, before the request goes out; hands on to
     * onRequestStart unless a subclass takes it here.
     */
    @Override
    protected void onStart() {
        onRequestStart();
    }

    /**
     * The request is about to go out (for example to raise a loading flag); nothing by default.
     */
    public void onRequestStart() {
    }

    @Override
    public final void onNext(Object o) {
        ResponseWrapper response = (ResponseWrapper) o;
        awaitingValue = false;
        onSuccess((T) response.getResult());
    }

    /**
     * 请求成功，数据可能为null。 Hands the result to onResult unless a subclass takes it here.
     */
    public void onSuccess(T result) {
        onResult(result);
    }

    /**
     * The result as subclasses that override this name receive it; may be null.
     */
    public void onResult(T result) {
    }

    /**
     * 请求失败。
     */
    public abstract void onFailure(Throwable e);

    @Override
    public final void onError(Throwable e) {
        onFailure(e);
        if (!isDisposed()) {
            dispose();
        }
    }

    /**
     * A completion with no prior onNext still reports success, passing null as the result.
     */
    @Override
    public void onComplete() {
        // 如果请求成功，但是没有收到数据
        if (awaitingValue) {
            onSuccess(null);
        }

        if (!isDisposed()) {
            dispose();
        }
    }
}
