/*
 * Single-argument callback for the position fragment whose caseIndex picks what the incoming value
 * updates. Index 0 stores the derivatives config, index 1 applies a contract unit type, and any
 * other index swaps the items of the position adapter. PositionFundsSetupHandler registers index 1
 * as the observer of the contract unit data block.
 */
package com.landaza.futures.common.funds.positions;

import com.landaza.data.beans.DerivativesConfig;
import com.landaza.futures.api.bean.FutureContractUnitType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import orderdetail.pager.GenericAdapter;

public final class PositionFundsConfigHandler implements Function1 {
    public final int caseIndex;
    public final FutureFundsPositionFragment fragment;

    public PositionFundsConfigHandler(FutureFundsPositionFragment futureFundsPositionFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = futureFundsPositionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return onDerivativesConfigChanged((DerivativesConfig) obj);
            case 1:
                return onContractUnitTypeChanged((FutureContractUnitType) obj);
            default:
                return onPositionItemsChanged((List) obj);
        }
    }

    /**
     * The config is stored as received, null included, and replaces any earlier value.
     */
    private final Unit onDerivativesConfigChanged(final DerivativesConfig derivativesConfig) {
        fragment.derivativesConfig = derivativesConfig;
        return Unit.INSTANCE;
    }

    private final Unit onContractUnitTypeChanged(final FutureContractUnitType futureContractUnitType) {
        // A null unit type is ignored, so the last known unit type is kept.
        if (futureContractUnitType != null) {
            fragment.setUnitType(futureContractUnitType);
        }
        return Unit.INSTANCE;
    }

    /**
     * With no adapter yet, the list is dropped rather than held. Otherwise the items are replaced
     * and the whole adapter is redrawn, since notifyDataSetChanged gives no per-item change
     * information.
     */
    private final Unit onPositionItemsChanged(final List list) {
        GenericAdapter genericAdapter = fragment.positionAdapter;
        if (genericAdapter != null) {
            genericAdapter.items = list;
        }
        if (genericAdapter != null) {
            genericAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
