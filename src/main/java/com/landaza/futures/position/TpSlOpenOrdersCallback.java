/*
 * Serves as a one-argument callback for the TP/SL open-orders fragment, with the behaviour chosen
 * by kind. Kind 0 stores a newly chosen contract unit type on the fragment. Any other kind hands
 * the Throwable it receives to the fragment's error display.
 */
package com.landaza.futures.position;

import com.landaza.futures.api.bean.FutureContractUnitType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TpSlOpenOrdersCallback implements Function1 {
    public final int kind;
    public final FutureTpSlOpenOrdersFragment fragment;

    public TpSlOpenOrdersCallback(FutureTpSlOpenOrdersFragment futureTpSlOpenOrdersFragment, int kind) {
        this.kind = kind;
        this.fragment = futureTpSlOpenOrdersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FutureContractUnitType unitType = (FutureContractUnitType) obj;
                // Null means no selection, and the stored unit type is kept.
                if (unitType != null) {
                    FutureTpSlOpenOrdersFragment futureTpSlOpenOrdersFragment = this.fragment;
                    // A choice equal to the current type is turned into null here, so the field is
                    // written only when the type actually changes.
                    if (unitType == futureTpSlOpenOrdersFragment.contractUnitType) {
                        unitType = null;
                    }
                    if (unitType != null) {
                        futureTpSlOpenOrdersFragment.contractUnitType = unitType;
                    }
                }
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                // The error is passed on unchanged and no other state is touched.
                this.fragment.showError(error);
                return Unit.INSTANCE;
        }
    }
}
