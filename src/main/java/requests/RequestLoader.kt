package requests

import io.reactivex.Observable

/** Builds a request whose results go to a [Listener]; serves androidx/compose/foundation/o0_2.kt (kind 23). */
interface RequestLoader {
    fun buildRequest(): Observable<*>?

    /** The receiver of a loader's results (handed on to the request's observer, [RequestLoaderObserver]). */
    interface Listener {
        fun onResult(result: Any?)
        fun onError(e: Throwable)
    }
}
