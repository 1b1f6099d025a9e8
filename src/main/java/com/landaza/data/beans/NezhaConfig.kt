/*
 * Holds configuration read from JSON, with each property bound to a key through SerializedName and
 * nested settings such as background and monitor typed as their own classes.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

/**
 * Every property is nullable and only enableNumKeyboard has a default and is mutable; several
 * Kotlin names differ from their keys, such as prefetch for "prefetchNew".
 */
data class NezhaConfig(
    @JsonField @SerializedName("prefetchNew") val prefetch: List<String>?,
    @JsonField @SerializedName("background") val backgroundConfig: NezhaBackgroundConfig?,
    @JsonField @SerializedName("sdkCompatibilityV2Enabled") val sdkCompatibilityEnabled: Boolean?,
    @JsonField @SerializedName("monitor") val monitor: NezhaMonitor?,
    @JsonField @SerializedName("webViewErrorPagePath") val webViewErrorPagePath: String?,
    @JsonField @SerializedName("androidMultiProcessApps") val androidMultiProcessApps: List<String>?,
    // 支持断点续传
    @JsonField @SerializedName("androidEnableBreakpointDownload")  val androidEnableBreakpointDownload: kotlin.Boolean?,
    @JsonField @SerializedName("androidEnableNewBuiltInFlow") val enableNewBuiltInFlow: Boolean?,
    @JsonField @SerializedName("androidLaunchMPTimeoutSec") val androidLaunchMPTimeoutSec: Int?,
    @JsonField @SerializedName("enableNumKeyboard") var enableNumKeyboard: Boolean? = null,
) {
}
