package com.landaza.marketdetail.header.trade

import com.landaza.data.beans.MarketPair

/** The pair's last deal price: its 24h ticker's close (the field [DealPriceFlow] formats). */
val MarketPair.dealPrice: String?
    get() = close
