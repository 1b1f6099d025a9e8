/*
 * Persists the MFA token as one string preference in the auth session DataStore. Deletion also
 * asks a ready web view session to clear MFA for the authenticated user, and resolves both lazy
 * collaborators only at that point.
 */
package io.lanvira.auth.mfa.storage

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.persistence.AuthSessionDataStoreHolder
import io.lanvira.wallet.webview.ClearMfaRequestData
import io.lanvira.wallet.webview.WebViewSessionClient
import kotlinx.coroutines.flow.first

internal class RealMfaTokenRepository(
    holder: AuthSessionDataStoreHolder,
    private val webViewLazy: Lazy<WebViewSessionClient>,
    private val authLazy: Lazy<InternalAuthManager>
) : MfaTokenRepository {

    private val dataStore = holder.dataStore
    private val mfaTokenKey = stringPreferencesKey("mfaTokenV1")

    override suspend fun saveMfaToken(mfaToken: String) {
        dataStore.edit { it[mfaTokenKey] = mfaToken }
    }

    /**
     * Takes one snapshot of the preferences with first(), so the result is null if the token was
     * never saved or has been removed.
     */
    override suspend fun retrieveMfaToken(): String? = dataStore.data.first()[mfaTokenKey]

    override suspend fun deleteMfaToken() {
        // The token is removed first, so the stored value is gone even if notifying the web view
        // throws.
        dataStore.edit { it.remove(mfaTokenKey) }
        // Failures while notifying the wallet session are ignored.
        try {
            val ws = webViewLazy.value
            if (ws.isReady) {
                // An unauthenticated state yields null, and then no request is sent.
                val userId: String? = authLazy.value.withLock(
                    onAuthenticated = { authenticated -> authenticated.user.id },
                    onUnauthenticated = { null }
                )
                userId?.let { ws.sendRequest(ClearMfaRequestData(it)) }
            }
        } catch (ignored: Exception) {
        }
    }
}
