/*
 * Wires smart routing into app startup once NewNetInitializer has run. It registers a
 * domain-switch listener that pushes the new base URL to a data block and to Flutter, sends Ashe's
 * log output to LoganLogger, applies the stored network policy and reports each newly selected
 * node's certificate digest to Aquarius. Depending on the stored networkSwitchKey flag, it either
 * starts a boot probe or only fetches the service config, and it re-probes on later network
 * changes. Finally it sets the base URL from the stored main node, or probes the default domains,
 * and picks the Aquarius mode.
 */
package com.landaza.launcher.startup.init.net

import android.content.Context
import android.os.Looper
import android.util.Log
import logging.Logger as AsheLogger
import com.teltevo.Aquarius
import com.teltevo.AquariusMode
import com.teltevo.ssl.CertificateDigest
import com.evvitix.android.Ashe
import com.evvitix.android.netstate.NetworkState
import com.evvitix.android.netstate.NetworkStateComparer
import com.evvitix.android.netstate.RealNetworkStater
import com.evvitix.android.probe.Source
import com.data.datacentral.DataCentral
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.util.AppConfig
import app.config7.StringDataBlock
import app.domain.DomainList
import app.domain.UrlBuilder
import flutter.FlutterNetworkBridge
import io.sentry.android.core.b1_2
import logging.AppLogger
import app.log.LoganLogger
import app.crypto.strategy.StrategyResolver
import app.prefs.types.StorageHelper
import prefs.getMainNodeKey
import schedulers.OkhttpIo
import app.settings2.StorageManager
import app.runtime.NetworkStrategy

class SmartRoutingInitializer : AndroidInitializer<Unit>() {
    private val TAG = "SmartRoutingInitializer"

    override fun create(context: Context) {
        initSmartRoutingForMainProcess()
    }

