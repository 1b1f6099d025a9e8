/*
 * Lazily supplies a value from the fragment's argument Bundle as a boxed Object, so one Function0
 * type can back two values. Kind is fixed at construction. With no Bundle at all, kind 0 falls
 * back to 8 and every other kind to null.
 */
package com.landaza.futures.common.position.dialog;

import android.os.BaseBundle;
import android.os.Bundle;

import com.landaza.finance.bean.FuturePosition;

import kotlin.jvm.functions.Function0;

/**
 * Reads a value from the fragment's arguments: the tick size for kind 0, the position otherwise.
 */
public final class TpslArgumentProvider implements Function0<Object> {
    public final int kind;
    public final FutureTpslParentDialogFragment fragment;

    public TpslArgumentProvider(FutureTpslParentDialogFragment futureTpslParentDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = futureTpslParentDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    BaseBundle arguments = this.fragment.getArguments();
                    // A Bundle that exists but lacks the key yields getInt's default of 0, not 8;
                    // only a missing Bundle gives 8.
                    return arguments != null ? arguments.getInt("DEFAULT_TICK_SIZE") : 8;
                }
            default:
                {
                    Bundle arguments = this.fragment.getArguments();
                    // Null when the Bundle is missing or has no KEY_EXTRA entry; the cast throws
                    // if that entry holds another Parcelable type.
                    return arguments != null ? (FuturePosition) arguments.getParcelable("KEY_EXTRA") : null;
                }
        }
    }
}
