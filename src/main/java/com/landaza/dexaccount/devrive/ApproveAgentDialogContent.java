/*
 * Composable body that builds two callbacks over one ApproveAgentDialog and hands them to
 * ApproveAgentDialogKt.ApproveAgentScreen. Each callback is cached through the composer and is
 * rebuilt only when the dialog instance is reported as changed or the stored slot is still empty.
 */
package com.landaza.dexaccount.devrive;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApproveAgentDialogContent implements Function2 {
    public final ApproveAgentDialog dialog;

    public ApproveAgentDialogContent(ApproveAgentDialog approveAgentDialog) {
        this.dialog = approveAgentDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is a flags integer. When its low two bits equal 2 (for example 6 & 3
        // = 2) and composer.i() returns true, only composer.D() runs and the screen call is not
        // reached.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(1558878038);
            ApproveAgentDialog approveAgentDialog = this.dialog;
            boolean dialogChanged = composer.y(approveAgentDialog);
            Object remembered = composer.w();
            Object empty = Composer.Companion.a;
            // A new r_2 object, built with the dialog and the argument 7, is stored when
            // composer.y reports the dialog as different or when the slot from composer.w() equals
            // the Composer.Companion.a sentinel. Otherwise the previously stored Function0 is
            // reused.
            if (dialogChanged || remembered == empty) {
                remembered = new androidx.compose.foundation.text.r_2(approveAgentDialog, 7);
                composer.p(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.F();
            composer.L(1558880519);
            boolean dialogChanged2 = composer.y(approveAgentDialog);
            Object remembered2 = composer.w();
            // The same caching rule applies to the Function1, which here is a TradingRetryCallback
            // wrapping the dialog.
            if (dialogChanged2 || remembered2 == empty) {
                remembered2 = new TradingRetryCallback(approveAgentDialog);
                composer.p(remembered2);
            }
            Function1 function1 = (Function1) remembered2;
            composer.F();
            ApproveAgentDialogKt.ApproveAgentScreen(function0, function1, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
