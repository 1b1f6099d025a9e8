package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import app.telemetry.TelemetryUtils

/**
 * The app's two-argument lambdas that capture an object and a tag, merged under one class: [kind]
 * picks the body. Each kind is the lambda of the file that constructs it.
 */
class t_2(@JvmField val kind: Int, @JvmField val captured: Any?, @JvmField val tag: Any?) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // The content slot of BoxWithConstraints (ComposeLambdaDispatcher kind 0): the caller's
            // content composed with the constraints scope, as that dispatcher's kind 1 composes its
            // own content.
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    @Suppress("UNCHECKED_CAST")
                    (captured as Function3<Any?, Composer, Int, Unit>).invoke(tag, composer, 0)
                } else {
                    composer.D()
                }
            }
            // The error callback of a websocket request (the token refresh, the language switch):
            // the failure is logged under the request id and handed to the request's error handler
            // with the message it came with.
            3 -> {
                TelemetryUtils.logDebug("[wrapOnError] wsReqId:$tag e:${(p1 as Throwable?)?.message}")
                @Suppress("UNCHECKED_CAST")
                (captured as Function2<Any?, Any?, Any?>).invoke(p1, p2)
            }
            else -> throw IllegalArgumentException("t_2 has no kind $kind")
        }
    }
}
