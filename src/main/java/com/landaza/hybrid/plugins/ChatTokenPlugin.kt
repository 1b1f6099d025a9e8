/*
 * Handles chat events sent from web content as JSON shaped like {"name": ..., "data": {"token":
 * ...}}. "chat-start" stores the token and broadcasts it, and "chat-end" stores an empty string.
 * Each parsed request gets a success reply carrying isEventSupported. Malformed JSON gets a fail
 * reply. Null params get no reply at all.
 */
package com.landaza.hybrid.plugins

import android.content.Intent
import jsbridge.JsPlugin
import app.log.LoganLogger
import org.json.JSONObject
import app.settings2.StorageManager
import broadcast.LocalBroadcastRegistry as LocalBroadcasts

class ChatTokenPlugin : JsPlugin() {

    override fun execute(callbackId: String?, params: String?) {
        if (params != null) {
            try {
                val json = JSONObject(params)
                val eventType = json.optString("name")
                // An unknown name still gets a success reply, with isEventSupported set to false.
                val isEventSupported = when (eventType) {
                    "chat-start" -> {
                        // With no "data" object, nothing is saved. With "data" but no "token",
                        // optString yields an empty string, and that empty string is saved.
                        val token = json.optJSONObject("data")?.optString("token")
                        token?.let { saveChatToken(it) }
                        true
                    }

                    "chat-end" -> {
                        saveChatToken("")
                        true
                    }

                    else -> false
                }

                val result = JSONObject().apply {
                    put("isEventSupported", isEventSupported)
                }
                success(callbackId, result.toString())
            } catch (e: Throwable) {
                LoganLogger.logCrash("sendEventToNative", e)
                fail(callbackId, e.toString())
                e.printStackTrace()
            }
        }
    }

    fun saveChatToken(token: String) {
        StorageManager.getInstance().kvStore.putString("bnbAccountChatToken", token)
        // The key-value write always happens, but the local broadcast is sent only when the plugin
        // has a context.
        context?.let { LocalBroadcasts.getInstance(it)
            .sendBroadcast(
                Intent("sync_chat_token")
                    .putExtra("bundle_token", token)
            )
        }
    }
}
