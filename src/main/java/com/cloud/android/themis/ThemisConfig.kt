/*
 * Immutable client settings that turn into request query parameters. `toQuery` combines them with
 * per-call strategy ids, gates and custom fields. It reads the device SDK level and the app's
 * `versionName` at call time, so each query reflects the current install.
 */
package com.cloud.android.themis

import android.content.Context
import android.os.Build

import androidx.annotation.Keep

import com.cloud.android.themis.net.ThemisHttpService

@Keep
data class ThemisConfig(
    val appKey: String,
    val appSecret: String,
    val traceId: String,
    val uid: String?,
    val env: String? = null,
    val custom_fields: Map<String, String>? = null,
) {

    fun toQuery(
        context: Context,
        strategyIds: List<Int>? = null,
        customFields: Map<String, String>? = null,
        featureGates: List<String>? = null,
    ): ThemisHttpService.QueryParams {
        val traceId = traceId
        val os = Build.VERSION.SDK_INT.toString()
        // Any failure reading package info yields an empty string. A null `versionName` is also
        // turned into an empty string when the params are built.
        val appVersion = try {
            val pInfo = context.packageManager.getPackageInfo(
                context.packageName,
                0
            );
            pInfo.versionName
        } catch (e: Throwable) {
            ""
        }
        val uid = uid
        val env = env
        // `os_version` carries the numeric SDK level as text, such as "33", while `os` is fixed to
        // "Android".
        return ThemisHttpService.QueryParams(
            trace_id = traceId,
            strategy_ids = strategyIds,
            feature_gates = featureGates,
            os = "Android",
            os_version = os,
            sdk_version = "2.2.1",
            app_version = appVersion ?: "",
            uid = uid,
            env = env,
            custom_fields = mergeCustomFields(config = this, map = customFields),
        )
    }

    /**
     * Per-call fields override config fields on duplicate keys: config {a=1,b=2} with call {b=3}
     * gives {a=1,b=3}. If either map is null, the other is returned as is, which is null when both
     * are.
     */
    private fun mergeCustomFields(
        config: ThemisConfig,
        map: Map<String, String>?
    ): Map<String, String>? {
        val allCustomFields = config.custom_fields ?: return map
        return map?.let {
            val customFields = mutableMapOf<String, String>()
            customFields.putAll(allCustomFields)
            customFields.putAll(it)
            customFields
        } ?: run {
            allCustomFields
        }
    }
}
