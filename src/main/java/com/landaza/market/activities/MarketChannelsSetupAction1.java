/*
 * A Function0 that builds a new conflated Channel on each invoke, with SUSPEND overflow and no
 * undelivered-element handler.
 */
package com.landaza.market.activities;

import kotlin.jvm.functions.Function0;

public final class MarketChannelsSetupAction1 implements Function0 {
    @Override
    public final Object invoke() {
        return kotlinx.coroutines.channels.ChannelKt.Channel(kotlinx.coroutines.channels.Channel.CONFLATED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null); // the channel this setup step remembers
    }
}
