/*
 * Copies the loaded authenticator key to the clipboard through the app context, then shows the
 * copied flag for two seconds using a coroutine in the caller's scope.
 */
package com.landaza.dexaccount.mfa

import app.auth.AuthenticateKeyResponse
import kotlinx.coroutines.launch

/**
 * CopySecretAction — Copies the authenticator key to the clipboard and marks it as copied.
 */
class CopySecretAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val secretState: androidx.compose.runtime.State<AuthenticateKeyResponse?>,
    private val copiedState: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val textToCopy = secretState.value?.authKey
        if (textToCopy != null) {
            val context = com.landaza.util.ApplicationHolder.appContext
            com.landaza.base.ext.ContextUtils.copyToClipboard(context, textToCopy)
        }
        // The flag is raised even when no key is loaded, so the copied feedback appears either
        // way.
        copiedState.value = true
        scope.launch {
            kotlinx.coroutines.delay(2000)
            copiedState.value = false
        }
    }
}