    override fun createOnMainThread(): Boolean = false

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        return listOf(NewNetInitializer::class.java)
    }

    private fun initSmartRoutingForMainProcess() {
        // The listener is registered before any probe below starts, so it is already in
        // switchListeners when they run.
        registerDomainChangedListener()
        if (AppConfig.debugEnabled) {
            Log.d("RoutingInitializer", "SmartRoutingInitializer initSmartRoutingForMainProcess")
        }

        Ashe.appContext = context
        Ashe.logger = object : AsheLogger {
            override fun log(msg: String) {
                LoganLogger.logNetwork(TAG, "Ashe log:$msg")
            }
        }

        StorageManager.getInstance()
        val policyMessage =
            "SmartRoutingInitializer initSmartRoutingForMainProcess netPolicy:" + StorageHelper.getNetworkPolicy()
        if (AppConfig.debugEnabled) {
            Log.d("MyNetworkLOg", policyMessage)
        }
        StorageManager.getInstance()
        // Policy groups are applied before any probe is started below.
        NetworkStrategy.applyPolicyGroups(StorageHelper.getNetworkPolicy())
        SmartHostResolver.refreshSmartSources()

        // distinctUntilChanged reports a node only when it differs from the previous one, so
        // re-selecting the same node does not report it twice.
        NetworkStrategy.nodeSubject
            .distinctUntilChanged()
            .subscribe { node -> reportProbeResult(node) }

        // An absent flag counts as enabled. This value is read once and picks both the boot branch
        // and the fallback at the end, while shouldSwitchNetwork reads the flag again for each
        // network change.
        val isNetworkSwitchEnabled = StorageManager.getInstance().store.getBoolean("networkSwitchKey", true)

        if (isNetworkSwitchEnabled) {
            NetworkStrategy.startProbe("boot", true)
        } else {
            var configFetchCount = 0
            // With switching off, no probe runs; only the config for the stored main node is
            // fetched on the OkhttpIo scheduler, and a failure is logged as non-fatal.
            NetworkStrategy.serviceLazy.value
                .fetchConfig(getMainNodeKey(StorageManager.getInstance()))
                .subscribeOn(OkhttpIo.io())
                .subscribe({
                    configFetchCount++
                    LoganLogger.logNetwork(TAG, "获取服务配置成功")
                }, { error ->
                    LoganLogger.logNonFatal(TAG, error)
                })
        }


        // 监听网络状态,网络切换时请求重新探测
        (Ashe.netStater as RealNetworkStater).state
            .distinctUntilChanged(NetworkStateComparer)
            .skip(1)
            .observeOn(OkhttpIo.io())

            .doOnNext { state ->
                LoganLogger.logNetwork(
                    TAG,
                    "NetworkStater:: network state :  $state"
                )
            }

            .filter { state -> shouldSwitchNetwork(state) }

            .subscribe(
                {
                    // Reached only for a change after the first state, because skip(1) drops the
                    // state seen on subscribing; changes are judged by NetworkStateComparer, and
                    // changes to Down are filtered out.
                    NetworkStrategy.startProbe("network", false)
                },
                { error ->
                    LoganLogger.logNonFatal(TAG, error)
                })

        val mainNodeUrl = getMainNodeKey(StorageManager.getInstance())

        // A stored main node is decoded by the strategy matched to it and becomes the base URL; no
        // probe is run for it here.
        if (mainNodeUrl.isNotBlank()) {
            // 找到匹配的策略组,设置基础 URL
            val strategy = StrategyResolver.resolve(mainNodeUrl)
            val resolvedUrl = strategy.decode(mainNodeUrl)
            UrlBuilder.updateBaseUrl(resolvedUrl)
        } else {
            // 如果开关开启,启动探测
            if (isNetworkSwitchEnabled) {
                // With no stored node and switching on, the default domains are probed in addition
                // to startProbe above; a successful node is selected with reason "boot", and a
                // null result selects nothing. With switching off, the base URL is left as it is.
                val tmp = DomainList.domains.map {
                    Source(it.name, it.apiHost, it.certHash)
                }
                LoganLogger.logNetwork("NetworkStrategy", "对默认域名进行网络探测 node: $tmp")
                NetworkStrategy.prober.realProbe(ArrayList(tmp))
                    ?.let { successNode ->
                        NetworkStrategy.onNodeSelected(successNode, "boot")
                    }
            }
        }

        // Release mode is set when a main node value is stored, and Dev mode when none is.
        if (mainNodeUrl.equals("").not() && mainNodeUrl.equals("").not()) {
            Aquarius.mode = AquariusMode.Release
        } else {
            Aquarius.mode = AquariusMode.Dev
        }
    }

    private fun registerDomainChangedListener() {
        val listener = object : NetworkStrategy.DomainSwitchListener {
            // The data block receives newBaseUrl only if DataCentral returns that service; Flutter
            // is then told about the base URL only when it is not empty.
            override fun onDomainSwitched(newBaseUrl: String) {
                (DataCentral.getService(StringDataBlock::class.java, true) as StringDataBlock?)?.update(newBaseUrl)
                LoganLogger.logNetwork(TAG, "Domain changed to: $newBaseUrl, notifying Flutter")

                // Flutter is told about the base URL currently held by UrlBuilder
                val baseUrl = UrlBuilder.baseUrl
                if (baseUrl.isEmpty()) {
                    if (AppConfig.debugEnabled) {
                        b1_2.e("FlutterNetworkBridge", "notifyDomainChanged: newBaseUrl is empty, ignored")
                    }
                } else {
                    val notifyMessage = "Notifying Flutter domain changed: $baseUrl"
                    if (AppConfig.debugEnabled) {
                        Log.d("FlutterNetworkBridge", notifyMessage)
                    }
                    // Flutter is notified on the main thread: through mainHandler from other
                    // threads, or directly when already on it. The callbacks run on the calling
                    // thread, and each one's exception is logged so that the rest still run.
                    val task = Runnable { FlutterNetworkBridge.postDomainChanged() }
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        FlutterNetworkBridge.mainHandler.post(task)
                    } else {
                        task.run()
                    }
                    for (callback in FlutterNetworkBridge.domainChangedCallbacks) {
                        try {
                            callback(baseUrl)
                        } catch (e: Exception) {
                            AppLogger.error("FlutterNetworkBridge", "Domain changed callback error", e)
                        }
                    }
                }
            }
        }
        NetworkStrategy.switchListeners.add(listener)
    }

    /**
     * A null name or key becomes an empty string; when no callback is set, nothing is reported.
     */
    private fun reportProbeResult(node: Source) {
        Aquarius.certificateVerifyCallback?.onVerifyResult(
            CertificateDigest(node.name.orEmpty(), node.key.orEmpty())
        )
    }

    /**
     * True only while switching is enabled and the new state is not Down.
     */
    private fun shouldSwitchNetwork(state: NetworkState) =
        StorageManager.getInstance().store.getBoolean("networkSwitchKey", true) && state != NetworkState.Down
}
