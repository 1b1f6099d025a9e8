/*
 * Routes trade synchronization intents through in-memory shared flows, one flow per intent
 * subclass, plus a separate flow of sub-tab navigation events. dispatch picks the flow by the
 * intent's runtime subtype and emits with tryEmit, so it never suspends and Java can call it as a
 * static method. Each intent flow replays its latest value to collectors that subscribe later,
 * until TradeSynchronizationIntent.clearIfLatest resets that flow's cache.
 */
package com.landaza.util.tradenavigation

import com.landaza.util.tradenavigation.TradeSynchronizationIntent.EmptyIntent
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.PrimaryIntent
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.SecondaryIntent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object TradeSyncIntentBus {

    /**
     * DROP_OLDEST lets tryEmit always succeed: when the buffer is full, the oldest value is
     * discarded and the emitter does not wait.
     */
    private val overflow = BufferOverflow.DROP_OLDEST

    /**
     * With replay 1 and no extra buffer, each new intent replaces the previous one: dispatching A
     * and then B leaves only B for a new collector.
     */
    val primaryIntents = MutableSharedFlow<TradeSynchronizationIntent.PrimaryIntent>(
        replay = 1,
        onBufferOverflow = overflow
    )

    val primaryIntentsFlow: SharedFlow<TradeSynchronizationIntent.PrimaryIntent> = primaryIntents.asSharedFlow()


    val secondaryIntents = MutableSharedFlow<TradeSynchronizationIntent.SecondaryIntent>(
        replay = 1,
        onBufferOverflow = overflow
    )

    val secondaryIntentsFlow: SharedFlow<TradeSynchronizationIntent.SecondaryIntent> = secondaryIntents.asSharedFlow()


    val emptyIntents = MutableSharedFlow<TradeSynchronizationIntent.EmptyIntent>(
        replay = 1,
        onBufferOverflow = overflow
    )

    val emptyIntentsFlow: SharedFlow<TradeSynchronizationIntent.EmptyIntent> = emptyIntents.asSharedFlow()

    // 交易Tab的子页面导航事件总线（内存级，一次性消费）
    val subTabs = MutableSharedFlow<TradeSubTab>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = overflow
    )

    /**
     * Because replay is 0, an event emitted while nothing collects is lost. A slow collector can
     * fall up to 8 events behind before the oldest one is dropped.
     */
    val subTabsFlow: SharedFlow<TradeSubTab> = subTabs.asSharedFlow()

    @JvmStatic
    fun dispatch(intent: TradeSynchronizationIntent) {

        when (intent) {

            is PrimaryIntent -> {

                primaryIntents.tryEmit(intent)
            }

            is SecondaryIntent -> {

                secondaryIntents.tryEmit(intent)
            }

            is EmptyIntent -> {

                emptyIntents.tryEmit(intent)
            }
        }
    }
}
