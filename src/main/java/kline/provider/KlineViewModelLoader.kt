/*
 * Looks up the KlineViewModelProvider implementation through ServiceLoader2 and returns its
 * skyline navigator, or null when none can be loaded. safeGetService catches every failure from
 * loading, so callers only have to handle null. On a device whose id is "dev", a missing
 * implementation is also shown as a toast, and with debug enabled the stack trace is logged.
 */
package kline.provider

import android.content.Context
import android.os.Looper
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.MainThreadHandler
import io.sentry.android.core.b1_2
import serviceloader.ServiceLoader2

/**
 * 通过ServiceLoader动态加载KlineViewModel Provider
 */
object KlineViewModelLoader {
    /**
     * 从ServiceLoader加载 KlineViewModel
     *
     * @param context Android Context for ServiceLoader discovery
     * @return KlineViewModel 实例，未找到Provider时返回null
     */
    @JvmStatic
    fun loadKlineViewModel(context: Context): SkylineNavigator? {
        // Returns null when no provider is registered or loading fails, so getSkylineNavigator is
        // only called on a provider that was found.
        return safeGetService(KlineViewModelProvider::class.java, context)?.getSkylineNavigator()
    }

    /**
     * IllegalStateException and any other Throwable are handled alike apart from the message
     * prefix; both return null rather than rethrowing.
     */
    private fun <T : Any> safeGetService(serviceClass: Class<T>, context: Context): T? {
        try {
            return ServiceLoader2.load(context, serviceClass)
        } catch (e: IllegalStateException) {
            // 仅在 dev 环境提示缺少实现
            if (AppConfig.deviceId == "dev") {
                val msg =
                    "IllegalStateException:The implementation of ${serviceClass.kotlin.simpleName} cannot be found"
                // The toast is posted through MainThreadHandler when the calling thread has no
                // Looper, and shown in place otherwise.
                if (Looper.myLooper() == null) {
                    MainThreadHandler.post { KitToast.a_2.b(context, msg, null, 0, 1, null, null, 948) }
                } else {
                    KitToast.a_2.b(context, msg, null, 0, 1, null, null, 948)
                }
                val exceptionMsg =
                    "IllegalStateException:The implementation of ${serviceClass.kotlin.simpleName} cannot be found \n ${e.stackTrace.contentToString()}"
                if (AppConfig.debugEnabled == true) {
                    b1_2.c("NightshadeLog", exceptionMsg)
                }
            }
            return null
        } catch (e: Throwable) {
            if (AppConfig.deviceId == "dev") {
                val msg = "Throwable:The implementation of ${serviceClass.kotlin.simpleName} cannot be found"
                if (Looper.myLooper() == null) {
                    MainThreadHandler.post { KitToast.a_2.b(context, msg, null, 0, 1, null, null, 948) }
                } else {
                    KitToast.a_2.b(context, msg, null, 0, 1, null, null, 948)
                }
                val exceptionMsg =
                    "Throwable:The implementation of ${serviceClass.kotlin.simpleName} cannot be found \n ${e.stackTrace.contentToString()}"
                if (AppConfig.debugEnabled == true) {
                    b1_2.c("NightshadeLog", exceptionMsg)
                }
            }
            return null
        }
    }
}
