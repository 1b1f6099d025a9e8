/*
 * Ties a local broadcast receiver to a lifecycle: the receiver is registered with its filter when
 * the owner is created and unregistered when it is destroyed, so it only gets broadcasts in
 * between.
 */
package com.landaza.marketdetail.kline.controller;

import android.content.IntentFilter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import broadcast.LocalBroadcastRegistry;

public final class KlineLifecycleObserver implements DefaultLifecycleObserver {
    public final LocalBroadcastRegistry broadcastRegistry;
    public final UserClickOrderHistoryReceiver receiver;
    public final IntentFilter intentFilter;

    public KlineLifecycleObserver(LocalBroadcastRegistry localBroadcastRegistry, UserClickOrderHistoryReceiver userClickOrderHistoryReceiver, IntentFilter intentFilter) {
        this.broadcastRegistry = localBroadcastRegistry;
        this.receiver = userClickOrderHistoryReceiver;
        this.intentFilter = intentFilter;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
        // An owner that never reaches destroyed leaves the receiver in the registry.
        this.broadcastRegistry.registerReceiver(this.receiver, this.intentFilter);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        this.broadcastRegistry.unregisterReceiver(this.receiver);
    }
}
