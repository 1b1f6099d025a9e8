/*
 * Starts two independent startup jobs off the main thread: an asynchronous request for the
 * Firebase messaging token, and a process-wide collector of session state. A successful, non-null
 * token is written to the storage manager under "fcm_token", and a failed request is only logged
 * in debug builds. The collector lives in the process lifecycle scope, calls
 * FcmTokenManager.onUserLogin whenever a later session state is logged in, and logs any thrown
 * error as non-fatal.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.base.manager.LoginManager
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.log.LoganLogger
import app.pricealert2.FcmTokenManager
import app.state.SessionStateHolder
import app.settings2.StorageManager

/**
 * 功能描述：
 * FCM 初始化.
 * 1. fetch 设备唯一标识。
 * 2. 订阅登录应用event。
 *
 */
class FcmInitializer : AndroidInitializer<Unit>() {
  private val TAG = "FcmInitializer"

  override fun createOnMainThread(): Boolean = false

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {
    // Both calls return at once, because the token arrives on a listener and the session collector
    // runs in a coroutine, so create does not wait for either.
    fetchToken()
    subscribeLoginEvents()
  }

  private fun fetchToken() {
    FirebaseMessaging.getInstance().token
      .addOnCompleteListener { task -> onFetchTokenComplete(this, task) }
  }

  private fun subscribeLoginEvents() {
    ProcessLifecycleOwner.get().lifecycleScope.launch {
      try {
        LoginManager.userIdAndToken
        // drop(1) skips the first emitted state, so onUserLogin runs only on later emissions that
        // are logged in, not for the state present at startup.
        SessionStateHolder.state.drop(1).collect { loginState ->
          if (loginState.isLoggedIn) {
            FcmTokenManager.onUserLogin()
          }
        }
      } catch (e: Throwable) {
        LoganLogger.logNonFatal(TAG, e)
      }
    }
  }

  companion object {
    /**
     * This is static, so the listener lambda only captures the initializer, which is passed in to
     * reach its TAG.
     */
    private fun onFetchTokenComplete(
      initializer: FcmInitializer,
      task: Task<String>,
    ) {
      if (!task.isSuccessful) {
        if (AppConfig.debugEnabled) {
          b1_2.e(initializer.TAG, "Fetching FCM token failed: ${task.exception}")
        }
        return
      }
      val token = task.result
      if (token != null) {
        StorageManager.getInstance().store.putString("fcm_token", token)
        if (AppConfig.debugEnabled) {
          Log.d("FcmTokenManager", "FCM token saved")
        }
        if (AppConfig.debugEnabled) {
          Log.d(initializer.TAG, "FCM token fetched on init")
        }
      }
    }
  }
}
