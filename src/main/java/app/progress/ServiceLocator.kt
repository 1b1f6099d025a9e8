/*
 * Looks up the ProgressHolder implementation through ServiceLoader2 and returns its
 * ProgressTracker, or null when the lookup fails. Failures are swallowed rather than rethrown. In
 * the dev environment they raise a toast, and in debug builds they also log a line with the stack
 * trace.
 */
package app.progress

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import serviceloader.ServiceLoader2

object ServiceLocator {
    //接口实现类
    @JvmStatic
    fun findImplementation(): ProgressTracker? {
        val application = ApplicationHolder.getApplication()
        // IllegalStateException is caught before Throwable so it gets its own message prefix, and
        // both branches yield null.
        val implementation: ProgressHolder? = try {
            ServiceLoader2.load(application, ProgressHolder::class.java)
        } catch (e: IllegalStateException) {
            if ("dev" == AppConfig.environment) {
                val message = "IllegalStateException:The implementation of " + ProgressHolder::class.simpleName + " cannot be found"
                // Toast.makeText needs a Looper on the calling thread, so a thread without one
                // hands the toast to the main looper instead.
                if (Looper.myLooper() == null) {
                    // No looper on this thread: show the toast from the main thread
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    KitToast.show(application, message)
                }
                val logMessage = "IllegalStateException:The implementation of " + ProgressHolder::class.simpleName + " cannot be found \n " + Log.getStackTraceString(e)
                // The stack trace is logged only when the dev environment and the debug flag are
                // both set.
                if (AppConfig.isDebug) {
                    Log.d("AsterLog", logMessage)
                }
            }
            null
        } catch (e: Throwable) {
            if ("dev" == AppConfig.environment) {
                val message = "Throwable:The implementation of " + ProgressHolder::class.simpleName + " cannot be found"
                if (Looper.myLooper() == null) {
                    // No looper on this thread: show the toast from the main thread
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    KitToast.show(application, message)
                }
                val logMessage = "Throwable:The implementation of " + ProgressHolder::class.simpleName + " cannot be found \n " + Log.getStackTraceString(e)
                if (AppConfig.isDebug) {
                    Log.d("AsterLog", logMessage)
                }
            }
            null
        }
        // A null from either catch flows through the safe call, so the caller gets null instead of
        // an exception.
        val accountState: ProgressHolder? = implementation
        return accountState?.getProgressTracker()
    }
}
