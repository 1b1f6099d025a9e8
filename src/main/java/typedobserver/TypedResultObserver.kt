package typedobserver

import io.reactivex.observers.DisposableObserver

/**
 * The typed form of [app.observer.ResultObserver]: each item goes to [onValue], an error to
 * [onFailure], and a source that completes without any item still delivers a null value. The
 * observer disposes itself once the source ends.
 */
abstract class TypedResultObserver<T> : DisposableObserver<T>() {
    private var empty = true

    abstract fun onValue(result: T?)

    open fun onFailure(e: Throwable?) {
    }

    final override fun onNext(t: T & Any) {
        empty = false
        onValue(t)
    }

    override fun onError(e: Throwable) {
        onFailure(e)
        if (!isDisposed) {
            dispose()
        }
    }

    final override fun onComplete() {
        if (empty) {
            onValue(null)
        }
        if (!isDisposed) {
            dispose()
        }
    }
}
