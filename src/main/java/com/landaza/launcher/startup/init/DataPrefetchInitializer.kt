/*
 * Prefetches four configuration blocks through DataCentral.access once its prerequisites have run.
 * Its dependency list always starts with OldNetInitializer and HappyWssInitializer. When
 * ConfigLoader returns a config, the config's completedTasks are appended, followed by
 * DataCentralInitializer.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import app.base.ConfigLoader
import app.callbacks5.CoinBoostConfigDataBlock
import com.data.datacentral.DataCentral
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.base.ext.AppContextHolder
import com.landaza.launcher.startup.init.net.HappyWssInitializer
import com.landaza.launcher.startup.init.net.OldNetInitializer
import app.config7.BootConfigBlock
import app.config7.CoinListBlock
import app.config7.CommonConfigBlock

class DataPrefetchInitializer : AndroidInitializer<Unit>() {

    private fun accessDataCentral() {
        DataCentral.access(BootConfigBlock::class.java)
        DataCentral.access(CommonConfigBlock::class.java)
        DataCentral.access(CoinListBlock::class.java)
        DataCentral.access(CoinBoostConfigDataBlock::class.java)
    }

    override fun create(context: Context) {
        accessDataCentral()
    }

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        // The cast below throws ClassCastException if completedTasks is a list that is not an
        // ArrayList; the element types are not checked.
        val completedTask = arrayListOf<Class<out IInitializer<*, Context>>>(
            OldNetInitializer::class.java,
            HappyWssInitializer::class.java
        )
        // 有配置时追加其任务及 DataCentralInitializer
        val loadConfig = ConfigLoader.loadConfig(AppContextHolder.getApplication())
        // The registry's lists are raw: its completed tasks are initializer classes.
        @Suppress("UNCHECKED_CAST")
        val tasks = (loadConfig?.completedTasks as ArrayList<Class<out IInitializer<*, Context>>>?) ?: arrayListOf()
        // tasks is the config's own completedTasks list, not a copy, so this add also changes the
        // list held by the config; when completedTasks is null, a new empty list is used instead.
        if (loadConfig != null) {
            tasks.add(DataCentralInitializer::class.java)
        }
        // Example: a loaded config with null completedTasks gives OldNetInitializer,
        // HappyWssInitializer and DataCentralInitializer; no config gives only the first two.
        if (tasks.isNotEmpty()) {
            completedTask.addAll(tasks)
        }
        return completedTask
    }
}
