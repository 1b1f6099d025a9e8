package typedobserver

import io.reactivex.observers.DisposableObserver
import response.ResponseWrapper

/**
 * The typed form of [app.observer.ResultObserver] for the API's wrapped answers: each
 * [ResponseWrapper]'s result goes to [onValue], an error to [onFailure], and a source that
 * completes without any item still delivers a null value. The observer disposes itself once the
 * source ends.
 */
abstract class TypedResultObserver<T> : DisposableObserver<ResponseWrapper<T>>() {
    private var empty = true

    abstract fun onValue(result: T?)

    open fun onFailure(e: Throwable?) {
    }

    final override fun onNext(t: ResponseWrapper<T>) {
        empty = false
        onValue(t.result)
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
