/*
 * Builds the scrolling body of the account screen. Given the container scope, it reads the
 * available height and creates or reuses a PerpGridAccountListItems builder holding every state
 * holder and view model. It then passes that builder to the lazy list call, together with a
 * full-size modifier and padding. The builder declares the list's items, so this class only wires
 * its inputs through.
 */
package com.landaza.grid.perp.account;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;

import functions.TriFunction;
import theme.AppSpacing;
import theme.AppThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerpGridAccountListContent implements TriFunction {
    public final t3_2<PerpGridOverviewUi> $model;
    public final t3_2<Boolean> $showEmpty;
    public final PerpGridAccountViewModel $accountViewModel;
    public final t3_2<PerpGridBotsTab> $botsTabState;
    public final PerpGridAdjustMarginViewModel $adjustMarginViewModel;
    public final Context $context;
    public final PerpGridShareViewModel $shareViewModel;
    /**
     * Passed to the item builder but left out of the change check in invoke, so a different tip
     * holder on its own does not rebuild the builder.
     */
    public final n1_2<PerpGridHeaderTip> $tipState;

    public PerpGridAccountListContent(n1_2 model, n1_2 showEmpty, PerpGridAccountViewModel perpGridAccountViewModel,
            n1_2 botsTabState, PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel, Context context,
            PerpGridShareViewModel perpGridShareViewModel, n1_2 tipState) {
        this.$model = model;
        this.$showEmpty = showEmpty;
        this.$accountViewModel = perpGridAccountViewModel;
        this.$botsTabState = botsTabState;
        this.$adjustMarginViewModel = perpGridAdjustMarginViewModel;
        this.$context = context;
        this.$shareViewModel = perpGridShareViewModel;
        this.$tipState = tipState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.foundation.layout.v_2 scope = (androidx.compose.foundation.layout.v_2) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        // If bits 1 and 2 of the incoming flags are clear, the scope check fills them first. With
        // 16 coming in, a true K(scope) gives 20, which masks with 0x13 to 16 and composes. A
        // false check gives 18, which matches, and the body is skipped when composer.i() is true.
        if ((((i & 6) == 0 ? i | (composer.K(scope) ? 4 : 2) : i) & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            float availableHeight = scope.g();
            FillElement fillMaxSize = SizeKt.c;
            // Only the screenPadding argument is non-zero, so the list's padding comes from the
            // theme's spacing alone.
            i2_2 contentPadding = d2.b(0.0F, 0.0F, 0.0F,
                    ((AppSpacing) composer.M(AppThemeLocals.LocalSpacing)).screenPadding, 7);
            composer.L(418592862);
            // The single-bar | evaluates all eight checks on every pass with no short-circuit;
            // availableHeight is among them, so a new height from the scope also rebuilds the item
            // builder.
            boolean changed = composer.K(this.$model) | composer.K(this.$showEmpty) | composer.y(this.$accountViewModel)
                    | composer.K(this.$botsTabState) | composer.c(availableHeight) | composer.y(this.$adjustMarginViewModel)
                    | composer.y(this.$context) | composer.y(this.$shareViewModel);
            Object remembered = composer.w();
            if (changed || remembered == Composer.a_2.a) {
                PerpGridAccountListItems items = new PerpGridAccountListItems(this.$model, this.$showEmpty, this.$tipState,
                        this.$accountViewModel, availableHeight, this.$adjustMarginViewModel, this.$context,
                        this.$shareViewModel, this.$botsTabState);
                composer.p(items);
                remembered = items;
            }
            Function1 function1 = (Function1) remembered;
            composer.F();
            androidx.compose.foundation.lazy.f_2.a(fillMaxSize, null, contentPadding, false, null, null, null, false, null,
                    function1, composer, 6, 506);
        }
        return Unit.INSTANCE;
    }
}
