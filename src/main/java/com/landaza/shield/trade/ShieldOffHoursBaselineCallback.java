/*
 * Two fragment callbacks chosen by type. Type 0 takes the next off-hours baseline and either
 * starts the fragment's shared off-hours countdown, showing the countdown and auto-close tip
 * texts, or hides both and cancels it. Any other type shows a non-blank message as a toast after
 * clearing it from the view model.
 */
package com.landaza.shield.trade;

import android.view.View;

import androidx.compose.material.k5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// One class for several place-order callbacks; type selects which one runs.
public final class ShieldOffHoursBaselineCallback implements Function1 {
    public final int type;
    public final ShieldPlaceOrderFragment fragment;

    public ShieldOffHoursBaselineCallback(ShieldPlaceOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                NextOffHoursBaseline baseline = (NextOffHoursBaseline) o;
                final OffHoursCountdown countdown = fragment.offHoursCountdown;
                // A null baseline, or one whose nextOffHoursMs is zero or negative, counts as
                // none: both texts are hidden and the countdown is cancelled.
                if (baseline != null && baseline.getNextOffHoursMs() > 0L) {
                    fragment.getBinding().offHoursCountdownText.setVisibility(View.VISIBLE);
                    fragment.getBinding().autoCloseTipText.setVisibility(View.VISIBLE);
                    countdown.start(baseline, (kotlin.jvm.functions.Function2) new k5_2(fragment, 10));
                } else {
                    fragment.getBinding().offHoursCountdownText.setVisibility(View.GONE);
                    fragment.getBinding().autoCloseTipText.setVisibility(View.GONE);
                    countdown.cancel();
                }
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) o;
                // Null or blank messages leave the view-model message as it is and show no toast.
                if (message != null && !StringsKt.isBlank(message)) {
                    fragment.getViewModel().getMessage().setValue(null);
                    fragment.showToast(message);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
