package com.landaza.launcher.startup.router.provider

import com.therouter.TheRouter
import com.therouter.router.Navigator
import routing.NavigationResultCallback

/**
 * The router's fallback (route "/route/RouterDegradeService"): a navigation whose path has no
 * route opens the "not supported" page, which is handed the path it could not open.
 */
class RouterDegradeService : NavigationResultCallback() {

    override fun onFailed(navigator: Navigator, code: Int) {
        if (code != Navigator.ERROR_NOT_FOUND) return
        TheRouter.build(NO_SUPPORT_PATH)
            .withString("bundle_data", navigator.url)
            .navigation()
    }

    private companion object {
        const val NO_SUPPORT_PATH = "/routersetting/noSupportPath"
    }
}
