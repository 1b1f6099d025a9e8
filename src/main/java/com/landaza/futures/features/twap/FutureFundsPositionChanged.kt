package com.landaza.futures.features.twap

/** The event [UmTwapOrderDetailsActivity] emits when its position list changes. */
class FutureFundsPositionChanged
