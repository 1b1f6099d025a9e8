/*
 * Function callback for the partial TP/SL fragment, with the behaviour chosen by kind. Kind 0
 * copies a contract price into the fragment's subscriptions view model. Any other kind receives a
 * component host and connects the fragment to the host's market-data and contract-unit blocks.
 */
package com.landaza.futures.position;

import com.data.datacentral.SimpleDataBlock;
import com.landaza.data.beans.FutureContractPrice;
import com.landaza.futures.api.bean.FutureContractUnitType;

import app.block.FutureContractUnitDataBlock;
import component.ComponentHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.currency.FutureMarketDataBlock;

public final class PositionUpdateHandler implements Function1 {
    public final int kind;
    public final UmPartialTpSlFragment fragment;

    public PositionUpdateHandler(UmPartialTpSlFragment umPartialTpSlFragment, int kind) {
        this.kind = kind;
        this.fragment = umPartialTpSlFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    FutureContractPrice price = (FutureContractPrice) obj;
                    price.getPrice();
                    UmPartialTpSlFragment fragment = this.fragment;
                    // price must be non-null, because it is dereferenced without a check.
                    fragment.getSubscriptions().contractPrice = price.getPrice();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComponentHost host = (ComponentHost) obj;
                    FutureMarketDataBlock marketBlock = host.getBlock(FutureMarketDataBlock.class);
                    UmPartialTpSlFragment fragment = this.fragment;
                    // Each block is optional; a host without it simply skips that wiring.
                    if (marketBlock != null) {
                        fragment.observeDataBlock(marketBlock, new TpSlDialogLauncher(fragment, 2));
                    }
                    SimpleDataBlock unitBlock = host.getBlock(FutureContractUnitDataBlock.class);
                    if (unitBlock != null) {
                        FutureContractUnitType value = (FutureContractUnitType) unitBlock.getValue();
                        // The current unit value is applied before observing, so the fragment
                        // starts from the block's present state instead of waiting for the next
                        // change. A null value skips only this step, and the observer is still
                        // attached.
                        if (value != null) {
                            fragment.setContractUnitType(value);
                        }
                        fragment.observeDataBlock(unitBlock, new PartialTpSlCallback(fragment, 1));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
