/*
 * Single-argument callback bound to a futures funds fragment, with kind choosing between two
 * reactions to incoming data. Kind 0 redraws the fragment's balances only when its view model
 * already holds some. Any other kind always redraws, pushes the view model's balances into the
 * FutureBalanceDataBlock service when one is returned, and then either subscribes to or replays
 * the market view model's error and toast messages. The messagesObserved flag belongs to each
 * instance, so a new observer subscribes again.
 */
package com.landaza.portfolio.asset;

import androidx.lifecycle.ViewModelLazy;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;

import app.block.FutureBalanceDataBlock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler;

public final class DexFutureFundsObserver implements Function1 {
    public final int kind;
    public final DexFutureFundsAssetsFragment fragment;
    /**
     * Set on the first call of a non-zero kind, so each instance adds the two LiveData observers
     * only once. Later calls push the current values by hand instead of stacking duplicate
     * observers.
     */
    private boolean messagesObserved;

    public DexFutureFundsObserver(DexFutureFundsAssetsFragment dexFutureFundsAssetsFragment, int kind) {
        this.kind = kind;
        this.fragment = dexFutureFundsAssetsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DexFutureFundsAssetsFragment dexFutureFundsAssetsFragment = this.fragment;
        switch (i) {
            case 0:
                List ls = (List) obj;
                // While the balance list is empty, nothing is redrawn, so this path does nothing
                // before the first load delivers entries.
                if (!dexFutureFundsAssetsFragment.getFutureFundsViewModel().getBalances().isEmpty()) {
                    dexFutureFundsAssetsFragment.refreshBalances();
                }
                return Unit.INSTANCE;
            default:
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) obj;
                // Refreshes first, then publishes the view model's balances, then subscribes to
                // the market view model's error and toast messages once.
                dexFutureFundsAssetsFragment.refreshBalances();
                // When getService returns null, the balances are not published, but the message
                // handling below still runs.
                ServiceHandle service = DataCentral.getService(FutureBalanceDataBlock.class, true);
                if (service != null) {
                    ((FutureBalanceDataBlock) service).setValue(dexFutureFundsAssetsFragment.getFutureFundsViewModel().getBalances());
                }
                if (!messagesObserved) {
                    messagesObserved = true;
                    dexFutureFundsAssetsFragment.getMarketViewModel().errorMessage.observe(dexFutureFundsAssetsFragment, new DexFutureFundsAssetsFragment.FunctionObserver(new UiActionHandler(dexFutureFundsAssetsFragment, 3)));
                    dexFutureFundsAssetsFragment.getMarketViewModel().toastMessage.observe(dexFutureFundsAssetsFragment, new DexFutureFundsAssetsFragment.FunctionObserver(new FundsClickHandler(dexFutureFundsAssetsFragment, 1)));
                } else {
                    // A reloaded balance list holds new entries: the APYs already received are put on them too.
                    new UiActionHandler(dexFutureFundsAssetsFragment, 3).invoke(dexFutureFundsAssetsFragment.getMarketViewModel().errorMessage.getValue());
                    new FundsClickHandler(dexFutureFundsAssetsFragment, 1).invoke(dexFutureFundsAssetsFragment.getMarketViewModel().toastMessage.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
