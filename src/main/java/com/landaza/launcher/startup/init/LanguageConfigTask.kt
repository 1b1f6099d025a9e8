package com.landaza.launcher.startup.init

import app.core3.LanguageResolver

/**
 * A startup step run on a work thread while the application attaches its base context.
 * Kind 0 reads the language mapping ([LanguageResolver.loadLanguageMapping]) ahead of its first use.
 */
class LanguageConfigTask(
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> LanguageResolver.loadLanguageMapping()
        }
    }
}
