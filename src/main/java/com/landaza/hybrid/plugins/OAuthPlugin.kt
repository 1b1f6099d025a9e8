/*
 * Singleton bridge plugin that starts an OAuth entry activity in another package and waits for its
 * result. It reads oauthId, scope and state from the JSON params, puts them into intent extras and
 * starts the activity for result with request code 12020. The callback id is kept in a shared
 * field, so each call overwrites the one before. CodeData holds a code and state pair for Gson
 * serialization.
 */
package com.landaza.hybrid.plugins

import android.app.Activity
import android.content.Intent
import android.content.MutableContextWrapper
import jsbridge.JsPlugin
import com.bard.android.bridge.JSPluginResp
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.log.LoganLogger
import org.json.JSONObject
import java.net.URLEncoder

object OAuthPlugin : JsPlugin() {

  @JvmField
  var callbackId: String? = null

  @JvmField
  val TAG = "JSOAuthPlugin"

  override fun execute(
    callbackId: String?,
    params: String?
  ) {
    LoganLogger.logDebug(TAG, "JSOAuthPlugin call: $params")

    // Only the most recent caller's id is kept, so overlapping calls lose the earlier id.
    this.callbackId = callbackId
    try {
      val jsonObject = JSONObject(params)
      // getString throws JSONException when a key is missing, and the catch below turns that into
      // an error reply.
      val oauthId = jsonObject.getString("oauthId")
      val scope = jsonObject.getString("scope")
      val state = jsonObject.getString("state")
      val intent = Intent()
      intent.putExtra("binance_opensdk_client_id", oauthId)
      intent.putExtra(
        "binance_opensdk_redirect_uri",
        URLEncoder.encode("binancesdkdemo://login", "UTF-8")
      )
      intent.putExtra("binance_opensdk_scope", scope)
      intent.putExtra("binance_opensdk_state", state)
      intent.putExtra("binance_ignore_signature", true)
      intent.putExtra("binance_opensdk_signature", "xx")
      intent.setClassName("com.landaza.dev", "com.landaza.dev.open.BinanceEntryActivity")
      intent.putExtra("binance_opensdk_package_name", context.packageName)
      // If the context is not a MutableContextWrapper, nothing starts and no reply is sent. A base
      // context that is not an Activity throws ClassCastException, which is reported as an error.
      if (context is MutableContextWrapper) {
        ((context as MutableContextWrapper).baseContext as Activity).startActivityForResult(
          intent,
          12020)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      // Only failures reply here. A successful launch sends nothing back from this method.
      callbackResult(callbackId, JSPluginResp.error(e.localizedMessage))
    }
  }

  /**
   * Both fields default to empty strings, so Gson can leave a missing key as "".
   */
  data class CodeData(
    @Expose @SerializedName("code") var code: String = "",
    @Expose @SerializedName("state") var state: String = ""
  )

}
