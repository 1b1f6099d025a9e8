/*
 * Routes a banner tap by banner id. The referral banner opens its own route. The year-report and
 * rocket-launch banners need a login before they open a web page. Any other id does nothing.
 */
package com.landaza.portfolio.dashboard

import android.content.Intent
import com.landaza.compose.components.banner.BannerItem
import com.landaza.compose.components.banner.DexBannerType
import app.core3.EnvironmentProvider
import app.prefs.types.LoginState
import router.RouteBuilder
import app.settings2.StorageManager
import web.WebPageOpeners

internal class OnBannerClickAction(
    private val fragment: DexPortfolioFragment,
) : (BannerItem) -> Unit {
    override fun invoke(banner: BannerItem) {
        when (banner.id) {
            DexBannerType.REFERRAL.id -> {
                androidx.appcompat.widget.c.l("/dex/referral").open(fragment.requireContext())
            }
            DexBannerType.YEAR_REPORT_2025.id,
            DexBannerType.ROCKET_LAUNCH.id,
            -> {
                val context = fragment.requireContext()
                // Logged-out users are sent to the login route instead (the platform's path, as
                // MainApp sets it). SINGLE_TOP reuses that page if it is already on top.
                if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
                    RouteBuilder().apply {
                        path = EnvironmentProvider.environment.platform
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }.open(context)
                    return
                }
                // Ends without any action when no web page opener is available for the context.
                val opener = WebPageOpeners.from(fragment.requireContext()) ?: return
                opener.open(fragment.requireContext(), banner.title)
            }
        }
    }
}
