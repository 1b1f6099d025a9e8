package retry

import androidx.compose.ui.graphics.z0_2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * The retry of a client's socket stream (its retryWhen): while the [strategy] allows a retry, each
 * failure counts one more retry, tells the [callback], and opens the socket again after the
 * strategy's delay; otherwise the failure ends the stream.
 */
class RetryHandler : Function<Observable<Throwable>, ObservableSource<*>> {

    interface Callback {
        fun onReconnecting(retryCount: Long)
    }

    var strategy: z0_2 = z0_2()
    var callback: Callback? = null

    /** Retries since the socket last opened; the client resets it on open. */
    @Volatile
    var retryCount: Long = 0L

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> =
        errors.flatMap { error ->
            if (!strategy.invoke()) {
                Observable.error<Long>(error)
            } else {
                retryCount++
                callback?.onReconnecting(retryCount)
                Observable.timer(strategy.f(retryCount), TimeUnit.MILLISECONDS)
            }
        }
}
