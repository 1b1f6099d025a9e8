/*
 * A startup initializer whose dependency list comes from a located service and which, when
 * created, registers a foreground listener with the activity tracker. The listener is added only
 * if a route info provider is found and returns a value.
 */
package com.landaza.market.launcher

import android.content.Context
import app.bridge3.ServiceLocator
import app.core3.ActivityTracker
import app.market.favorite2.AppForegroundListener
import app.garmeto.ProviderLocator
import com.misanor.startup.api.IInitializer
import com.landaza.base.ext.AppContextHolder
import com.landaza.launcher.startup.api.BusinessInitializer

class MarketDataPrefetchInitializer : BusinessInitializer() {

    /**
     * The list is whatever the located service's getOpenOrders returns, cast unchecked; with no
     * service found it is null.
     */
    override fun dependencies(): List<Class<out IInitializer<*, Context>>>? {
        val context = AppContextHolder.getApplication()
        @Suppress("UNCHECKED_CAST")
        return ServiceLocator.findService(context)?.getOpenOrders() as List<Class<out IInitializer<*, Context>>>?
    }

    override fun create(context: Context) {
        // The passed context is shadowed by the application context, so the lookup never depends
        // on the caller's context.
        val context = AppContextHolder.getApplication()
        val info = ProviderLocator.findProvider(context)?.getRouteInfo()
        if (info != null) {
            ActivityTracker.InstanceHolder.instance.foregroundListeners.add(AppForegroundListener())
        }
    }
}
