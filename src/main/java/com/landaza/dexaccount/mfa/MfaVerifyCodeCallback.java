/*
 * No-argument navigation action over a NavHostController. Kind 0 pops the back stack, and every
 * other kind navigates to the mfa_setup_verify_code route.
 */
package com.landaza.dexaccount.mfa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class MfaVerifyCodeCallback implements Function0 {

    public final int kind;
    public final NavHostController state;

    public MfaVerifyCodeCallback(NavHostController authenticatorState, int kind) {
        this.kind = kind;
        this.state = authenticatorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // popBackStack reports whether anything was popped, but that result is dropped and
                // Unit is returned either way.
                this.state.popBackStack();
                return Unit.INSTANCE;
            default:
                this.state.navigate("mfa_setup_verify_code");
                return Unit.INSTANCE;
        }
    }
}
