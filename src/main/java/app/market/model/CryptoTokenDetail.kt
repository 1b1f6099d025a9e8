package app.market.model

import sc.a_2
import sc.c

/**
 * If cmcId is absent it stays 0, so both lookups search for the key "0".
 */
data class CryptoTokenDetail(
    @a_2 @c("cmcId")            val cmcId:            Long = 0L,
    @a_2 @c("contractAddress")  val contractAddress:  List<Map<String, String>>? = null,
    @a_2 @c("info")             val info:             app.market.model.CmcInfoData? = null,
    @a_2 @c("quotes")           val quotes:           app.market.model.CmcQuoteData? = null,
    @a_2 @c("source")           val source:           String? = null
) {
    /** Достаёт CmcInfo для нашего [cmcId] (или null). */
    fun getInfoForToken(): app.market.model.CmcInfo? =
        info?.data?.get(cmcId.toString())

    /**
     * The key is cmcId as a decimal string, e.g. 1027 gives "1027". The result is null if quotes,
     * data or that key is missing.
     */
    fun getQuoteForToken(): app.market.model.CmcQuote? =
        quotes?.data?.get(cmcId.toString())

    /** Возвращает пары «ключ → адрес» из всех map'ов. Записи, у которых адрес
     *  после trim пустой, отбрасываются. */
    fun getContractPairs(): ArrayList<Pair<String, String>> {
        // A null list gives an empty result, and duplicate keys across maps are all kept in order.
        // For example, {"eth": " 0xAB ", "bsc": " "} gives [("eth", "0xAB")].
        val rows = contractAddress.orEmpty().flatMap { it.entries }
        return rows
            .mapNotNull { (k, v) -> v?.trim()?.takeIf { it.isNotEmpty() }?.let { k.trim() to it } }
            .toCollection(ArrayList())
    }
}
