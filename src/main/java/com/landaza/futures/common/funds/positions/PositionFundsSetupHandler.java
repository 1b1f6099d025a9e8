/*
 * Setup callback for the position fragment: index 0 applies an app style to the position view
 * model, and any other index wires observers onto a ComponentHost. Each data block the host
 * returns is paired with a handler from this package that writes into the same fragment. Market
 * data goes to PositionMarketDataHandler, the PnL price basis to PositionSymbolHandler, margin
 * settings to PositionMarkPriceHandler and the contract unit to PositionFundsConfigHandler. All
 * observers are registered against the fragment, so their updates land on shared fragment fields
 * such as positions, marketData and the price basis.
 */
package com.landaza.futures.common.funds.positions;

import android.util.Log;

import app.bridge3.ServiceLocator;
import app.config7.CommonConfigBlock;
import app.block.FutureContractUnitDataBlock;
import app.block.MultiAssetMarginDataBlock;
import app.block.PnlPriceBasisBlock;
import app.core2.AppStyle;
import app.currency.FutureMarketDataBlock;

import com.data.datacentral.SimpleDataBlock;
import com.landaza.dexasset.swap.SwapResultObserver;
import com.landaza.marketdetail.activity.LiveDataObserverAdapter;
import com.landaza.util.AppConfig;
import com.landaza.util.ApplicationHolder;

import component.ComponentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionFundsSetupHandler implements Function1 {
    public final int caseIndex;
    public final FutureFundsPositionFragment fragment;

    public PositionFundsSetupHandler(FutureFundsPositionFragment futureFundsPositionFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = futureFundsPositionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return onAppStyleChanged((AppStyle) obj);
            default:
                return onComponentHostReady((ComponentHost) obj);
        }
    }

    /**
     * The style is logged before the null check, so a null style is still logged in debug builds
     * and then ignored.
     */
    private final Unit onAppStyleChanged(final AppStyle appStyle) {
        String tag = fragment.tag;
        String str = "watched app style: " + appStyle;
        if (AppConfig.debugEnabled) {
            Log.d(tag, str);
        }
        if (appStyle == null) {
            return Unit.INSTANCE;
        }
        // All three view model fields are set from the style before refreshPositions runs, so the
        // refresh sees the complete new style.
        fragment.getPositionViewModel().filterState = appStyle;
        fragment.getPositionViewModel().itemCount = appStyle.increasingColor;
        fragment.getPositionViewModel().pageSize = appStyle.decreasingColor;
        fragment.refreshPositions();
        return Unit.INSTANCE;
    }

    /**
     * Each block is looked up and observed on its own; a block the host lacks is skipped without
     * affecting the others.
     */
    private final Unit onComponentHostReady(final ComponentHost componentHost) {
        final FutureMarketDataBlock futureMarketDataBlock = componentHost.getDataBlock(FutureMarketDataBlock.class);
        if (futureMarketDataBlock != null) {
            // Market data goes through LiveDataObserverAdapter to PositionMarketDataHandler case
            // 0, which recalculates the positions and then stores the new market data.
            futureMarketDataBlock.observe(fragment, new LiveDataObserverAdapter(new PositionMarketDataHandler(fragment, 0)));
        }
        final PnlPriceBasisBlock pnlPriceBasisBlock = componentHost.getDataBlock(PnlPriceBasisBlock.class);
        if (pnlPriceBasisBlock != null) {
            // Price basis changes reach PositionSymbolHandler case 0, which stores the basis and
            // recalculates the positions once market data is known.
            fragment.observeDataBlock(pnlPriceBasisBlock, new PositionSymbolHandler(fragment, 0));
        }
        // The common config block is only looked up when the service is available.
        final Class configBlockClass;
        if (ServiceLocator.findService(ApplicationHolder.getApplication()) != null) {
            configBlockClass = CommonConfigBlock.class;
        } else {
            configBlockClass = null;
        }
        if (configBlockClass != null) {
            SimpleDataBlock simpleDataBlock = (SimpleDataBlock) componentHost.getDataBlock(configBlockClass);
            if (simpleDataBlock != null) {
                simpleDataBlock.observeValue(fragment, new SwapResultObserver(fragment, 3));
            }
        }
        final MultiAssetMarginDataBlock multiAssetMarginDataBlock = componentHost.getDataBlock(MultiAssetMarginDataBlock.class);
        if (multiAssetMarginDataBlock != null) {
            // Margin config reaches PositionMarkPriceHandler case 0, which sets the multi-asset
            // mode.
            fragment.observeDataBlock(multiAssetMarginDataBlock, new PositionMarkPriceHandler(fragment, 0));
        }
        final FutureContractUnitDataBlock futureContractUnitDataBlock = componentHost.getDataBlock(FutureContractUnitDataBlock.class);
        if (futureContractUnitDataBlock != null) {
            // Contract unit types reach PositionFundsConfigHandler case 1, where a null type is
            // ignored.
            fragment.observeDataBlock(futureContractUnitDataBlock, new PositionFundsConfigHandler(fragment, 1));
        }
        return Unit.INSTANCE;
    }
}
