/*
 * Builds the JSON configuration a Flutter page receives for a route. Display settings, endpoints,
 * language tags from LanguageResolver, build info, stored identifiers, token and proxy all feed
 * one PlatformConfig.Builder chain, together with CDN hosts and live settings from the stored
 * common config, and JsonUtils serializes the built result. resolveRefreshHeaderText supplies the
 * refresh header text from the stored API domain list.
 */
package app.bridge2

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import app.core2.EnvironmentHolder
import app.core2.WebDomainResolver
import app.core3.AppConfig
import app.core3.LanguageResolver
import app.domain.UrlBuilder
import app.prefs.types.StorageHelper
import app.prefs.types.UiPrefs
import app.prefs.types.UserPrefs
import app.settings2.StorageManager.Initializer
import com.landaza.data.beans.CommonConfig
import com.landaza.data.beans.PlatformConfig
import com.landaza.util.AppBuildInfo
import com.landaza.util.ApplicationHolder
import com.landaza.util.JsonUtils
import rule.ApiVerifiedDomainsRule
import java.net.URL
import java.util.Locale
import java.util.TimeZone

object FlutterConfigBuilder {
    fun buildFlutterConfig(routeName: String): String {
        val nightMode = UiPrefs.getDarkModeCode(Initializer.getInstance())
        // Maps the stored night-mode code to a string: follow-system gives "system", night gives
        // "night", and any other code, including MODE_NIGHT_NO, gives "day".
        val dayNightMode = when (nightMode) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> "system"
            AppCompatDelegate.MODE_NIGHT_YES -> "night"
            else -> "day"
        }

        // Any exception while reading the stored common config yields null, so the CDN hosts and
        // live settings below fall back to empty strings and false.
        val commonConfig: CommonConfig? = try {
            Initializer.getInstance()
            StorageHelper.getCommonConfig()
        } catch (e: Exception) {
            null
        }
        // A non-blank CDN value must parse as a URL and keeps only scheme and host, dropping any
        // port, path or query. A blank or missing value becomes an empty string.
        val commonCDNHost = commonConfig?.businessAndroidConfig?.crowdinConfiguration?.commonCDN
            ?.takeIf { it.isNotBlank() }
            ?.let { URL(it).let { url -> "${url.protocol}://${url.host}" } }
            ?: ""
        val cnCDNHost = commonConfig?.businessAndroidConfig?.crowdinConfiguration?.cnCDN
            ?.takeIf { it.isNotBlank() }
            ?.let { URL(it).let { url -> "${url.protocol}://${url.host}" } }
            ?: ""
        val liveKey = commonConfig?.businessAndroidConfig?.flutterPageConfiguration?.liveKey ?: ""
        val liveMsgLimit = commonConfig?.businessAndroidConfig?.flutterPageConfiguration?.liveMsgLimit ?: ""
        val liveUseServerTimeStamp =
            commonConfig?.businessAndroidConfig?.flutterPageConfiguration?.liveUseServerTimeStamp ?: false

        val platformConfig = PlatformConfig.Builder()
            .setRouteName(routeName)
            .setRouteData("")
            .isDark(AppConfig.darkMode)
            .setDayNightMode(dayNightMode)
            .isRtl(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL)
            .setBaseUrl(UrlBuilder.baseUrl)
            .setH5Domain(WebDomainResolver.getDefaultUrl())
            .setH5Language(LanguageResolver.resolveFrontendLanguage())
            .setLanguageEnv(LanguageResolver.resolveFrontendLanguage())
            .setApiLang(LanguageResolver.resolveBackendLanguage())
            .setBncAppChannel(AppBuildInfo.channelName)
            .setBncTimeZone(TimeZone.getDefault().id)
            .setBncUUID(Initializer.getInstance().kvStore.getString("uniqueIdKey", ""))
            .isDebug(false)
            .setVersionCode(AppBuildInfo.versionCode.toString())
            .setVersionName(
                ApplicationHolder.getAppContext().let { context ->
                    runCatching {
                        // Prefers the installed package's versionName; if the lookup throws or
                        // returns null, the build-time versionName is used.
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    }.getOrElse { AppBuildInfo.versionName } ?: AppBuildInfo.versionName
                }
            ).also { builder ->
                if (Initializer.getInstance().kvStore.getBoolean("debugProxyEnableKey", false)) {
                    builder.setProxy(
                        (Initializer.getInstance().kvStore.getStringSet(
                            "debugProxyConfigsKey",
                            linkedSetOf("192.168.0.101:8888")
                        ) ?: linkedSetOf("192.168.0.101:8888")).toList()[0]
                    )
                } else {
                    builder.setProxy(Initializer.getInstance().kvStore.getString("flutterProxyKey", ""))
                }
            }.useProxy(false)
            .setToken(UserPrefs.getToken(Initializer.getInstance()))
            .setDevHeaders(emptyList<Pair<String, String>>().toMap(LinkedHashMap()))
            .setI18nCDNHost(commonCDNHost)
            .setI18nCDNHostCN(cnCDNHost)
            .isLegalApiHost(ApiVerifiedDomainsRule.verifyUrl(UrlBuilder.baseUrl))
            .setRefreshHeaderText(resolveRefreshHeaderText())
            .setUserId(UserPrefs.getUserId(Initializer.getInstance()))
            .setLiveKey(liveKey)
            .setLiveMsgLimit(liveMsgLimit)
            .isLiveUseServerTimeStamp(liveUseServerTimeStamp)
            .build()

        // Returns the serialized config; the JSON is written to the log only when debug output is
        // enabled.
        return JsonUtils.toJson(platformConfig).also {
            val logJson = JsonUtils.toJson(platformConfig)
            if (AppBuildInfo.debugEnabled) {
                Log.i("flutterJson", logJson)
            }
        }
    }

    // Derives the header text from the tip URL host of the current domain, dropping its first label and capitalizing the rest.
    private fun resolveRefreshHeaderText(): String {
        val isSimplifiedChinese = LanguageResolver.resolveFrontendLanguage() == "zh-CN"
        var headerText = EnvironmentHolder.environmentName
        Initializer.getInstance()
        // Takes the first stored API domain whose domain equals the current one; with no match the
        // tip URL is null and the environment name is returned.
        val domainInfo = StorageHelper.getApiDomainList().firstOrNull { UrlBuilder.currentDomain == it.domain }
        val tipUrl = if (isSimplifiedChinese) domainInfo?.cnTipUrl else domainInfo?.otherTipUrl
        if (!tipUrl.isNullOrBlank()) {
            val host = Uri.parse(tipUrl).host
            if (host != null) {
                // Example: host "api.foo.com" gives start 4 and text "Foo.com"; a host with no dot
                // gives start 0, so the whole host is capitalized.
                val start = host.indexOf(".") + 1
                // The remainder after the first dot must be at least two characters: for "a.b",
                // start is 2 and length minus one is 2, so the environment name is kept.
                if (start < host.length - 1 && host.length > 1) {
                    val domainName = host.substring(start)
                    headerText = domainName.substring(0, 1).uppercase(Locale.getDefault()) + domainName.substring(1)
                }
            }
        }
        return headerText
    }
}
