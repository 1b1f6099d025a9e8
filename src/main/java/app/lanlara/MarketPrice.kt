package app.lanlara

import com.landaza.marketdetail.header.model.Tend

/**
 * The price is kept as a String next to its Tend.
 */
data class MarketPrice(
        val price: String = "--",
        val tend: Tend = Tend.Flat,
        /** The order book's best bid and ask (size, price), where the trade header shows its depth figures; "--" and flat then stand for the price, as before one is known. */
        val buyAmount: String? = null,
        val buyPrice: String? = null,
        val sellAmount: String? = null,
        val sellPrice: String? = null,
    )
