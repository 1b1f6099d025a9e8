/*
 * Fragment action chosen by type. Type 0 returns the interceptFrame view from a
 * ShieldChartFragment's binding, and any other type calls scheduleRefresh on a
 * ShieldPositionFragment and returns Unit.
 */
package com.landaza.shield.trade;

import com.landaza.base.fragment.BaseAppFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShieldFragmentProvider implements Function0 {
    public final int type;
    public final BaseAppFragment fragment;

    public ShieldFragmentProvider(BaseAppFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The same field is cast differently per type, so pairing a fragment with the wrong type
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                return ((ShieldChartFragment) this.fragment).getBinding().interceptFrame;

            default:
                ((ShieldPositionFragment) fragment).scheduleRefresh();

                return Unit.INSTANCE;
        }
    }
}
