/*
 * Gives DexConnectOtherActivity two zero-argument actions selected by kind. Kind 0 reads the
 * bundle_index int extra from the launching intent, and every other kind finishes the activity.
 */
package com.landaza.dexaccount.conncet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionDispatcher implements Function0 {
    public final DexConnectOtherActivity activity;
    public final int kind;

    public ActivityActionDispatcher(DexConnectOtherActivity dexConnectOtherActivity, int kind) {
        this.kind = kind;
        this.activity = dexConnectOtherActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns -1 when the intent carries no bundle_index extra.
                return Integer.valueOf(this.activity.getIntent().getIntExtra("bundle_index", -1));
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
