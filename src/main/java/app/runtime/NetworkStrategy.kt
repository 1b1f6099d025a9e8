/*
 * Chooses the API host the app talks to by probing candidate domains and switching to the node the
 * prober picks. startProbe either probes the locally cached domain list or first fetches remote
 * boot config. A failed cached probe falls back to that fetch, and the fetch retries when its
 * result is empty or unchanged. Domains are encoded through StrategyResolver before probing. Each
 * selected node goes through onNodeSelected, which updates UrlBuilder, notifies switchListeners
 * only on a real host change, emits on nodeSubject and stores the host.
 */
package app.runtime

import app.config6.BootConfigStore
import app.boot.DynamicConfigRepository
import app.crypto.strategy.NoneStrategy
import app.crypto.strategy.StrategyResolver
import app.domain.UrlBuilder
import app.log.EventLogger
import app.log.LoganLogger
import app.prefs.types.StorageHelper
import app.prefs.types.getMainNodeKey
import app.settings2.StorageManager
import com.evvitix.android.Ashe
import com.evvitix.android.probe.NetworkProber
import com.evvitix.android.probe.Source
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.DomainInfo
import com.landaza.data.beans.NetworkPolicyGroup
import com.landaza.launcher.startup.init.net.SmartHostResolver
import com.landaza.util.AppConfig
import com.landaza.util.log.LogLevel
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.sentry.android.core.b1_2
import java.util.concurrent.CopyOnWriteArrayList
import rule.ApiVerifiedDomainsRule
import schedulers.IoScheduler

object NetworkStrategy {

    /**
     * Built on first use, so the config repository is not created until a fetch actually happens.
     */
    val serviceLazy: Lazy<BootConfigStore> = lazy { DynamicConfigRepository() }

    val prober = NetworkProber()
    /**
     * Emits every node passed to onNodeSelected with a non-null address, whether or not the host
     * changed.
     */
    val nodeSubject = PublishSubject.create<Source>()
    /**
     * Copy-on-write, so listeners can be added or removed while a switch notification is iterating
     * over them.
     */
    val switchListeners = CopyOnWriteArrayList<DomainSwitchListener>()

    init {
        // 提前加载 Ashe
        Ashe
    }

    /**
     * 接收切换通知的回调接口
     */
    fun interface DomainSwitchListener {
        fun onDomainSwitched(domain: String)
    }

    /**
     * Despite its name, returns the primary probe timeout: the argument if it is non-blank, else
     * the stored subTimeout. Missing, unparsable or below-1 values become 1, so "0" or "abc" give
     * 1 and "8" gives 8.
     */
    fun onDomainSwitched(timeout: String? = null): Long {
        return (timeout?.takeIf { it.isNotBlank() } ?: StorageManager.getInstance().kvStore.getString(
            "subTimeout",
            ""
        ))
            .toLongOrNull()
            .let { if (it == null || it < 1L) 1L else it }
    }

    /**
     * 将 DomainInfo 列表转为移动端 URL 字符串列表
     * 优先使用 mobileWebViewURL，非空时直接用
     * 为空时：A 类型用默认移动端域名；其余替换 www. 前缀为 m.
     */
    fun buildMobileUrls(domains: List<DomainInfo>): List<String> {
        return domains.map { info ->
            if (info.mobileWebViewURL.isNullOrBlank()) {
                if (info.ddr == "A") {
                    "m.mobile-site.example"
                } else {
                    val domain = info.domain
                    if (domain.startsWith("www.")) "m." + domain.removePrefix("www.") else domain
                }
            } else {
                info.mobileWebViewURL
            }
        }
    }


    /**
     * The lock covers only the synchronous start of each path; probe and fetch callbacks run
     * later, outside it.
     */
    @Synchronized
    fun startProbe(source: String? = null, isFirst: Boolean = false) {
        LoganLogger.logNetwork("NetworkStrategy", "网络探测 start")
        // On first start the cache is skipped. Otherwise cached domains are probed with the remote
        // fetch as their error callback, and the fetch also runs directly when there is no cache.
        if (isFirst) {
            this.fetchBootConfigAndProbe(source)
        } else if (!probeCachedDomains(source) { this.fetchBootConfigAndProbe(source) }) {
            this.fetchBootConfigAndProbe(source)
        }
    }



