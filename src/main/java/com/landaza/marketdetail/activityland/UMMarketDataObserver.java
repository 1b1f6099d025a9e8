/*
 * Reacts to data-block events for a UMMarketLandActivity, with the type tag picking the role. Tag
 * 1 receives the ComponentHost and subscribes the activity to the market data block. When a
 * session exists, it also subscribes to the contract unit block through a new tag-0 observer. Tag
 * 0 then stores each emitted FutureContractUnitType on the activity, where LandMarketTriFunction
 * tag 0 reads it.
 */
package com.landaza.marketdetail.activityland;

import app.block.FutureContractUnitDataBlock;

import com.data.datacentral.SimpleDataBlock;
import com.landaza.futures.api.bean.FutureContractUnitType;

import component.ComponentHost;

import app.currency.FutureMarketDataBlock;

import futures.navigation.SessionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class UMMarketDataObserver implements Function1 {
  @NotNull
  @Override
  public final Object invoke(Object p0) {
    switch (type) {
      case 0: 
        activity.contractUnitType = (FutureContractUnitType)p0;
        return Unit.INSTANCE;
      default: 
        ComponentHost componentHost = (ComponentHost)p0;
        UMMarketLandActivity uMMarketLandActivity = activity;
        int flags = UMMarketLandActivity.$stable;

        SimpleDataBlock marketDataBlock = componentHost.getDataBlock(FutureMarketDataBlock.class);
        // A host without a market data block skips this subscription but still attempts the
        // contract unit one.
        if (marketDataBlock != null) {
          UMMarketDataCallback callback = new UMMarketDataCallback(uMMarketLandActivity, 1);
          marketDataBlock.observe(uMMarketLandActivity, new UMMarketLandActivity.DataBlockObserver(callback));
        }

        // The contract unit block is only requested while a session is available
        SimpleDataBlock simpleDataBlock = componentHost.getDataBlock(SessionProvider.getCurrent() != null ? FutureContractUnitDataBlock.class : null);
        // Null when there was no session or the host has no such block, which leaves
        // contractUnitType unchanged.
        if (simpleDataBlock != null) {
          uMMarketLandActivity.observeDataBlock(simpleDataBlock, new UMMarketDataObserver(uMMarketLandActivity, 0));
        }
        return Unit.INSTANCE;
    }
  }

  public final int type;

  public final UMMarketLandActivity activity;

  public UMMarketDataObserver(UMMarketLandActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }
}
