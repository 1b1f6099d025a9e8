/*
 * Hosts the wallet-connect navigation. It reads model.stepState through
 * LifecycleStateRemember.remember and passes the current ConnectStep, with two callbacks built
 * from the controller and that state, to r0_2.d and r0_2.b. It keeps one BalanceAdapter for the
 * application Context. It then renders a BottomSheetContent for the navigator, controller, model
 * and onBack, with the adapter given to CompositionLocalsKt.r.a. Each kept object is rebuilt only
 * when a tracked input reports a change or the stored value equals Composer.Companion.a.
 * Afterwards a NavLambda holding the same arguments and changed is assigned to the scope's d
 * field.
 */
package com.landaza.dexaccount.conncet.navigation;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.google.accompanist.navigation.material.BottomSheetNavigator;
import com.landaza.dexaccount.account.viewmodel.ConnectStep;
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose2.LifecycleStateRemember;

import androidx.navigation.NavHostController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DexWalletConnectNavGraphKt {
    public static final void DexWalletConnectNavGraph(
            @NotNull NavHostController navController,
            @NotNull BottomSheetNavigator navigator,
            @NotNull DexAccountViewModel model,
            @Nullable Function0 onBack,
            @Nullable Composer composer,
            int changed) {
        ComposerImpl group = composer.h(-471078214);
        // Worked example: if y returns false for all four arguments and changed is 0, the OR is
        // 2|16|128|1024 = 1170, and 1170 & 0x493 (1171) is 1170, so group.i() decides whether D()
        // runs. If y(navController) is true instead, the OR is 4|16|128|1024 = 1172, and 1172 &
        // 1171 = 1168, so the body runs.
        if ((((group.y(navController) ? 4 : 2)
                | changed
                | (group.y(navigator) ? 32 : 16)
                | (group.y(model) ? 256 : 128)
                | (group.y(onBack) ? 2048 : 1024)) & 0x493) == 1170 && group.i()) {
            group.D();
        } else {
            State connectStepState = LifecycleStateRemember.remember(model.stepState, group);
            ConnectStep step = (ConnectStep) connectStepState.getValue();
            group.L(1778020452);
            // Rebuilt when connectStepState reports a change through K or navController through y.
            // The callback is given the state object itself, not the ConnectStep value read above.
            boolean changedStep = group.K(connectStepState) | group.y(navController);
            Object value = group.w();
            Object empty = Composer.Companion.a;
            if (changedStep || value == empty) {
                value = new DexWalletConnectNavGraphKt$DexWalletConnectNavGraph$2$1(navController, connectStepState, null);
                group.p(value);
            }
            Function2 stepEffect = (Function2) value;
            group.V(false);
            r0_2.d(group, step, stepEffect);
            ConnectStep targetStep = (ConnectStep) connectStepState.getValue();
            group.L(1778039431);
            boolean changedTarget = group.y(navController) | group.K(connectStepState);
            Object navigateValue = group.w();
            if (changedTarget || navigateValue == empty) {
                // Built from the controller and the state object under the same rebuild rule as
                // stepEffect, with 6 as the fixed first argument.
                navigateValue = new androidx.compose.foundation.b_2(6, navController, connectStepState);
                group.p(navigateValue);
            }
            Function1 navigateEffect = (Function1) navigateValue;
            group.V(false);
            r0_2.b(targetStep, navigateEffect, group);
            // getApplicationContext is called on the Context read from
            // AndroidCompositionLocals_androidKt.b, so the BalanceAdapter holds the application
            // Context rather than the one read directly.
            Context applicationContext =
                    group.M(AndroidCompositionLocals_androidKt.b).getApplicationContext();
            group.L(1778049594);
            // Only a change in that Context creates a new BalanceAdapter; a new controller,
            // navigator or model reuses the existing one.
            boolean changedApplicationContext = group.K(applicationContext);
            Object adapterValue = group.w();
            if (changedApplicationContext || adapterValue == empty) {
                adapterValue = new BalanceAdapter(applicationContext);
                group.p(adapterValue);
            }
            BalanceAdapter adapter = (BalanceAdapter) adapterValue;
            group.V(false);
            a0_2.a(
                    CompositionLocalsKt.r.a(adapter),
                    l_2.c(556752378, new BottomSheetContent(navigator, navController, model, onBack), group),
                    group,
                    56);
        }
        // This runs after both branches, so the NavLambda is stored even when the body was
        // skipped. It receives the caller's original changed, not the combined flags tested above.
        RecomposeScopeImpl scope = group.X();
        if (scope != null) {
            scope.d = new NavLambda(navController, navigator, model, onBack, changed, 0);
        }
    }
}
