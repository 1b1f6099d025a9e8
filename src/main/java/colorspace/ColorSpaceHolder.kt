package colorspace

import errors.GlobalErrorHandler
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/**
 * RxJava's global error hooks under the name the app uses: [factory] is the handler of errors that
 * no subscriber can take ([GlobalErrorHandler.handler], installed once at start-up), and
 * [reportError] hands such an error on to it.
 */
object ColorSpaceHolder {

    @JvmStatic
    var factory: Consumer<in Throwable>?
        get() = GlobalErrorHandler.handler
        set(value) {
            GlobalErrorHandler.handler = value
        }

    @JvmStatic
    fun reportError(error: Throwable) {
        RxJavaPlugins.onError(error)
    }
}
