package com.landaza.futures.features.twap

/** The event [UmTwapOrderDetailsActivity] emits when the market ticker of its TWAP details changes. */
class FutureMktTickerTwapDetailsChanged
