package com.misanor.startup.compiler

import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.IInitializerCollector

// The generated collector of the "spot-internal" start-up scene, loaded by name in BaseApplication.onCreate.
internal class `GeneratedInitializerCollectorImpl$$spot-internal` : IInitializerCollector {
    override fun getInitializerMap(): Map<String, List<IInitializer<*, *>>>? {
        // Each call builds a new map with one Main entry holding a new
        // SpotDataPrefetchInitializer.
        return HashMap<String, MutableList<IInitializer<*, *>>>().apply {
            this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.spot.framework.launcher.SpotDataPrefetchInitializer()
            )
        }
    }
}
