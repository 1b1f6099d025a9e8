package com.landaza.launcher.startup.init

import android.content.Context

/**
 * A startup step run on a work thread while the application attaches its base context.
 * Kind 0 does the process's storage setup ([StorageInitializer.init]) with [context].
 */
class RouterInitTask(
    private val context: Context,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> StorageInitializer.init(context)
        }
    }
}
