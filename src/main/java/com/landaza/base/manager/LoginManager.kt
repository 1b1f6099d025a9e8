/*
 * Keeps the app's login session in one process-wide object. On first access, its init reads the
 * stored login flag and publishes it as a LoginState to the shared SessionStateHolder, so
 * observers see a value from the start. Login checks read storage on every call instead of that
 * published state. The navigation helper uses the same check to send logged-out users to the route
 * path the environment supplies.
 */
package com.landaza.base.manager

import account.LoginChecks
import android.content.Context
import android.content.Intent
import app.core3.EnvironmentProvider
import router.RouteBuilder
import app.settings2.StorageManager
import state.LoginState
import app.state.SessionStateHolder
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

object LoginManager {
    //--------------------------------------------------------------
    // 初始恢复
    //--------------------------------------------------------------
    init {
        // 确保启动即状态同步，防止闪退
        runCatching {
            // Any exception from the storage read or the state write is swallowed by runCatching,
            // so init cannot throw and the state keeps its previous value.
            val logged = LoginChecks.isLoggedIn(StorageManager.getInstance())
            SessionStateHolder.mutableState.value = LoginState(logged)
        }
    }

    //--------------------------------------------------------------
    // 登录后用户数据
    //--------------------------------------------------------------
    @JvmField
    var userIdAndToken = -1L to ""

    //--------------------------------------------------------------
    // 登录状态
    //--------------------------------------------------------------
    @Volatile
    var loginRequired = false

    /** True while the DEX connect entry page exists (it sets and clears the flag). */
    @Volatile
    var isConnectPageOpen = false

    /**
     * Storage is queried on each call, so this can disagree with the published state until
     * setUserState is called.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = LoginChecks.isLoggedIn(StorageManager.getInstance())
    @JvmStatic
    fun isLoggedOut(): Boolean = !isLoggedIn()

    /**
     * Only the observable state changes here; stored login data is not touched.
     */
    fun setUserState(userState: LoginState) {
        SessionStateHolder.mutableState.value = userState
    }

    //--------------------------------------------------------------
    // 强制跳转登录页
    //--------------------------------------------------------------
    @JvmStatic
    fun navigateToLoginIfNeeded(context: Context): Boolean {
        // 未登录时跳转登录页并返回 false
        if (isLoggedOut()) {
            val routeBuilder = RouteBuilder()
            routeBuilder.setPath(EnvironmentProvider.environment.getPlatform())
            // SINGLE_TOP reuses the target activity when it is already on top, so repeated calls
            // do not stack copies.
            routeBuilder.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            routeBuilder.navigate(context)
            // False tells the caller the user is not logged in and navigation has started.
            return false
        }
        return true
    }

    /**
     * These atomics start at zero and can be updated from several threads without locking.
     */
    val lastRequestTime = AtomicLong(0L)
    val counter = AtomicInteger(0)
    val clock: () -> Long = System::currentTimeMillis

    val lastActiveTime = AtomicLong(0L)
}
