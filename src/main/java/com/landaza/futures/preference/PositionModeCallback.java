/*
 * Result observer for a position-mode request sent from a BaseActivity. Either outcome calls
 * finishView on the activity, and failure also reports the error. Success stores the enabled flag
 * given at construction into the FutureTradeEnabledDataBlock found through DataCentral.
 */
package com.landaza.futures.preference;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.base.activity.BaseActivity;

import app.futures.data.FutureTradeEnabledDataBlock;

import app.errors.ErrorReporter;

import app.observer2.ResultObserver;

public final class PositionModeCallback
extends ResultObserver<Boolean> {
    public final boolean enabled;
    public final BaseActivity activity;

    public PositionModeCallback(BaseActivity baseActivity, boolean bl) {
        this.activity = baseActivity;
        this.enabled = bl;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        BaseActivity activity = this.activity;
        ErrorReporter.reportError(activity, throwable);
        activity.finishView();
    }

    @Override
    public final void onSuccess(Boolean positionMode) {
        this.activity.finishView();
        DataCentral dataCentral = DataCentral.INSTANCE;
        // Nothing is stored when find returns null.
        ServiceHandle handle = DataCentral.find(FutureTradeEnabledDataBlock.class, true);
        if (handle != null) {
            ((FutureTradeEnabledDataBlock) handle).setValue(this.enabled);
        }
    }
}
