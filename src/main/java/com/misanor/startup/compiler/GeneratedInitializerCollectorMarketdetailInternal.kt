package com.misanor.startup.compiler

import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.IInitializerCollector

// The generated collector of the "marketdetail-internal" start-up scene, loaded by name in BaseApplication.onCreate.
internal class `GeneratedInitializerCollectorImpl$$marketdetail-internal` : IInitializerCollector {
    override fun getInitializerMap(): Map<String, List<IInitializer<*, *>>>? {
        // Builds a new single-entry map on each call: key Main, one MarketDetailInitializer.
        return HashMap<String, MutableList<IInitializer<*, *>>>().apply {
            this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.marketdetail.launcher.MarketDetailInitializer()
            )
        }
    }
}
