/*
 * Runs one of two referral screen actions, chosen by the action code given at construction. Code 0
 * writes the String argument into the code value text view of the activity's binding. Any other
 * code opens a ReferralAdjustRateDialogFragment on the activity's support fragment manager, tagged
 * with its class name. Both paths return Unit.INSTANCE.
 */
package com.landaza.growth.referral;

import app.ui.binding3.ReferralActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReferralActionHandler implements Function1 {
    public final int action;
    public final ReferralActivity activity;

    public ReferralActionHandler(ReferralActivity referralActivity, int action) {
        this.action = action;
        this.activity = referralActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        ReferralActivity referralActivity = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                ReferralActivityBinding binding = referralActivity.binding;
                if (binding == null) {
                    binding = null;
                }
                binding.tvCodeValue.setText(str);
                return Unit.INSTANCE;
            default:
                int i3 = ReferralActivity.NONE;
                new ReferralAdjustRateDialogFragment().show(referralActivity.getSupportFragmentManager(), "ReferralAdjustRateDialogFragment");
                return Unit.INSTANCE;
        }
    }
}
