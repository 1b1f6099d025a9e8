/*
 * Loads an ImplementationProvider through ServiceLoader2 and returns its AssetsRepository, or null
 * if loading throws or finds nothing. Failures never reach the caller, because both catch branches
 * swallow the exception. Only when AppConfig.deviceId is "dev" do they surface a message, either
 * as a KitToast or through MainThreadHandler. When AppConfig.debugEnabled is also set, the stack
 * trace text goes to b1_2.c under the tag AppLog.
 */
package app.provider4

import android.content.Context
import android.os.Looper
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.LaunchRunnable
import com.landaza.util.AppConfig
import com.landaza.util.MainThreadHandler
import io.sentry.android.core.b1_2
import serviceloader.ServiceLoader2

object ProviderResolver {

    @JvmStatic
    fun resolveImplementation(context: Context): AssetsRepository? {
        val provider: ImplementationProvider? = try {
            ServiceLoader2.load(context, ImplementationProvider::class.java)
        } catch (e: IllegalStateException) {
            if ("dev" == AppConfig.deviceId) {
                val illegalMsg = "IllegalStateException:The implementation of "+ImplementationProvider::class.simpleName+" cannot be found"
                // On a thread with no Looper, the message is wrapped in a LaunchRunnable and
                // posted to MainThreadHandler instead of calling KitToast directly.
                if (Looper.myLooper()==null) {
                    MainThreadHandler.post(LaunchRunnable(1, context, illegalMsg))
                } else {
                    KitToast.Companion.show(context, illegalMsg, null, 0, 1, null,null,948)
                }
                val errorMsg = (StringBuilder()).append(("IllegalStateException:The implementation of "+ImplementationProvider::class.simpleName+" cannot be found \n ")).append(e.stackTrace.contentToString()).toString()
                if (AppConfig.debugEnabled) {
                    b1_2.c("AppLog", errorMsg)
                }
            }
            null
        } catch (throwable: Throwable) {
            if ("dev" == AppConfig.deviceId) {
                val illegalMsg = "Throwable:The implementation of "+ImplementationProvider::class.simpleName+" cannot be found"
                if (Looper.myLooper()==null) {
                    MainThreadHandler.post(LaunchRunnable(1, context, illegalMsg))
                } else {
                    KitToast.Companion.show(context, illegalMsg, null, 0, 1, null,null,948)
                }
                val errorMsg = (StringBuilder()).append(("Throwable:The implementation of "+ImplementationProvider::class.simpleName+" cannot be found \n ")).append(throwable.stackTrace.contentToString()).toString()
                if (AppConfig.debugEnabled) {
                    b1_2.c("AppLog", errorMsg)
                }
            }
            null
        }
        // A null provider, whether from either catch branch or from the loader itself, gives null
        // rather than an exception.
        return provider?.getImplementation()
    }
}
