/*
 * Both fields refer to the same MutableLiveData of Event values. state exposes it untyped, so
 * values set through either reach the same observers.
 */
package com.landaza.marketdetail.navigationbar.trade.vm;

import androidx.lifecycle.MutableLiveData;

import com.landaza.finance.base.support.livedata.Event;

import org.jetbrains.annotations.NotNull;

public final class TradeStateHolder<T> {
    @NotNull
    public final MutableLiveData<Event<T>> mutableState;

    @NotNull
    public final MutableLiveData state;

    {
        this.mutableState = new MutableLiveData<>();
        this.state = mutableState;
    }
}
