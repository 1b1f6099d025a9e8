/*
 * Keeps the raw pair list beside its grouped rows and looks up the pair matching a given symbol in
 * the raw list.
 */
package com.landaza.data.beans

data class DeliveryMarketData(
    val originPairs: MutableList<FutureMarketPair> = mutableListOf(),
    val groupPairs: MutableList<DeliveryItemBean> = mutableListOf(),
) {
    fun getMarkPairWithCurrentSymbol(
        currentSymbol: String,
        onChangeSymbol: (pair: FutureMarketPair) -> Unit,
    ): FutureMarketPair? {
        // The lookup is delegated to a list extension; the wrapper passes a pair to onChangeSymbol
        // only when it is non-null, and the found pair is returned as is.
        return originPairs.getMarkPairWithCurrentSymbol(currentSymbol) { it?.let(onChangeSymbol) }
    }
}
