/*
 * Fetches the listen-key data block from DataCentral and attaches a lifecycle-bound observer to
 * it. If the block is empty, it first asks ServiceLocator to refresh it.
 */
package com.landaza.shield.trade

import app.position.live.ListenKeyDataBlock
import android.util.Log
import androidx.compose.foundation.text.input.internal.selection.v_2
import androidx.lifecycle.LifecycleOwner
import com.data.datacentral.DataCentral
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import locator.ServiceLocator
import app.telemetry.TelemetryUtils

/**
 * Listen Key ViewModel
 */
class ListenKeyViewModel : BaseViewModel() {

    val dataBus = TelemetryUtils.future()

    var pendingKey: String? = null

    /**
     * Observe listen key
     */
    fun observeListenKey(owner: LifecycleOwner) {
        val blockKey = DataCentral.get(ListenKeyDataBlock::class.java, true)
        // If DataCentral has no block, the method returns here, so no refresh is requested and no
        // observer is attached.
        if (blockKey == null) return
        val block = blockKey as ListenKeyDataBlock

        block.takeIf { it.isEmpty() }?.let {
            if (AppConfig.debugEnabled) Log.d("ShieldAccountViewModel", "listenKey is empty, refresh first")
            ServiceLocator.refresh(ListenKeyDataBlock::class.java)
        }

        // The owner is cast to BaseAppFragment, so the caller must pass a fragment of that type as
        // the LifecycleOwner. Any other owner throws here, after the refresh request above has
        // already run.
        block.observe(owner, v_2<Unit>(this, 3, owner as BaseAppFragment, block)::invoke)
    }

    override fun onCleared() {
        super.onCleared()
        if (AppConfig.debugEnabled) Log.d("ShieldAccountViewModel", "onCleared")
    }
}
