/*
 * Looks up an EntityHolder implementation through ServiceLoader2 and returns its
 * PriceStreamSource, or null when the lookup throws. Lookup failures are never rethrown. When
 * AppConfig.deviceId equals "dev", they are shown as a toast, or passed to w_2.x on threads
 * without a Looper. With debugEnabled they are also logged under the AsterLog tag.
 */
package app.locator.entity

import androidx.appcompat.widget.w_2
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import serviceloader.ServiceLoader2
import android.os.Looper
import io.sentry.android.core.b1_2

object EntityLocator {

    fun find(): PriceStreamSource? {
        val app = ApplicationHolder.getApplication()
        val holder: EntityHolder? = try {
            ServiceLoader2.load(app, EntityHolder::class.java)
        } catch (ie: IllegalStateException) {
            // The IllegalStateException branch comes first so it gets its own message prefix, and
            // every other failure falls to the Throwable branch below.
            if ("dev" == AppConfig.deviceId) {
                val msg =
                    "IllegalStateException:The implementation of ${EntityHolder::class.qualifiedName} cannot be found"
                // A toast needs a Looper on the calling thread, so threads without one take the
                // w_2.x path.
                if (Looper.myLooper() == null) {
                    w_2.x(app, msg)
                } else {
                    KitToast.showToast(
                        context = app, content = msg
                    )
                }
                // Only the stack frames are joined here, so the exception message and any cause
                // are left out of the logged text.
                val content =
                    "IllegalStateException:The implementation of ${EntityHolder::class.qualifiedName} cannot be found \n ${ie.stackTrace.joinToString("\n")}"
                if (AppConfig.debugEnabled) b1_2.c("AsterLog", content)
            }
            null
        } catch (th: Throwable) {
            if ("dev" == AppConfig.deviceId) {
                val msg =
                    "Throwable:The implementation of ${EntityHolder::class.qualifiedName} cannot be found"
                if (Looper.myLooper() == null) {
                    w_2.x(app, msg)
                } else {
                    KitToast.showToast(
                        context = app, content = msg
                    )
                }
                val content =
                    "Throwable:The implementation of ${EntityHolder::class.qualifiedName} cannot be found \n ${th.stackTrace.joinToString("\n")}"
                if (AppConfig.debugEnabled) b1_2.c("AsterLog", content)
            }
            null
        }
        // getEntity runs outside the try, so an exception thrown by a loaded holder reaches the
        // caller rather than being swallowed.
        if (null != holder) {
            return holder.getEntity()
        }
        return null
    }
}
