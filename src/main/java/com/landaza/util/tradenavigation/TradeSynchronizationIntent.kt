/*
 * Models trade synchronization requests as a sealed hierarchy in which PrimaryIntent and
 * SecondaryIntent carry a TradeSynchronizationType and EmptyIntent carries none. Each type
 * constant holds a mutable parameter map, so buildParam on a constant changes it for every later
 * use of that constant. A consumer that has handled an intent calls clearIfLatest to remove it
 * from TradeSyncIntentBus's replay.
 */
package com.landaza.util.tradenavigation

sealed class TradeSynchronizationIntent(val type: TradeSynchronizationType?) {

    class PrimaryIntent(type: TradeSynchronizationType) : TradeSynchronizationIntent(type)

    class SecondaryIntent(type: TradeSynchronizationType) : TradeSynchronizationIntent(type)

    class EmptyIntent protected constructor() : TradeSynchronizationIntent(null)

    /**
     * Each constant owns one HashMap for the whole process, and keys stay until they are
     * overwritten. For example, JUMP.buildParam("a" to 1) followed by JUMP.buildParam("b" to 2)
     * leaves both a and b in the map.
     */
    enum class TradeSynchronizationType(val params: HashMap<String, Any> = hashMapOf()) {

        JUMP,

        SYNCHRONIZATION;

        fun buildParam(vararg param: Pair<String, Any>): TradeSynchronizationType {

            params.putAll(param)

            return this
        }

        /**
         * T is erased, so as? T does not check the value's type. A missing key gives null, but a
         * value of another type fails only where the caller uses it as T.
         */
        fun <T> getParam(typeKey: String): T? {

            return params[typeKey] as? T
        }
    }

    fun clearIfLatest() {

        when (this) {

            is PrimaryIntent -> {

                // The identity comparison means only this exact instance clears the cache; a newer
                // intent dispatched in the meantime stays replayed.
                if (TradeSyncIntentBus.primaryIntents.replayCache.lastOrNull() === this) {

                    TradeSyncIntentBus.primaryIntents.resetReplayCache()
                }
            }

            is SecondaryIntent -> {

                if (TradeSyncIntentBus.secondaryIntents.replayCache.lastOrNull() === this) {

                    TradeSyncIntentBus.secondaryIntents.resetReplayCache()
                }
            }

            is EmptyIntent -> {

                if (TradeSyncIntentBus.emptyIntents.replayCache.lastOrNull() === this) {

                    TradeSyncIntentBus.emptyIntents.resetReplayCache()
                }
            }
        }
    }

    enum class MarketDetailFrom {

        Search,
        Normal
    }
}
