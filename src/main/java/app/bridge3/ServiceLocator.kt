/*
 * Resolves the TradeBridge through whichever ServiceHolder implementation ServiceLoader2.load
 * returns for the context, then calls getService on it. A load that throws yields null. On a
 * device whose AppConfig.deviceId is "dev" it also shows a toast, and when debugEnabled is set it
 * logs the stack trace. IllegalStateException and every other Throwable are handled alike apart
 * from the message prefix.
 */
package app.bridge3

import android.content.Context
import android.os.Looper
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.MainThreadHandler
import io.sentry.android.core.b1_2
import serviceloader.ServiceLoader2

object ServiceLocator {

    @JvmStatic
    fun findService(context: Context): TradeBridge? {
        val holder = try {
            ServiceLoader2.load(context, ServiceHolder::class.java)
        } catch (e: IllegalStateException) {
            if ("dev" == AppConfig.deviceId) {
                val msg = "IllegalStateException:The implementation of ${ServiceHolder::class.simpleName} cannot be found"
                // On a thread without a Looper the toast is posted through MainThreadHandler; a
                // thread that has a Looper shows it right away.
                if (Looper.myLooper() == null) {
                    MainThreadHandler.post {
                        KitToast.show(context, msg, null, 0)
                    }
                } else {
                    KitToast.show(context, msg, null, 0)
                }

                // The logged text is the toast message followed by the full stack trace.
                val desc = "IllegalStateException:The implementation of ${ServiceHolder::class.simpleName} cannot be found \n ${e.stackTraceToString()}"
                if (AppConfig.debugEnabled) {
                    b1_2.c("AppLog", desc)
                }
            }
            null
        } catch (e: Throwable) {
            if ("dev" == AppConfig.deviceId) {
                val msg = "Throwable:The implementation of ${ServiceHolder::class.simpleName} cannot be found"
                if (Looper.myLooper() == null) {
                    MainThreadHandler.post {
                        KitToast.show(context, msg, null, 0)
                    }
                } else {
                    KitToast.show(context, msg, null, 0)
                }

                val desc = "Throwable:The implementation of ${ServiceHolder::class.simpleName} cannot be found \n ${e.stackTraceToString()}"
                if (AppConfig.debugEnabled) {
                    b1_2.c("AppLog", desc)
                }
            }
            null
        }

        // A null holder, whether it came from load or from either catch, gives null, as does a
        // holder whose getService returns null.
        return holder?.getService()
    }
}
