/*
 * Gives the activity's marketDataLoaded delegate a mutable property reference; set hands the
 * delegate the activity and delegatedProperties entry 2 as the property being changed.
 */
package com.landaza.marketdetail.activity

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Reads the delegate's stored value directly and writes through the delegate.
internal class MarketDataLoadedProperty(receiver: Any) :
    MutablePropertyReference0Impl(
        receiver,
        UMMarketDetailActivity::class.java,
        "marketDataLoaded",
        "getMarketDataLoaded()Ljava/lang/Boolean;",
        0,
    ) {
    override fun get(): Any? =
        (receiver as UMMarketDetailActivity)
            .marketDataLoaded
            .value

    /**
     * The cast to Boolean? lets null through but throws ClassCastException for any other value
     * type.
     */
    override fun set(value: Any?) {
        (receiver as UMMarketDetailActivity)
            .marketDataLoaded
            .setValue(
                (receiver as UMMarketDetailActivity),
                UMMarketDetailActivity.delegatedProperties[2],
                value as Boolean?,
            )
    }
}
