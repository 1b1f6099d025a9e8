package trade

import com.google.gson.annotations.Expose

/**
 * The user's trade behaviour setting, read from get-trade-behavior and sent back whole to
 * update-trade-behavior; autoTransfer is the automatic funds transfer switch as 1 (on) or 0 (off).
 */
data class TradeBehaviorConfig(@Expose val autoTransfer: Int) {

    val enabled: Boolean get() = autoTransfer == 1

    companion object {
        /** The same setting with the switch turned to [enabled]. */
        @JvmStatic
        fun withEnabled(config: TradeBehaviorConfig, enabled: Boolean): TradeBehaviorConfig =
            config.copy(autoTransfer = if (enabled) 1 else 0)
    }
}
