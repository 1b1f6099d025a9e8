package com.landaza.launcher.init

import android.content.Context
import app.bridge3.ServiceLocator
import app.callbacks5.DexSpotDelistDataBlock
import com.data.datacentral.DataCentral
import com.landaza.base.ext.AppContextHolder
import com.landaza.launcher.startup.api.BusinessInitializer
import com.misanor.startup.api.IInitializer

/**
 * Start-up step of the launcher scene: the DEX spot delist notice is fetched ahead, so the spot
 * trade and deposit screens find DexSpotDelistDataBlock filled.
 */
class DexSpotDelistInitializer : BusinessInitializer() {

    override fun create(context: Context) {
        DataCentral.prefetch(DexSpotDelistDataBlock::class.java)
    }

    override fun dependencies(): MutableList<Class<out IInitializer<*, Context>>>? {
        // The same dependencies as the other business initializers: null when no service is found.
        @Suppress("UNCHECKED_CAST")
        return ServiceLocator.findService(AppContextHolder.getApplication())?.openOrders as MutableList<Class<out IInitializer<*, Context>>>?
    }
}
