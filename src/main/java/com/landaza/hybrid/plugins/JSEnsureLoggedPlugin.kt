/*
 * Answers a JavaScript call about the user's login state. If the user is already logged in, it
 * replies with code 1 at once. Otherwise it opens the login route and waits on
 * SessionStateHolder's state flow for a later value, then replies 2 if logged in or 3 if not. The
 * loginJob and callbackSent fields tie each pending wait to a single reply.
 */
package com.landaza.hybrid.plugins

import account.LoginChecks
import android.content.Intent
import com.landaza.util.ext.unwrapContext
import app.core3.EnvironmentProvider
import jsbridge.JsPlugin
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.log.LoganLogger
import org.json.JSONException
import org.json.JSONObject
import router.RouteBuilder
import state.LoginState
import app.state.SessionStateHolder
import app.settings2.StorageManager

class JSEnsureLoggedPlugin : JsPlugin() {

    private val scope = MainScope()
    private var loginJob: Job? = null
    /**
     * Makes sure a pending wait sends at most one reply, even if the flow emits again before the
     * job is cancelled.
     */
    private var callbackSent = false

    override fun jsCallNative(callbackId: String, data: String) {
        // Falls back to the raw context when unwrapping yields null.
        val activity = getContext().unwrapContext() ?: getContext()
        val isLoggedIn = LoginChecks.isLoggedIn(
            StorageManager.getInstance()
        )

        if (isLoggedIn) {
            val resultJson = JSONObject()
            try {
                resultJson.put("code", 1)
                success(callbackId, resultJson.toString())
            } catch (e: JSONException) {
                fail(callbackId, null)
            }
        } else {
            RouteBuilder().apply {
                setPath(EnvironmentProvider.environment.getPlatform())
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.open(activity)
            callbackSent = false
            // A newer call cancels any earlier wait, so the earlier callbackId never gets a reply.
            loginJob?.cancel()
            loginJob = scope.launch {
                // 跳过第一次发射的状态，只等待之后的登录结果
                SessionStateHolder.state.drop(1).collect(object :
                    FlowCollector<LoginState> {
                    override suspend fun emit(value: LoginState) {
                        try {
                            if (!callbackSent) {
                                callbackSent = true
                                val code = if (value.isLoggedIn) 2 else 3
                                val callbackObj = JSONObject()
                                try {
                                    callbackObj.put("code", code)
                                    success(callbackId, callbackObj.toString())
                                } catch (e: JSONException) {
                                    fail(callbackId, null)
                                }
                                loginJob?.cancel()
                                loginJob = null
                            }
                        } catch (e: Throwable) {
                            // Errors while replying are logged here instead of ending the
                            // collection.
                            LoganLogger.logNonFatal("JSEnsureLoggedPlugin", e)
                        }

                    }
                })

            }

        }
    }


}
