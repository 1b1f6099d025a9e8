/*
 * Builds a map whose single "Main" entry lists three launcher initializers in written order.
 */
package com.misanor.startup.compiler

import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.IInitializerCollector

// The generated collector of the "launcher-internal" start-up scene, loaded by name in BaseApplication.onCreate.
internal class `GeneratedInitializerCollectorImpl$$launcher-internal` : IInitializerCollector {
    override fun getInitializerMap(): Map<String, List<IInitializer<*, *>>>? {
        // Each call builds a new map holding new initializer instances, so nothing is shared
        // between calls.
        return HashMap<String, MutableList<IInitializer<*, *>>>().apply {
            this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.init.DexSpotDelistInitializer()
            )
           // getOrPut returns the list made by the first call, so every instance joins one "Main"
           // list.
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.init.RxSchedulerInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.screenshotshare.ScreenshotShareInitializer()
            )
        }
    }
}
