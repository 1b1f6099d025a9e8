/*
 * Implements DexService by delegating to shared singletons: session data comes from
 * AccountStateStore, and connection status comes from the agent held by AgentApproveManager. Being
 * connected only means an agent is set, and disconnect clears it. logout runs its remote and local
 * cleanup steps in order. release disposes the store's subscription and clears the session value.
 */
package com.landaza.dexaccount.di

import account.SubAccountInfoPo
import api.verification.CacheHolder
import app.account.provider.AccountHolder
import app.bridge3.ServiceLocator
import logging.AppLogger
import app.prefs.types.SessionCleaner
import app.state.LoginState
import com.data.datacentral.DataCentral
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.manager.LoginManager
import com.landaza.dexaccount.account.AccountStateStore
import com.landaza.dexaccount.devrive.AgentApproveManager
import com.landaza.dexaccount.devrive.AgentApprovalUx
import com.landaza.dexaccount.devrive.DeriveKeySignInterceptor
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.network.await
import com.landaza.network.awaitSingle
import dex.service.DexService
import dispatch.ConnectionService
import app.settings2.StorageManager.Initializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.LiveData
import app.auth4.AuthenticateStatus
import com.landaza.dexaccount.account.AccountApi
import io.reactivex.Observable
import response.ResponseWrapper

class DexAccountApiServiceImpl : DexService {

  override val state: StateFlow<SubAccountInfoPo> get() = AccountStateStore.sessionStateFlow

  /**
   * True whenever any agent object is held, whatever its expiry.
   */
  override fun isConnected() = AgentApproveManager.agent != null

  override fun observe(
    context: DexMainActivity,
    observable: LiveData<*>
  ) = AgentApprovalUx.install(context, observable as LiveData<Boolean?>)

  override fun disconnect() {
    AgentApproveManager.agent = null
  }

  /**
   * Falls back to an empty string when there is no session, sub-account or nickname.
   */
  override fun getAddress() = AccountStateStore.sessionState.value?.subAccountVo?.nickname ?: ""

  override fun getEvents() = CacheHolder.getCache().fetchUserVerification() as Observable<ResponseWrapper<AuthenticateStatus>>?

  override fun isSupported(): Boolean {
    // A missing session counts as not supported.
    return AccountStateStore.sessionState.value?.childAccount ?: false
  }

  override fun getAccount() = DeriveKeySignInterceptor()

  // Unregisters the push token, logs out and clears the local session; failures are only logged.
  override suspend fun logout() {
    // NonCancellable lets the cleanup finish even if the calling coroutine is cancelled partway.
    withContext(NonCancellable) {
      try {
        // If any link in this chain is null, unregistering is skipped; a returned error is only
        // logged, and logout continues.
        ServiceLocator.findService(AppContextHolder.getApplication())?.getAccountInfo()?.unregisterToken()?.await(
          Dispatchers.IO
        )?.error?.let { AppLogger.logError("Error during logout unregister push token", it) }

        // A failed logout request is caught here so that the local cleanup below still runs.
        try {
          AccountApi.logout().awaitSingle()
        } catch (ex: Exception) {
          AppLogger.logError("Error during logout request ${ex.message}", ex)
        }
        // Local cleanup releases the connection service, then clears the stored session, then
        // marks the user as logged out.
        DataCentral.getService(ConnectionService::class.java, true)?.release()
        SessionCleaner.clear(Initializer.getInstance(), "")
        LoginManager.setUserState(LoginState(false))
      } catch (ex: Exception) {
        // An exception thrown by any earlier step skips the steps after it.
        AppLogger.logError("Error during logout ${ex.message}", ex)
      }
    }
  }

  override fun refresh() {
    AccountStateStore.refreshSubscription()
  }

  override fun release() {
    AccountStateStore.subscription?.dispose()
    // After this, getAddress and isSupported report no session.
    AccountStateStore.sessionState.value = null
  }
}
