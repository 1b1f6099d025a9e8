/*
 * Preloads logged-in session data from storage off the main thread, after StorageSSBNInitializer
 * has run. For a logged-in user it reads the token and the email on two worker threads while
 * create looks up the device id, then blocks until all three are done before signalling completion
 * itself. With no login it signals completion at once.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import android.text.TextUtils
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.misanor.thread.elasticexecutor.runOnWorkThreadImmediately
import prefs.LoginState
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import java.util.concurrent.CountDownLatch

/**
 * 功能描述：
 * TempStorage 初始化.
 *
 */
class StorageTempInitInitializer : AndroidInitializer<Unit>() {
  private val TAG = "TempStorageInitInitializer"

  // Counted down by the two child tasks and by create() itself.
  private val childTaskCountDownLatch = CountDownLatch(3)

  override fun createOnMainThread(): Boolean = false

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
    return listOf(StorageSSBNInitializer::class.java)
  }

  /**
   * Completion comes from the onCompleted calls in create and waitCompleted rather than from
   * create returning.
   */
  override fun isManualNotifyCompleted(): Boolean = true

  override fun create(e: Context) {
    if (LoginState.isLoggedIn(StorageManager.getInstance())) {
      runOnWorkThreadImmediately({ runFirstChildTask(this) }, "StorageTempInitToken")
      runOnWorkThreadImmediately({ runSecondChildTask(this) }, "StorageTempInitEmail")

      val initializer = StorageManager.getInstance()
      val userId = UserPrefs.getUserId(initializer)
      var deviceId: String? = ""
      if (!TextUtils.isEmpty(userId)) {
        // The device id is read from secure storage under a hashed key built from the user id; for
        // example, user id 42 gives hashKey("deviceId42").
        deviceId = SecureStore.readSecure(
          initializer, SecureStore.hashKey(
            "deviceId$userId"
          ), "", true
        )
      }

      // A null or blank result, including the case where no user id exists, leads to a second read
      // with a key built from the stored email.
      if (deviceId.isNullOrBlank()) {
        val email = UserPrefs.getEmail(initializer)
        SecureStore.readSecure(
          initializer, SecureStore.hashKey("deviceId$email"), "", true
        )
      }

      childTaskCountDownLatch.countDown()
      waitCompleted()
    } else {
      onCompleted(null)
    }
  }

  private fun waitCompleted() {
    // Returns only after both worker tasks and create have each counted down once.
    childTaskCountDownLatch.await()
    onCompleted(null)
  }

  companion object {
    @JvmStatic
    fun runFirstChildTask(initializer: StorageTempInitInitializer) {
      UserPrefs.getToken(StorageManager.getInstance())
      initializer.childTaskCountDownLatch.countDown()
    }

    @JvmStatic
    fun runSecondChildTask(initializer: StorageTempInitInitializer) {
      UserPrefs.getEmail(StorageManager.getInstance())
      initializer.childTaskCountDownLatch.countDown()
    }
  }
}
