/*
 * Observer callback for the position fragment, chosen by mode. Mode 0 takes update timestamps and
 * resubscribes to positions when a newer one arrives. Any other mode forwards a contract unit into
 * the view model.
 */
package com.landaza.futures.position;

import com.landaza.futures.api.bean.FutureContractUnitType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionValueHandler implements Function1 {
    public final int mode;

    public final FuturePositionFragment fragment;

    public PositionValueHandler(FuturePositionFragment futurePositionFragment, int mode) {
        this.mode = mode;
        this.fragment = futurePositionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Long l = (Long) obj;
                if (l != null) {
                    long longValue = l;
                    FuturePositionFragment futurePositionFragment = this.fragment;
                    // Only newer update times trigger a refresh
                    if (longValue > futurePositionFragment.updateTimestamp) {
                        // With updateTimestamp at 100, a value of 120 stores 120 and resubscribes;
                        // a second 120 or a 90 then does nothing, and a null value is ignored.
                        futurePositionFragment.updateTimestamp = l;
                        futurePositionFragment.getViewModel().subscribePositions(true);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                FutureContractUnitType type = (FutureContractUnitType) obj;
                // A null unit is ignored, leaving the view model's current unit in place.
                if (type != null) {
                    FuturePositionFragment futurePositionFragment = this.fragment;
                    // The unit is written only when it differs, so observers of unitType are not
                    // notified for the same value.
                    if (type != futurePositionFragment.getViewModel().getUnitType()) {
                        FuturePositionViewModel model = futurePositionFragment.getViewModel();
                        model.setUnitType(type);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
