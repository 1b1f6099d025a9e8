package com.misanor.startup.compiler

import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.IInitializerCollector

internal class GeneratedInitializerCollectorImpl : IInitializerCollector {
    override fun getInitializerMap(): Map<String, List<IInitializer<*, *>>>? {
        // Builds a new single-entry map on each call: key Main, one MarketDataPrefetchInitializer.
        return HashMap<String, MutableList<IInitializer<*, *>>>().apply {
            this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.market.launcher.MarketDataPrefetchInitializer()
            )
        }
    }
}
