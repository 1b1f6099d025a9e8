package observer

import io.reactivex.observers.DisposableObserver

/**
 * A request's observer: each item goes to [onResult], an error to [onFailure], and a source that
 * completes without any item still delivers a null result (as [app.observer.ResultObserver]
 * does). The observer disposes itself once the source ends.
 */
abstract class ApiObserver<T> : DisposableObserver<T>() {
    private var empty = true

    abstract fun onResult(data: T?)

    open fun onFailure(e: Throwable) {
    }

    final override fun onNext(t: T & Any) {
        empty = false
        onResult(t)
    }

    override fun onError(e: Throwable) {
        onFailure(e)
        if (!isDisposed) {
            dispose()
        }
    }

    final override fun onComplete() {
        if (empty) {
            onResult(null)
        }
        if (!isDisposed) {
            dispose()
        }
    }
}
