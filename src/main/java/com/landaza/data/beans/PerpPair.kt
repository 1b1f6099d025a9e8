package com.landaza.data.beans

import java.io.Serializable

/** One perpetual contract of a market pair; the futures tool bar keys it "symbolId|contractType" (e.g. "BTCUSDT|PERP"). */
data class PerpPair(
    val symbolId: String,
    val contractType: String,
) : Serializable
