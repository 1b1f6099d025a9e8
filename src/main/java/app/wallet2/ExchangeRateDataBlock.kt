package app.wallet2

import datablock.ExchangeRateBlock

/**
 * Data block holding the latest exchange rate message.
 */
class ExchangeRateDataBlock : ExchangeRateBlock() {

    override fun load() {
    }

    /**
     * Counts as empty only while no rate message is held.
     */
    override fun isEmpty(): Boolean {
        return value == null
    }
}