    /**
     * 从本地缓存获取域名列表并发起探测。
     *
     * @param source 域名来源
     * @return true 表示本地有可用缓存并已发起探测；false 表示无缓存，调用方应降级处理（如拉取远端配置）
     */
    fun probeCachedDomains(source: String? = null, onFinish: () -> Unit): Boolean {
        val manager = StorageManager.getInstance()
        val domainList = StorageHelper.getApiDomainList()

        if (domainList.isNullOrEmpty()) {
            return false
        }
        LoganLogger.logNetwork("NetworkStrategy", "对本地缓存的ApiDomainList进行网络探测: $domainList")


        // The secondary timeout comes from subSecondTimeout only when it is positive; the default
        // -1, or any zero or negative value, yields 5.
        val secondTimeout =
            manager.kvStore.getLong("subSecondTimeout", -1L).takeIf { it > 0 } ?: 5L

        // 每次探测前刷新智能 Host 来源列表
        SmartHostResolver.refreshSmartSources()
        // Both the raw API domains and their mobile variants are registered before probing starts.
        ApiVerifiedDomainsRule.addHosts(ArrayList(domainList.map { it.domain }))
        ApiVerifiedDomainsRule.addHosts(ArrayList(buildMobileUrls(domainList)))

        // The primary timeout is always read from storage here, since no argument is passed.
        probeDomains(domainList, onDomainSwitched(), secondTimeout, source, onFinish)

        // True means a probe was started, not that it succeeded.
        return true
    }

    /**
     * 拉取远端配置后对最新域名列表执行探测。
     */
    fun fetchBootConfigAndProbe(source: String? = null, missCountRef: kotlin.jvm.internal.Ref.IntRef = kotlin.jvm.internal.Ref.IntRef()) {
        LoganLogger.logNetwork(
            "NetworkStrategy",
            "NetworkStrategy 拉取BootConfig然后进行网络探测"
        )

        // Refs let the callback read the disposable and mutate the counter. Because the disposable
        // is only assigned after subscribe returns, it is read with ?. The counter is handed on to
        // the next fetch, so the misses add up to three.
        val disposableRef = kotlin.jvm.internal.Ref.ObjectRef<Disposable>()

        disposableRef.element = this.serviceLazy.value.fetchConfig(StorageManager.getInstance().getMainNodeKey()).subscribeOn(IoScheduler.io()).subscribe(
            { wrapper ->
                val remoteDomains = wrapper.result?.apiDomainList
                // The scope check runs even for a null or empty list, but it only matters together
                // with a non-empty list.
                val isScopeChanged = prober.isNewScope(remoteDomains)
                if (!remoteDomains.isNullOrEmpty() && isScopeChanged) {
                    // A fresh, changed list resets the miss counter and the prober's scope, then
                    // probes through probeCachedDomains, which reads its list from StorageHelper;
                    // this subscription is disposed from that probe's onFinish callback.
                    missCountRef.element = 0
                    prober.resetLastScope()
                    probeCachedDomains(source) {
                        // 远端域名探测运行完之后就关闭这个流 不然会持续探测
                        disposableRef.element?.dispose()
                    }
                } else {
                    missCountRef.element++
                    LoganLogger.logNetwork(
                        "NetworkStrategy",
                        "\u670d\u52a1\u7aef\u62c9\u53d6\u57df\u540d\u5217\u8868\u4e3a\u7a7a\u6216\u8d85\u65f6[${missCountRef.element}/3],source:$source"
                    )
                    // Trace with a fresh counter: misses 1 and 2 dispose and refetch with the same
                    // counter, while miss 3 fetches nothing more, so at most three fetches miss in
                    // a row.
                    if (missCountRef.element < 3) {
                        disposableRef.element?.dispose()
                        fetchBootConfigAndProbe(source, missCountRef)
                    }
                }
            }
        )
    }

