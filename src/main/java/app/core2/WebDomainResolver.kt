/*
 * Works out the base web URL for the current API domain from several configured sources.
 * getDefaultUrl takes the first non-blank value from, in order, the stored domain entry's webview
 * URL, the built-in domain list's webview host, a debug-only match and the server host, then
 * forces an https prefix. getWebDomain prefers the stored entry's web URL, then a mapping from the
 * config store keyed by that entry's webview URL, and finally falls back to getDefaultUrl.
 */
package app.core2

import android.util.Log
import app.prefs.types.StorageHelper
import app.domain.DomainList
import app.domain.UrlBuilder
import com.google.gson.reflect.TypeToken
import com.landaza.util.AppConfig

object WebDomainResolver {
    /**
     * This is built once, when the object is first used, so a later change to UrlBuilder.host is
     * not reflected here.
     */
    val serverHost = "https://${UrlBuilder.host}"

    @JvmStatic
    fun getDefaultUrl(): String {
        val testWebDomainList = if (AppConfig.debugEnabled) {
            listOf("", "", "", "")
        } else {
            listOf()
        }
        val apiDomainList = StorageHelper.getApiDomainList()
        val currentDomain = UrlBuilder.currentDomain
        val domainInfo = DomainList.domains.firstOrNull { UrlBuilder.currentDomain == it.apiHost }
        val webviewHost = domainInfo?.webviewHost
        val webDomainFirst = testWebDomainList.firstOrNull { it == UrlBuilder.currentDomain }
        val globalWebDomain = apiDomainList.firstOrNull { it.domain == currentDomain }?.webviewUrl

        // The first non-blank candidate wins
        var webUrl = (sequenceOf(globalWebDomain) + sequenceOf(webviewHost, webDomainFirst, serverHost))
            .firstOrNull { !it.isNullOrBlank() } ?: ""
        if (!webUrl.startsWith("https")){
            webUrl="https://$webUrl"
        }
        return webUrl
    }

    fun getWebDomain(): String {
        val currentWebDomain = StorageHelper.getApiDomainList().firstOrNull { UrlBuilder.currentDomain == it.domain }
        val webUrl: String
        if (currentWebDomain != null) {
            var domainWebUrl = currentWebDomain.webUrl
            if (AppConfig.debugEnabled) {
                Log.d("getWebDomain", "currentDomain=>${currentWebDomain.domain} currentWebUrl=>$domainWebUrl")
            }
            if (domainWebUrl.isNullOrEmpty()) {

                // The mapping is read from the config store, where the boot config writes it.
                val webViewMapping = StorageHelper.store?.let { StorageHelper.getBean<Map<String, String>>(
                    it,
                    "webViewWebUrlMapping",
                    object : TypeToken<Map<String, String>>() {}.type,
                ) } ?: mapOf()

                if (AppConfig.debugEnabled) {
                    Log.d("getWebDomain", "webViewMapping=>$webViewMapping")
                }

                domainWebUrl = webViewMapping[currentWebDomain.webviewUrl] ?: getDefaultUrl()
            }
            // A stored web URL is returned as it is, without the https check that getDefaultUrl
            // applies.
            webUrl = domainWebUrl ?: getDefaultUrl()
        } else {
            webUrl = getDefaultUrl()
        }

        if (AppConfig.debugEnabled) {
            Log.d("getWebDomain", "webUrl=>$webUrl")
        }

        return webUrl
    }
}
