package com.landaza.launcher.startup.init.net

import app.domain.RefererConfig
import com.landaza.data.beans.DDRConfig
import com.landaza.data.beans.DefaultIP
import com.landaza.data.beans.DomainInfo

/**
 * The built-in domain settings the smart-host resolver falls back on while the boot config has
 * stored none: the app's own domain sets, no default addresses and an empty HttpDNS account.
 */
object DomainConfig {

    /** The app's domain sets (RefererConfig's provider) as API domain entries, in their order. */
    val domains: List<DomainInfo>
        get() = RefererConfig.provider?.domainConfigs.orEmpty().map { domain ->
            DomainInfo(
                domain = domain.apiHost,
                name = domain.name,
                webviewUrl = domain.webviewHost,
                wssUrl = domain.wssUrl,
                cdnUrl = domain.cdnUrl,
                cdnUrlPub = domain.cdnUrlPub,
                ddr = domain.ddr,
            )
        }

    /** No built-in default addresses: only the stored "ddrConfig" gives them. */
    val ddrDomainList: List<DefaultIP>? = null

    /** The HttpDNS account used while none is stored: every field empty. */
    val ddrConfig: DDRConfig
        get() = DDRConfig()

    /**
     * The last two labels of [host] ("api.portal.example" and "*.portal.example" both give
     * "portal.example"); a scheme, port or path around the host is ignored. Null for an IP address
     * or a host of fewer than two labels.
     */
    @JvmStatic
    fun rootDomain(host: String): String? {
        val name = host.substringAfter("://").substringBefore('/').substringBefore(':').removePrefix("*.")
        if (name.isEmpty() || name.all { it.isDigit() || it == '.' }) return null
        val labels = name.split('.').filter { it.isNotEmpty() }
        if (labels.size < 2) return null
        return labels.takeLast(2).joinToString(".")
    }
}
