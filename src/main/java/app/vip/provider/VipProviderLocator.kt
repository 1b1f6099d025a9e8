/*
 * Locates the VipInfoProvider implementation through ServiceLoader2 using the application context.
 * getVipApi lets a lookup failure reach the caller. findVipData catches the failure and returns
 * null, and when deviceId is "dev" it also reports the missing implementation. That report uses a
 * toast if the current thread has a Looper and w_2.x if it does not, and a stack-trace log is
 * added when debugging is enabled.
 */
package app.vip.provider

import android.os.Looper
import androidx.appcompat.widget.w_2
import serviceloader.ServiceLoader2 as ServiceLoader
import app.sync.TradeNavigator
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import io.sentry.android.core.b1_2

object VipProviderLocator {

    /**
     * There is no catch here, so a failed lookup throws straight to the caller.
     */
    @JvmStatic
    fun getVipApi(): TradeNavigator {
        return ServiceLoader.load(AppContextHolder.getApplication(),
                VipInfoProvider::class.java).getVipApi()
    }

    @JvmStatic
    fun findVipData(): TradeServices? {
        val ctx = ApplicationHolder.getApplication()
        // IllegalStateException is caught first and any other Throwable second; both branches
        // yield a null provider.
        val provider = try {
            ServiceLoader.load(ctx, VipInfoProvider::class.java)
        } catch (e: IllegalStateException) {
            if (AppConfig.deviceId == "dev") {
                //如果开发模式 打印加载错误信息
                val error =
                    "IllegalStateException:The implementation of ${VipInfoProvider::class.java.kotlin.simpleName} cannot be found"
                // A thread without a Looper cannot show an Android Toast, so that case is routed
                // to w_2.x instead.
                if (Looper.myLooper() == null) {
                    w_2.x(ctx, error)
                } else {
                    KitToast.Companion.show(ctx, error, null, 0, 1, null, null, 948)
                }
                val buildException =
                    "IllegalStateException:The implementation of ${VipInfoProvider::class.java.kotlin.simpleName} cannot be found \n ${e.stackTrace.contentToString()}"
                if (AppConfig.debugEnabled) {
                    // The message is written under the tag "PrismLog" only when debugEnabled is
                    // set.
                    b1_2.c("PrismLog", buildException)
                }
            }
            null
        } catch (e: Throwable) {
            if (AppConfig.deviceId == "dev") {
                //如果开发模式 打印加载错误信息
                val error =
                    "Throwable:The implementation of ${VipInfoProvider::class.java.kotlin.simpleName} cannot be found"
                if (Looper.myLooper() == null) {
                    w_2.x(ctx, error)
                } else {
                    KitToast.Companion.show(
                        ctx,
                        error,
                        null,
                        0,
                        1,
                        null,
                        null,
                        948
                    )
                }
                val buildException =
                    "Throwable:The implementation of ${VipInfoProvider::class.java.kotlin.simpleName} cannot be found \n ${e.stackTrace.contentToString()}"
                if (AppConfig.debugEnabled) {
                    b1_2.c("PrismLog", buildException)
                }
            }
            null
        }
        // A null provider gives null; otherwise the provider's own result is returned, which may
        // also be null.
        return provider?.getVipData()
    }
}
