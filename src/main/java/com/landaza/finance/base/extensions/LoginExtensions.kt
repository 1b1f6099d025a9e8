package com.landaza.finance.base.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.prefs.types.LoginState
import settings.AppSettings

/**
 * Runs the trade form's work that only a logged-in user has (sizes, max amounts), and its logged-out
 * fallback (zeroes, placeholders) otherwise. Nothing runs once the host is destroyed.
 */
object LoginExtensions {

    @JvmStatic
    fun runIfLoggedIn(host: LifecycleOwner, loggedIn: () -> Unit, loggedOut: () -> Unit) {
        if (host.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (LoginState.isLoggedIn(AppSettings.getInstance())) loggedIn() else loggedOut()
    }
}
