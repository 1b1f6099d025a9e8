package com.misanor.startup.compiler

import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.IInitializerCollector

/**
 * Lists only this module's initializers; its package and class name match GENERATED_PACKAGE_NAME
 * and GENERATED_CLASS_NAME like the other modules' collectors.
 */
internal class `GeneratedInitializerCollectorImpl$$launcher-startup` : IInitializerCollector {
    /**
     * Each call builds a new map and new instances, so two calls never share an initializer
     * object; the result is never null despite the nullable type.
     */
    override fun getInitializerMap(): Map<String, List<IInitializer<*, *>>>? {
        // All 26 entries use the Main key: the first getOrPut creates the list and the other 25
        // append, so the map has one key holding 26 initializers.
        return HashMap<String, MutableList<IInitializer<*, *>>>().apply {
            // Entries are sorted by fully qualified class name, so the net subpackage follows
            // WalletConnectInitialize because lowercase sorts after uppercase. Full names also
            // keep same-named classes in other packages apart without imports.
            this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.AnalysisInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.AppsFlyerInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.BardInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.CrashHunterInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.CrowdinAppDataInitInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.CrowdinInitInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.CrowdinUpdateInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.DataCentralInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.DataPrefetchInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.FcmInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.ImageLoaderInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.LanguageSyncInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.MonitorInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.RouterInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.SentryInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.SkinInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.StorageExtInitInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.StorageSSBNInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.StorageTempInitInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.UpdateConfigInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.UpdateDeviceInfoInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.WalletConnectInitialize()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.net.HappyWssInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.net.NewNetInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.net.OldNetInitializer()
            )
           this.getOrPut("Main") {
				mutableListOf()
			}.add(
                com.landaza.launcher.startup.init.net.SmartRoutingInitializer()
            )
        }
    }
}
