package requests

import io.reactivex.observers.DisposableObserver

/** Observes a [RequestLoader]'s request and hands each result or the failure to its [RequestLoader.Listener] (o0_2 kind 23). */
class RequestLoaderObserver(
    @JvmField val loader: RequestLoader,
    @JvmField val listener: RequestLoader.Listener,
) : DisposableObserver<Any>() {
    override fun onNext(t: Any) = listener.onResult(t)

    override fun onError(e: Throwable) = listener.onError(e)

    override fun onComplete() {}
}
