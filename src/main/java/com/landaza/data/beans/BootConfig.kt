/*
 * Holds configuration that Gson maps from JSON: network timeouts as strings, several domain and
 * route lists, nested domain, DDR, network-policy and WebView cache-policy objects, an error page
 * path and an SSL pinning flag. Because every constructor parameter has a default, Kotlin emits a
 * no-argument constructor, so keys absent from the JSON keep these defaults (empty strings and
 * lists, null mapping, sslPinningEnabled true) instead of ending up null.
 */
package com.landaza.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BootConfig(
    /** 网络超时配置　*/
    @Expose @SerializedName("connectTimeout") var connectTimeout: String = "",
    @Expose @SerializedName("reqTimeout") var reqTimeout: String = "",
    @Expose @SerializedName("resTimeout") var resTimeout: String = "",
    @Expose @SerializedName("subTimeout") val subTimeout: String = "",
    @Expose @SerializedName("subSecondTimeout") val subSecondTimeout: String = "",
    /** 域名白名单配置　*/
    @Expose @SerializedName("domainWhitelist.suffix") var domainSuffixWhitelist: List<String> = emptyList(),
    @Expose @SerializedName("webviewDomainWhitelist.prefix") var webviewDomainPrefixWhitelist: List<String> = emptyList(),
    @Expose @SerializedName("webviewDomainWhitelist.extra") var webviewDomainExtraWhitelist: List<String> = emptyList(),
    @Expose @SerializedName("webviewVerifiedDomains.prefix") var webviewVerifiedPrefixDomains: List<String> = emptyList(),
    @Expose @SerializedName("webviewVerifiedDomains.extra") var webviewVerifiedExtraDomains: List<String> = emptyList(),
    @Expose @SerializedName("apiVerifiedDomains.prefix") var apiVerifiedPrefixDomains: List<String> = emptyList(),
    @Expose @SerializedName("apiVerifiedDomains.extra") var apiVerifiedExtraDomains: List<String> = emptyList(),
    @Expose @SerializedName("apiDomainList") var apiDomainList: List<DomainInfo> = emptyList(),
    @Expose @SerializedName("ddr") val ddr: DDR = DDR(),
    /** 网络请求策略 */
    @Expose @SerializedName("networkPolicy") var networkPolicy: List<NetworkPolicyGroup> = emptyList(),
    /** webview缓存策略 */
    @Expose @SerializedName("webviewCachePolicy") var webviewCachePolicy: List<WebViewCachePolicyGroup> = emptyList(),
    /** h5页面路由白名单 */
    @Expose @SerializedName("routePathWhitelist") var routePathWhitelist: List<String> = emptyList(),
    /** 证书  true必须证书校验 */
    @Expose @SerializedName("sslPinningEnabled") val sslPinningEnabled: Boolean = true,
    /** WebView三方页面白名单列表 */
    @Expose @SerializedName("webviewThridPartWhitelist") var webviewThridPartWhitelist: List<String> = emptyList(),
    //trace 上报 域名
    @Expose @SerializedName("traceLogDomain") var traceLogDomain: List<String> = emptyList(),
    @Expose @SerializedName("webViewWebUrlMapping") var webViewWebUrlMapping: String? = null,
    /** Saas 多端共享域名　*/
    @Expose @SerializedName("saasSharedDomain") val saasSharedDomain: List<String>? = emptyList(),
    @Expose @SerializedName("webViewErrorPagePath") var webViewErrorPagePath: String = "",
    @Expose @SerializedName("webviewExternalDomains") var webViewExternalDomains: List<String> = emptyList(),
    var requestType: String? = "api"
)
