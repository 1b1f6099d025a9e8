package com.landaza.launcher.startup.api

import com.misanor.startup.AndroidInitializer

/**
 * Base of the business modules' start-up steps (data prefetch, module set-up): they produce no
 * result and run on a start-up worker thread, not on the main thread.
 */
abstract class BusinessInitializer : AndroidInitializer<Unit>() {

    override fun createOnMainThread(): Boolean = false
}
