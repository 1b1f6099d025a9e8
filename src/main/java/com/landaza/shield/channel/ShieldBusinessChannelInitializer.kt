/*
 * Registers the shield business handler with the app's channel registry during startup: create
 * builds a ShieldBusinessHandler, wraps it in a ShieldMethodChannelHandler and hands that to
 * HandlerRegistry. Any exception from these steps is logged with the tag and swallowed, so a
 * failed registration never throws out of create. Success is logged only when debug is enabled.
 */
package com.landaza.shield.channel

import android.content.Context
import android.util.Log
import channel.HandlerRegistry
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.util.AppConfig
import logging.AppLogger
import app.shield2.ShieldMethodChannelHandler
import shield.ShieldBusinessHandler

class ShieldBusinessChannelInitializer : AndroidInitializer<Unit>() {

    companion object {
        private const val TAG = "ShieldBusinessChannelInitializer"
    }

    override fun create(context: Context) {
        try {
            val businessHandler = ShieldBusinessHandler()
            val methodChannelHandler = ShieldMethodChannelHandler(businessHandler)

            HandlerRegistry.register(methodChannelHandler)

            if (AppConfig.debugEnabled) {
                Log.d(TAG, "Shield business channel handler registered successfully")
            }
        } catch (e: Exception) {
            AppLogger.logErrorTagged(TAG, "Failed to register shield business channel handler", e)
        }
    }

    override fun createOnMainThread(): Boolean = false

    override fun dependencies(): List<Class<out IInitializer<*, Context>>>? = null

}
