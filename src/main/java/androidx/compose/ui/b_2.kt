/*
 * Runnable that picks its work by taskId and casts payload to the type that task expects, so a
 * mismatched pair throws ClassCastException. Task 0 invokes a function. Task 1 finishes a pending
 * hover exit on a compose view. Tasks 2, 3 and 5 call one method on their payload. Task 4 prunes
 * old entries from a directory. Every other taskId treats payload as a BootConfig and writes its
 * lists, timeouts and flags into several key-value stores and ConfigCache.
 */
package androidx.compose.ui

import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import app.block.FutureBracketBlock
import app.boot.BootConfigUtils
import com.appsflyer.internal.AFc1wSDK
import com.landaza.data.beans.BootConfig
import app.prefs.types.ConfigCache
import app.prefs.types.StorageHelper
import app.prefs.types.putStringList
import java.io.File
import java.util.concurrent.TimeUnit
import app.settings2.StorageManager

public class b_2 public constructor(public val  payload: Any?, public val  taskId: Int): java.lang.Runnable {
    override fun run() {
        when (taskId) {
            0 -> (payload as Function0<*>).invoke()
            1 -> {
                val view = payload as AndroidComposeView
                view.W0 = false
                val event = view.O0
                // If O0's masked action is no longer ACTION_HOVER_EXIT, the check throws
                // IllegalStateException before Z is called.
                check(event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) { "The ACTION_HOVER_EXIT event was not cleared." }
                view.Z(event)
            }

            // The block's file-or-asset load (its only work-thread body that captures just the block).
            2 -> (payload as FutureBracketBlock).loadFromFileOrAsset()

            3 -> AFc1wSDK.c(payload as AFc1wSDK)
            4 -> {
                // listFiles returns null when the path is not a readable directory, and in that
                // case nothing is deleted.
                val files = (payload as File).listFiles()
                if (files != null) {
                    for (file in files) {
                        // delete files last modified more than five minutes before the reference time
                        if (file.lastModified() < io.sentry.y3_2.f - TimeUnit.MINUTES.toMillis(
                                5
                            )
                        ) {
                            // Example: a reference time of 1,000,000 ms gives a cutoff of 700,000
                            // ms. A file modified at 650,000 is removed with deleteRecursively,
                            // and one modified at 800,000 stays.
                            io.sentry.util.FileUtils.deleteRecursively(file)
                        }
                    }
                }
            }
            5 -> (payload as io.sentry.android.core.internal.util.a_2).g()
            else -> {
                // This branch handles every taskId outside 0..5, including negative ones.
                val bootConfig = payload as BootConfig
                val storage: StorageManager = StorageManager.Initializer.getInstance()
                storage.putStringList("webviewDomainWhitelist.prefix", bootConfig.webviewDomainPrefixWhitelist)

                // Hosts come from each entry's domain, webviewUrl and mobile URL. The linked set
                // keeps first-seen order and drops duplicates, and a URL for which extractHost
                // returns null adds nothing.
                val hostList: List<String> = if (bootConfig.apiDomainList.isNotEmpty()) {
                    val hostSet = linkedSetOf<String>() // 保留顺序
                    for (config in bootConfig.apiDomainList) {
                        // 普通 API 域名
                        BootConfigUtils.extractHost(config.domain)?.let { hostSet.add(it) }
                        // WebView 域名
                        BootConfigUtils.extractHost(config.webviewUrl)?.let { hostSet.add(it) }
                        // 移动端 WebView URL
                        val mobileUrl = config.mobileWebViewURL.let {
                            if (it.isNullOrBlank()) {
                                // 拼兜底：www → m
                                val domain = config.domain
                                when {
                                    config.ddr == "A" -> "m.portal.example"
                                    domain.startsWith("www.") -> "m." + domain.removePrefix("www.")
                                    else -> domain
                                }
                            } else {
                                config.mobileWebViewURL
                            }
                        }
                        BootConfigUtils.extractHost(mobileUrl)?.let { hostSet.add(it) }
                    }

                    hostSet.toList()
                } else {
                    // With no API domains the host list is empty, so the two extra lists below
                    // hold only the config's own extra entries.
                    emptyList()
                }

                // 写入白名单
                storage.putStringList(
                    "webviewDomainWhitelist.extra",
                    (hostList + bootConfig.webviewDomainExtraWhitelist).distinct()
                )

                // 保存验证域名到独立缓存
                storage.putStringList(
                    "webviewVerifiedDomains.extra",
                    (hostList + bootConfig.webviewVerifiedExtraDomains).distinct()
                )

                // 保存固定前缀的验证域名到独立缓存
                storage.putStringList(
                    "webviewVerifiedDomains.prefix", bootConfig.webviewVerifiedPrefixDomains
                )

                storage.putStringList(
                    "apiTraceDomainList", bootConfig.traceLogDomain
                )

                // An empty third-party list writes nothing and keeps the previous set. A null mmkv
                // skips the write.
                if (bootConfig.webviewThridPartWhitelist.isNotEmpty()) {
                    storage.kvStore.mmkv?.putStringSet(
                        "webviewThridPartWhitelist",
                        bootConfig.webviewThridPartWhitelist.toMutableSet()
                    )
                }

                // 处理超时配置（避免解析异常导致缓存失败）
                val connectTimeout = try {
                    // If toLong throws, the fallback 0 still lies inside 0..150, so unparseable
                    // input stores 0.
                    bootConfig.connectTimeout.toLong()
                } catch (e: Exception) {
                    0L
                }
                // The range is inclusive: 0 and 150 are stored, while 151 or a negative value
                // writes nothing and keeps the old value.
                if (connectTimeout in 0..150) { // 过滤不合理值
                    storage.kvStore.mmkv?.putLong(
                        "connectTimeout", connectTimeout
                    )
                }
                // Same parse, fallback and range rule as connectTimeout.
                val reqTimeout = try {
                    bootConfig.reqTimeout.toLong()
                } catch (e: Exception) {
                    0L
                }
                if (reqTimeout in 0..150) { // 过滤不合理值
                    storage.kvStore.mmkv?.putLong(
                        "reqTimeout", reqTimeout
                    )
                }
                // Same parse, fallback and range rule as connectTimeout.
                val resTimeout = try {
                    bootConfig.resTimeout.toLong()
                } catch (e: Exception) {
                    0L
                }
                if (resTimeout in 0..150) { // 过滤不合理值
                    storage.kvStore.mmkv?.putLong(
                        "resTimeout", resTimeout
                    )
                }

                val switchTimeout = try {
                    bootConfig.subTimeout.toLong() // 先转成Long
                } catch (e: Exception) {
                    0L
                }
                // The range is checked on the parsed number, but the raw string is what gets
                // stored. A failed parse yields 0, which passes, so unparseable text is stored as
                // it is. This write goes to kvStore directly, with no mmkv null guard.
                if (switchTimeout in 0..150) { // 过滤不合理值
                    storage.kvStore.putString(
                        "subTimeout",
                        bootConfig.subTimeout
                    ) // 用字符串存储
                }

                // 保存 subSecondTimeout 超时配置
                try {
                    // There is no range filter here. Any parseable value is stored, and a parse
                    // failure skips the write.
                    val subSecondTimeout = bootConfig.subSecondTimeout.toLong()
                    storage.kvStore.mmkv?.putLong(
                        "subSecondTimeout",
                        subSecondTimeout
                    )
                } catch (e: Exception) {
                    // 解析失败时忽略
                }

                // With an empty list, both the in-memory cache and the stored copy keep their
                // previous values. If the store is null, only ConfigCache is updated.
                if (bootConfig.apiDomainList.isNotEmpty()) {
                    ConfigCache.domainList = bootConfig.apiDomainList
                    StorageHelper.store?.let {
                        StorageHelper.setBean(it, "apiDomainList", bootConfig.apiDomainList)
                    }
                }

                // ddr is written on every run, into storage.kvStore rather than
                // StorageHelper.store.
                StorageHelper.setBean(storage.kvStore, "ddrConfig", bootConfig.ddr)


                // Follows the apiDomainList rule: only a non-empty policy replaces the cache, and
                // the stored copy changes only when the store exists.
                if (bootConfig.networkPolicy.isNotEmpty()) {
                    ConfigCache.networkPolicyList = bootConfig.networkPolicy
                    StorageHelper.store?.let {
                        StorageHelper.setBean(it, "networkPolicy", bootConfig.networkPolicy)
                    }
                }
                // There is no in-memory cache for this list. It is persisted only when it is
                // non-empty and the store is not null.
                if (bootConfig.webviewCachePolicy.isNotEmpty()) {
                    StorageHelper.store?.let {
                        StorageHelper.setBean(it, "webviewCachePolicy", bootConfig.webviewCachePolicy)
                    }
                }
                // Same non-empty and non-null-store condition as webviewCachePolicy, saved under
                // its own key.
                if (bootConfig.routePathWhitelist.isNotEmpty()) {
                    StorageHelper.store?.let {
                        StorageHelper.setBean(it, "routePathWhiteListKey", bootConfig.routePathWhitelist)
                    }
                }
                // 保存SSL证书锁定开关
                StorageHelper.store?.putBoolean("sslPinningEnabledKey", bootConfig.sslPinningEnabled)

                // A null mapping is written as an empty string, which overwrites any earlier
                // value.
                StorageHelper.store?.putString(
                    "webViewWebUrlMapping", bootConfig.webViewWebUrlMapping ?: ""
                )

                // A null saasSharedDomain writes an empty list, which clears the earlier entries.
                storage.putStringList(
                    "saasSharedDomain", bootConfig.saasSharedDomain ?: emptyList()
                )
                // This value goes to fallbackStore, and the write is skipped when that store is
                // null.
                StorageHelper.fallbackStore?.putString(
                    "webViewErrorPagePath",
                    bootConfig.webViewErrorPagePath
                )

                // 外部域名列表
                storage.putStringList(
                   "webviewExternalDomains", 
                    bootConfig.webViewExternalDomains
                )
            }
        }
    }
}
