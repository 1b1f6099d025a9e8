/*
 * Startup step that refreshes order-confirmation state on the main thread, registers a
 * UserLoginReceiver for the local "bc_user_login" broadcast and adds an OrderConfirmationManager
 * to ActivityTracker's foreground listeners, so those objects receive later login broadcasts and
 * foreground events. Its dependencies are the initializer classes returned by the located
 * service's getOpenOrders, or null when no service is found.
 */
package com.landaza.spot.framework.launcher

import android.content.Context
import android.content.IntentFilter
import app.bridge3.ServiceLocator
import broadcast.LocalBroadcastRegistry as LocalBroadcasts
import com.misanor.startup.api.IInitializer
import com.landaza.base.ext.AppContextHolder
import com.landaza.launcher.startup.api.BusinessInitializer
import com.landaza.trade.sdk.preferences.orderconfirmation.OrderConfirmationManager
import com.landaza.trade.sdk.preferences.orderconfirmation.OrderConfirmationState
import com.landaza.trade.sdk.preferences.orderconfirmation.UserLoginReceiver
import app.core3.ActivityTracker

class SpotDataPrefetchInitializer: BusinessInitializer() {
    
    override fun create(context: Context){
        val preferenceData = OrderConfirmationState.enabled
        val manager = OrderConfirmationManager()
        val userLoginReceiver = UserLoginReceiver()
        OrderConfirmationManager.refreshOnMainThread()
        LocalBroadcasts.getInstance(context).registerReceiver(userLoginReceiver, IntentFilter("bc_user_login"))
        ActivityTracker.InstanceHolder.instance.foregroundListeners.add(manager)
    }

    /**
     * Returns null when ServiceLocator finds no service for the application; the cast is
     * unchecked, so a list holding other element types fails only when an element is used.
     */
    override fun dependencies(): List<Class<out IInitializer<*, Context>>>? {
        @Suppress("UNCHECKED_CAST")
        return ServiceLocator.findService(AppContextHolder.getApplication())?.getOpenOrders() as List<Class<out IInitializer<*, Context>>>?
    }
}