    /**
     * 应用安全策略配置
     *
     * 遍历安全策略组,按类型找到对应的安全实现并设置规则。
     *
     * @param policy 安全策略组列表
     */
    fun applyPolicyGroups(policy: List<NetworkPolicyGroup>) {
        if (policy.isNullOrEmpty()) return
        // Each group uses the first strategy whose type matches, or NoneStrategy.INSTANCE if none
        // does, so several groups can set entries on the same strategy in list order.
        policy.forEach { group ->
            val securityImpl = StrategyResolver.strategies
                .find { it.type() == group.type }
                // 未知策略类型,使用默认编码
                ?: NoneStrategy.INSTANCE

            securityImpl.setEntries(group.domains)
        }
    }

    /**
     * 执行探测
     *
     * @param domainList API 域名列表
     * @param timeout 探测超时时间
     * @param source 域名来源
     */
    fun probeDomains(
        domainList: List<DomainInfo>,
        timeout: Long,
        secondaryTimeout: Long,
        source: String?,
        onFinish:()->Unit
    ) {
        // 域名按对应策略编码后作为探测节点
        val profiles = domainList.map { info ->
            val rawUrl = info.domain
            // Each domain is encoded by the strategy resolved for it; this encoded form is what
            // onNodeSelected later sets as the host.
            val encodedUrl = StrategyResolver.resolve(rawUrl).encode(rawUrl)
            // If the probe call below returns null, nothing is subscribed and neither callback
            // runs; onFinish fires only on error, not on completion.
            Source(
                name = info.name,
                node = encodedUrl,
                key = info.key
            )
        }


        // 选出节点时回调 onNodeSelected，出错时回调 onFinish
        prober.probe(
            ArrayList(profiles),
            timeout,
            secondaryTimeout
        )
            ?.subscribe({ node -> onNodeSelected(node, source) }, { onFinish() })
    }

    fun onNodeSelected(node: Source, source: String? = null) {
        val switcheoast = "通知Domain发生变化"
        // A node without an address is ignored entirely: no host change, no emission and nothing
        // stored.
        val newHost = node.node ?: return
        val previousHost = UrlBuilder.currentHost()

        UrlBuilder.setHost(newHost)
        LoganLogger.logNetwork("NetworkStrategy","网络探测成功, node切换为: $newHost")

        // A change is judged by reading the host back from UrlBuilder after setting it, and the
        // listeners receive that value.
        val currentHost = UrlBuilder.currentHost()
        if (previousHost != currentHost) {
            LoganLogger.logNetwork("NetworkStrategy",switcheoast)
            // Tracking runs inside runCatching so that a tracking failure cannot stop the listener
            // notifications; the error is printed only when AppConfig.debugEnabled is set.
            runCatching {
                EventLogger.log(
                    LogLevel.WARN,
                    "t_net_domain_switched",
                    null,
                    null,
                    mapOf(
                        "from_host" to previousHost,
                        "to_host" to currentHost,
                        "source" to source
                    )
                )
            }.onFailure { e ->
                val errorMsg = "track domain switch error: ${e.message}"
                if (AppConfig.debugEnabled) b1_2.c(
                    "DomainFailoverTracker",
                    errorMsg
                )
            }

            switchListeners.forEach { it.onDomainSwitched(currentHost) }
        }

        // These steps run on every selection, even when the host stayed the same, so subscribers
        // and the stored mainNodeKey are refreshed each time.
        nodeSubject.onNext(node)
        StorageManager.getInstance().kvStore.putString("mainNodeKey", UrlBuilder.currentHost())

        // The node key is supplied through a lambda rather than passed as a value.
        AppEventTracker.logEvent("tech", "t_dynamic_select_success") {
            node.key
        }

        LoganLogger.logNetwork("NetworkStrategy","探测完成, 选取最优节点, node: ${node.node}")
    }


}
