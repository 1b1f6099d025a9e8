package com.opencoin.albumsync

import android.app.Application

/**
 * The album module's start-up hook, which the application runs before anything else starts: it
 * keeps the application for the module.
 */
object AlbumBootstrap {
    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun start(application: Application) {
        this.application = application
    }
}
