/*
 * Merges a symbol and a market string into one LiveData. Both sources feed the mediator through
 * one shared TradeLiveDataObserver, which also receives this holder, so a change to either source
 * runs the same handler.
 */
package com.landaza.marketdetail.utils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.landaza.futures.trade.component.TradeLiveDataObserver;

import org.jetbrains.annotations.NotNull;

public final class MergedStringLiveData {
    @NotNull
    public final MediatorLiveData<String> mergedLiveData;

    @NotNull
    public final MutableLiveData<String> symbolLiveData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String> marketLiveData = new MutableLiveData<>();

    public MergedStringLiveData() {
        MediatorLiveData<String> mediatorLiveData = new MediatorLiveData<>();
        TradeLiveDataObserver tradeLiveDataObserver = new TradeLiveDataObserver(1, this, mediatorLiveData);
        // MediatorLiveData watches its sources only while it has active observers of its own.
        mediatorLiveData.addSource(symbolLiveData, tradeLiveDataObserver);
        mediatorLiveData.addSource(marketLiveData, tradeLiveDataObserver);
        mergedLiveData = mediatorLiveData;
    }
}
