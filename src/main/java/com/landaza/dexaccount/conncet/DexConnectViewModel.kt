/*
 * Exposes the global connected flag as a read-only StateFlow seeded with its current value. An
 * init coroutine then mirrors later changes through ConnectedCollector and logs any failure
 * instead of crashing.
 */
package com.landaza.dexaccount.conncet

import androidx.lifecycle.viewModelScope
import logging.AppLogger
import com.landaza.util.model.BaseViewModel
import flag.ReadOnlyFlagHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class DexConnectViewModel : BaseViewModel() {
    val mutableConnected = MutableStateFlow(ReadOnlyFlagHolder.flag.value)
    val connected = mutableConnected.asStateFlow()

    init {
        // 跟随全局状态更新（跳过当前值）
        viewModelScope.launch {
            try {
                ReadOnlyFlagHolder.flag
                    .drop(1)
                    .collect(ConnectedCollector(this@DexConnectViewModel))
            } catch (e: Throwable) {
                AppLogger.logThrowable("DexConnectViewModel", e)
            }
        }
    }
}
