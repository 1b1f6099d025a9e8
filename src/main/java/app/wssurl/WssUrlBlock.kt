/*
 * Holds a map from domain to WssUrlBean and fans out the current domain's WebSocket addresses to
 * per-tag LiveData in a StateStore. initialize builds the bean for UrlBuilder.currentDomain from
 * the API domain list, stores it in the map, and then marks the block loaded. The setValue
 * override pushes each address field of the current domain's bean to its tag, so every assignment,
 * including the one in refreshCurrentDomain, reaches observers. Cached maps are decoded through
 * WssUrlBlockDefaults.
 */
package app.wssurl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.websocket.bean.WssUmUrlBean
import com.landaza.base.websocket.bean.WssUrlBean
import app.prefs.types.StorageHelper
import app.settings2.StorageManager.Initializer
import state.StateStore
import storage.BaseDataStorage
import storage.DataStorage
import app.domain.UrlBuilder
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * WebSocket URL块
 * 管理WebSocket连接URL的配置
 * 按域名存储WSS URL
 */

class WssUrlBlock: SimpleDataBlock<Map<String, WssUrlBean>>() {

    private val state = State()
    /**
     * Observers reach entries through stateFor, while removal reads the states map directly, so
     * removing for a tag with no entry does nothing.
     */
    private val liveDataByTag = StateStore()

    /** 初始化完成标记 */
    inner class State {
        val loaded = AtomicBoolean(false)
    }

    /**
     * 按 tag 观察对应的 wss 地址
     */
    fun observeWssUrl(
        owner: LifecycleOwner,
        tag: String,
        observer: Observer<String>,
    ) {
        ensureDataLoaded()
        liveDataByTag.stateFor(tag).observe(owner, observer)
    }

    /**
     * 按 tag 观察对应的 wss 地址（不绑定生命周期）
     */
    fun observeWssUrlForever(
        tag: String,
        observer: Observer<String>,
    ) {
        ensureDataLoaded()
        // Unlike observeWssUrl, this observer stays until removeWssUrlObserver is called with the
        // same tag.
        liveDataByTag.stateFor(tag).observeForever(observer)
    }

    /**
     * 移除指定 tag 的观察者
     */
    fun removeWssUrlObserver(
        tag: String,
        observer: Observer<String>,
    ) {
        (liveDataByTag.states[tag] as MutableLiveData<String>?)?.removeObserver(observer)
    }

    override fun createDefaults(): DataStorage<Map<String, WssUrlBean>> {
        return WssUrlBlockDefaults()
    }

    override fun initialize() {
        // 从 StorageHelper 中查找当前域名的配置
        refreshCurrentDomain()
        // The flag is set only after the current domain's bean has been stored and dispatched.
        markLoaded()
    }

    override fun setValue(value: Map<String, WssUrlBean>?) {
        super.setValue(value)
        value?.let {
            val currentTag = UrlBuilder.currentDomain()
            // A map without an entry for the current domain falls back to a default WssUrlBean;
            // entries for other domains are never dispatched.
            val currentBean = it[currentTag] ?: WssUrlBean()
            
            // 按 tag 分发当前域名的 wss 地址
            val store = liveDataByTag
            // Each field goes to a fixed tag: newWss is published under MARKET and um.wss under
            // UM_WSS. A bean from buildWssUrlBean fills only spot and um.wss, leaving the other
            // fields at the bean's defaults.
            store.updateIfValid(currentBean.um.wss, "UM_WSS")
            store.updateIfValid(currentBean.marginStream, "MARGIN_STREAM")
            store.updateIfValid(currentBean.newWss, "MARKET")
            store.updateIfValid(currentBean.spot, "SPOT")
            store.updateIfValid(currentBean.spotDex, "SPOT_DEX")
            store.updateIfValid(currentBean.c2cIm, "C2C_IM")
            store.updateIfValid(currentBean.cdn, "CDN")
        }
    }

    override fun isEmpty(): Boolean {
        // Only a null value counts as empty; an empty map does not.
        return value == null
    }

    private fun markLoaded() {
        // compareAndSet lets only the first call change the flag; later calls leave it true.
        state.loaded.compareAndSet(false, true)
    }

    /**
     * 刷新当前域名的WssUrl配置
     */
    private fun refreshCurrentDomain() {
        if (value == null) {
            ensureDataLoaded()
        }
        // Entries for other domains are kept and only the current domain's entry is replaced; a
        // null value starts a fresh LinkedHashMap.
        val currentMap = value as MutableMap<String, WssUrlBean>? ?: LinkedHashMap()
        val currentTag = UrlBuilder.currentDomain()
        currentMap[currentTag] = buildWssUrlBean(currentTag)
        // Goes through the override, so the new bean is dispatched to the tag LiveData.
        setValue(currentMap)
    }
    
    /**
     * 构建 WssUrlBean
     * - 优先使用域名配置中的 spotWssUrl / perpWssUrl
     * - 否则使用 sstream.{domain} 与 fstream5.{domain}/plain
     */
    private fun buildWssUrlBean(domainTag: String): WssUrlBean {
        Initializer.getInstance()

        val apiDomainList = StorageHelper.getApiDomainList()
        val domainInfo = apiDomainList.find { it.domain == domainTag }

        // 只在有域名映射信息时构建WSS URL
        if (domainInfo == null) {
            // A domain missing from the API domain list yields a default WssUrlBean instead of
            // built addresses.
            return WssUrlBean()
        }
        
        val spotWss = domainInfo.spotWssUrl ?: ""
        val perpWss = domainInfo.perpWssUrl ?: ""
        // Addresses are built only when at least one of the two configured URLs is present; the
        // missing one then falls back to a stream host under the domain.
        if (spotWss.isEmpty() && perpWss.isEmpty()) {
            return WssUrlBean()
        }
        val wssDomain = when {
            domainTag.startsWith("www.") -> domainTag.removePrefix("www.")
            domainTag.startsWith("dex.") -> domainTag.removePrefix("dex.")
            else -> domainTag
        }
        // 域名包含 "astherusqa" 时不拼接域名
        val finalDomain = if (wssDomain.contains("astherusqa", true)) {
            ""
        } else {
            wssDomain
        }
        val spotUrl = if (spotWss.isNotEmpty()) "wss://$spotWss" else "wss://sstream.$finalDomain"
        val perpUrl = if (perpWss.isNotEmpty()) "wss://$perpWss/plain" else "wss://fstream5.$finalDomain/plain"
        return WssUrlBean(
            spot = spotUrl,
            um = WssUmUrlBean(
                wss = perpUrl
            )
        )
    }

    /** 缓存读取：无数据时返回空 Map */
    class WssUrlBlockDefaults : BaseDataStorage<Map<String, WssUrlBean>>() {
        override fun decode(data: String): Map<String, WssUrlBean> {
            val map = super.decode(data)
            // A null decode result becomes an empty LinkedHashMap, so the block never receives
            // null from the cache.
            return map ?: LinkedHashMap<String, WssUrlBean>()
        }

        override fun storageName(): String {
            return "WssUrlDataBlock"
        }
    }
}
