package com.misanor.startup.compiler

import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.IInitializerCollector

// The generated collector of the "shield-internal" start-up scene, loaded by name in BaseApplication.onCreate.
internal class `GeneratedInitializerCollectorImpl$$shield-internal` : IInitializerCollector {
    override fun getInitializerMap(): Map<String, List<IInitializer<*, *>>>? {
        // Each call builds a new map with one Main entry holding a new
        // ShieldBusinessChannelInitializer.
        return HashMap<String, MutableList<IInitializer<*, *>>>().apply {
            this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.shield.channel.ShieldBusinessChannelInitializer()
            )
        }
    }
}
