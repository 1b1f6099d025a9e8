package rxbase

import io.reactivex.observers.DisposableObserver

/**
 * A request's observer: each item goes to [onSuccess], an error to [onFailure], and a source that
 * completes without any item still delivers a null success (as [app.observer.ResultObserver]
 * does). The observer disposes itself once the source ends.
 */
abstract class BaseObserver<T> : DisposableObserver<T>() {
    private var empty = true

    abstract fun onSuccess(t: T)

    abstract fun onFailure(e: Throwable)

    final override fun onNext(t: T & Any) {
        empty = false
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onFailure(e)
        if (!isDisposed) {
            dispose()
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onComplete() {
        if (empty) {
            onSuccess(null as T)
        }
        if (!isDisposed) {
            dispose()
        }
    }
}
