/*
 * Resolves a ProviderHolder through ServiceLoader2 and returns its ExternalLinkHandler, or null
 * when loading throws. Load failures are swallowed. When AppConfig.deviceId equals "dev", they are
 * toasted, or passed to w_2.x on threads without a Looper. When debugEnabled is also set, they are
 * logged under AsterLog.
 */
package app.locator.provider

import androidx.appcompat.widget.w_2
import app.hybrid.bridge.ExternalLinkHandler
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import serviceloader.ServiceLoader2
import android.os.Looper
import io.sentry.android.core.b1_2

object ProviderLocator {

    fun find(): ExternalLinkHandler? {
        val app = ApplicationHolder.getApplication()
        val holder: ProviderHolder? = try {
            ServiceLoader2.load(app, ProviderHolder::class.java)
        } catch (ie: IllegalStateException) {
            if ("dev" == AppConfig.deviceId) {
                val msg =
                    "IllegalStateException:The implementation of ${ProviderHolder::class.qualifiedName} cannot be found"
                // Showing a toast requires a Looper on the current thread, so threads without one
                // use w_2.x instead.
                if (Looper.myLooper() == null) {
                    w_2.x(app, msg)
                } else {
                    KitToast.showToast(
                        context = app, content = msg
                    )
                }
                // stackTraceToString includes the exception message and cause chain, not just the
                // frames, unlike the text EntityLocator builds.
                val content =
                    "IllegalStateException:The implementation of ${ProviderHolder::class.qualifiedName} cannot be found \n ${ie.stackTraceToString()}"
                if (AppConfig.debugEnabled) b1_2.c("AsterLog", content)
            }
            null
        } catch (th: Throwable) {
            if ("dev" == AppConfig.deviceId) {
                val msg =
                    "Throwable:The implementation of ${ProviderHolder::class.qualifiedName} cannot be found"
                if (Looper.myLooper() == null) {
                    w_2.x(app, msg)
                } else {
                    KitToast.showToast(
                        context = app, content = msg
                    )
                }
                val content =
                    "Throwable:The implementation of ${ProviderHolder::class.qualifiedName} cannot be found \n ${th.stackTraceToString()}"
                if (AppConfig.debugEnabled) b1_2.c("AsterLog", content)
            }
            null
        }
        // getExternalLinkHandler is called outside the try, so an exception it throws propagates
        // to the caller.
        if (null != holder) {
            return holder.getExternalLinkHandler()
        }
        return null
    }
}
