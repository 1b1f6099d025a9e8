/*
 * Forwards changes to the show-cross-info-by-tap flag to the plugin's flavor channel. The
 * companion configChangeFlow is shared by all instances. Each manager collects it only after
 * lifecycleObserver is added to a lifecycle, from onCreate until onDestroy. plugin is read on each
 * emission, so values that arrive while it is null are dropped.
 */
package com.landaza.marketdetail.kline.skyline.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.landaza.util.flow.collectIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 管理show cross info by tap配置
 */
class ShowCrossInfoConfigManager {

    var plugin: SkylinefKlinePlugin? = null

    var collectJob: Job? = null

    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)

            // 监听配置修改通知
            collectJob = configChangeFlow.collectIn(owner.lifecycleScope, "ShowCrossInfoConfigManager") { enable ->
                plugin?.let { p ->
                    p.runWhenAttached {
                        p.flavorHandler.channel
                            ?.invokeMethod("setShowCrossInfoByTap", enable)
                    }
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Cancelling here ends collection even if the job outlives the owner's scope.
            collectJob?.cancel()
            super.onDestroy(owner)
        }
    }

    companion object {
        /**
         * 发送更新配置的通知
         */
        val configChangeFlow = MutableSharedFlow<Boolean>(
            extraBufferCapacity = 8,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
}
