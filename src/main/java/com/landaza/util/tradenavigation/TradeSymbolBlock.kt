/*
 * Keeps one nullable symbol string for each trade intent kind, keyed by the intent subclass's Java
 * class. Each kind has a getter and setter pair that read and write that same map. A symbol that
 * was never set reads back as null, the same as one set to null. The SimpleDataBlock overrides
 * hold no logic: d() does nothing, and isEmpty() reports true whatever symbols are stored.
 */
package com.landaza.util.tradenavigation

import com.data.datacentral.SimpleDataBlock
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.EmptyIntent
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.PrimaryIntent
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.SecondaryIntent

class TradeSymbolBlock : SimpleDataBlock<Int>() {

    private val symbolsByIntent = mutableMapOf<Class<out TradeSynchronizationIntent>, String?>()

    val emptyIntentSymbol: String?
        get() = symbolsByIntent[EmptyIntent::class.java]

    val primaryIntentSymbol: String?
        get() = symbolsByIntent[PrimaryIntent::class.java]

    val secondaryIntentSymbol: String?
        get() = symbolsByIntent[SecondaryIntent::class.java]

    fun setEmptyIntentSymbol(symbol: String?) {

        symbolsByIntent[EmptyIntent::class.java] = symbol
    }

    fun setPrimaryIntentSymbol(symbol: String?) {

        symbolsByIntent[PrimaryIntent::class.java] = symbol
    }

    fun setSecondaryIntentSymbol(symbol: String?) {

        symbolsByIntent[SecondaryIntent::class.java] = symbol
    }

    override fun d() {}

    override fun isEmpty(): Boolean = true
}
