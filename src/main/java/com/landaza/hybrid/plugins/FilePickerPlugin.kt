/*
 * Handles a JS bridge request to pick a file: it reads the requested sources and file type, then
 * finds the hosting BaseActivity through the base context of a MutableContextWrapper and has it
 * send one of three local broadcasts. The request's callback id is stored in a field, so a later
 * sendUploadResult call can answer that same JS request with a status and file key. fileType lives
 * in the companion object, so every instance shares it and it holds the value from the most recent
 * request.
 */
package com.landaza.hybrid.plugins

import android.content.MutableContextWrapper
import com.landaza.base.activity.BaseActivity
import jsbridge.JsPlugin
import org.json.JSONException
import org.json.JSONObject

class FilePickerPlugin : JsPlugin() {
    /**
     * Each request overwrites this id, so an upload result always goes to the most recent request.
     */
    private var callbackId: String? = null
    private val cameraType = "CAMERA"
    private val albumType = "ALBUM"

    override fun jsCallNative(
        callbackId: String?,
        requestParams: String?,
    ) {
        this.callbackId = callbackId
        val json = JSONObject(requestParams)
        val result =
            kotlin.runCatching {
                val array = json.optJSONArray("type")
                fileType = json.optString("fileType")

                val context =
                    this.getContext().let {
                        return@let if (it is MutableContextWrapper) {
                            it
                        } else {
                            null
                        }
                    }
                val baseContext = context?.baseContext
                val activity =
                    baseContext.let {
                        return@let if (it is BaseActivity) {
                            it
                        } else {
                            null
                        }
                    }
                // If the context is not a MutableContextWrapper around a BaseActivity, the request
                // fails at once and no broadcast is sent.
                if (activity == null) {
                    callbackError(callbackId, null)
                } else {
                    // A missing or non-array "type" is handled like a request for both sources.
                    if (array == null) {
                        activity.sendLocalBroadcast("risk_reset_2fa_both")
                    } else {
                        // ["CAMERA"] gives the camera broadcast and ["ALBUM","CAMERA"] gives the
                        // both broadcast. An empty array, or one unrecognised entry, sends no
                        // broadcast and no callback.
                        if (array.length() == 1) {
                            when (array[0].toString()) {
                                cameraType -> {
                                    activity.sendLocalBroadcast("risk_reset_2fa_camera")
                                }

                                albumType -> {
                                    activity.sendLocalBroadcast("risk_reset_2fa_album")
                                }
                            }
                        } else if (array.length() >= 2) {
                            activity.sendLocalBroadcast("risk_reset_2fa_both")
                        }
                    }
                }
            }
        // An exception thrown inside the block is reported to JS as an error with no payload.
        if (result.isFailure) {
            callbackError(callbackId, null)
        }
    }

    fun sendUploadResult(
        status: String,
        key: String,
    ) {
        // A result that arrives before any request has stored an id is dropped without a callback.
        val callbackId = this.callbackId ?: return
        val data = JSONObject()
        try {
            data.put("status", status)
            data.put("fileKey", key)
            callback(callbackId, data.toString())
        } catch (e: JSONException) {
            callbackError(callbackId, null)
        }
    }

    companion object {
        var fileType: String = ""
    }
}
