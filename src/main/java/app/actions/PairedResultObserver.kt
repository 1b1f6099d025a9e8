package app.actions

import io.reactivex.observers.DisposableObserver

/** Observes ActionThunk kind 0's zipped pair and hands the result or the failure to its [PairedRequestHost]. */
class PairedResultObserver(private val host: PairedRequestHost) : DisposableObserver<Any>() {
    override fun onNext(t: Any) = host.onResult(t)

    override fun onError(e: Throwable) = host.onError(e)

    override fun onComplete() {}
}
