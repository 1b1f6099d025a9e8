/*
 * Runs the supplied save for one symbol; a failure is only logged, and only when debug is enabled,
 * never rethrown.
 */
package com.landaza.grid.perp.trade

internal class PersistSymbolSettingTask(
    private val save: suspend (String) -> Result<Unit>,
    private val symbol: String,
) {
    suspend fun execute() {
        save(symbol).onFailure { err ->
                if (com.landaza.util.AppConfig.debugEnabled) {
                    android.util.Log.d("PerpGridTradeViewModel", "save symbol setting(${symbol}) failed: ${err.message}")
                }
            }
    }
}
