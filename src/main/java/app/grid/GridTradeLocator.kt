/*
 * Looks up the grid trade controller through a service loader and returns null when no
 * GridTradeProvider implementation loads or the provider has no controller. Load failures are
 * swallowed. In the dev environment they are also shown as a toast and, in debug builds, logged
 * with the stack trace.
 */
package app.grid

import android.os.Looper
import androidx.appcompat.widget.w_2
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import io.sentry.android.core.b1_2
import serviceloader.ServiceLoader2

object GridTradeLocator {
    fun findController(): GridBridge? {
        val context = ApplicationHolder.getApplication()
        val provider = runCatching {
            ServiceLoader2.load(context, GridTradeProvider::class.java)
        }.onFailure { throwable ->
            if ("dev" == AppConfig.environment) {
                // Only IllegalStateException is named in the message; any other failure is
                // labelled Throwable.
                val prefix = if (throwable is IllegalStateException) "IllegalStateException" else "Throwable"
                val msg = "$prefix:The implementation of ${GridTradeProvider::class.simpleName} cannot be found"
                // Without a looper on this thread the kit toast cannot be used
                if (Looper.myLooper() == null) {
                    w_2.x(context, msg)
                } else {
                    KitToast.show(context, msg)
                }
                val st = "$prefix:The implementation of ${GridTradeProvider::class.simpleName} cannot be found \n ${throwable.stackTraceToString()}"
                if (AppConfig.debugEnabled) b1_2.c("AcmeLog", st)
            }
        }.getOrNull()

        return provider?.getController()
    }
}
