/*
 * A no-argument action whose $$operationId selects one of three operations on $target: finish the
 * DexEmailInputFragment's activity, read the DexEmailLoginActivity's launch index, or send a back
 * press through the EmailLoginMfaVerifyFragment activity's dispatcher.
 */
package com.landaza.dexaccount.emaillogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailLoginAction implements Function0 {
    public final /* synthetic */ int $$operationId;
    public final /* synthetic */ Object $target;

    public /* synthetic */ EmailLoginAction(Object obj, int i) {
        this.$$operationId = i;
        this.$target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$$operationId;
        Object obj = this.$target;
        switch (i) {
            case 0:
                ((DexEmailInputFragment) obj).requireActivity().finish();
                return Unit.INSTANCE;
            case 1:
                DexEmailLoginActivity dexEmailLoginActivity = (DexEmailLoginActivity) obj;
                int defaultValue = DexEmailLoginActivity.DEFAULT_VALUE;
                // This branch returns an Integer rather than Unit. The result is -1 when the
                // intent carries no "bundle_index" extra.
                return Integer.valueOf(dexEmailLoginActivity.getIntent().getIntExtra("bundle_index", -1));
            default:
                ((EmailLoginMfaVerifyFragment) obj).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
