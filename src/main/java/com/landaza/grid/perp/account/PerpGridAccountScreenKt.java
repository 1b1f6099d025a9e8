/*
 * Composes the grid account screen by turning the account and margin view models' streams into
 * state holders and laying out a title bar above a full-size list. Up to three overlays are
 * composed after that: the margin adjustment screen, a header tip dialog and a confirmation for
 * ending a grid, each only while its state value is non-null. A keyed effect collects margin
 * results with the Android context, and the event and share hosts are composed on every full pass.
 * The title bar is a separate composable that receives only the back callback. Both functions
 * register a lambda with the scope from composerImpl.X() that calls them again with their original
 * arguments.
 */
package com.landaza.grid.perp.account;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.v0_2;

import com.landaza.grid.perp.action.GridEndConfirmDialog;
import com.landaza.grid.perp.action.PerpGridActionEventKt;
import com.landaza.grid.perp.action.PerpGridEndTarget;
import com.landaza.grid.perp.action.PerpGridEndVariant;
import com.landaza.grid.perp.margin.GridMarginAdjustScreen;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginUiState;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareSheetKt;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.ui.components.dialog.DialogKt;

import app.icons.ChevronLeftIcons;
import colors.AppColors;
import resources.StringResources;
import theme.AppSpacing;
import theme.AppThemeLocals;
import typography.AppTypography;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridAccountScreenKt {
    /**
     * Plain floats read by the title bar: iconSize sizes the back icon and titleBarHeight sets the
     * bar's height.
     */
    public static final float iconSize = 24;
    public static final float titleBarHeight = 54;

    /**
     * changed carries the caller's flags. The function adds two bits per checked input for the
     * four view models and callback, plus 0x6000, and uses the combined value both to decide
     * skipping and to derive the flags for the title bar and the share host.
     */
    public static final void PerpGridAccountScreen(@NotNull PerpGridAccountViewModel accountViewModel,
            @NotNull PerpGridAdjustMarginViewModel adjustMarginViewModel, @NotNull PerpGridShareViewModel shareViewModel,
            @NotNull Function0 onBack, @Nullable androidx.compose.ui.j_2 modifier, @Nullable Composer composer,
            int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(318734591);
        int flags = changed | (composerImpl.y(accountViewModel) ? 4 : 2) | (composerImpl.y(adjustMarginViewModel) ? 32 : 16)
                | (composerImpl.y(shareViewModel) ? 256 : 128) | (composerImpl.y(onBack) ? 2048 : 1024) | 0x6000;
        androidx.compose.ui.j_2 nextModifier;
        // 0x2493 keeps bits 0, 1, 4, 7, 10 and 13, and the body is skipped only if the result is
        // 0x2492 and composerImpl.i() is true. With changed 0 and all four checks false, flags is
        // 2|16|128|1024|0x6000, which masks to 0x2492. A true check on accountViewModel puts 4 in
        // place of 2 and forces a full pass, as does bit 0 set in changed.
        if ((flags & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.D();
            // On the skip path the caller's modifier is kept for the restart lambda; the full pass
            // sets it to j_2.a_2.a at the end.
            nextModifier = modifier;
        } else {
            n1_2 botsTab = androidx.lifecycle.compose.a_2.b(accountViewModel.getBotsTab(), composerImpl, 0);
            n1_2 overview = androidx.lifecycle.compose.a_2.b(accountViewModel.getOverview(), composerImpl, 0);
            // The stream from getHideBalance is the one handed to the list under the name
            // showEmpty.
            n1_2 showEmpty = androidx.lifecycle.compose.a_2.b(accountViewModel.getHideBalance(), composerImpl, 0);
            t3_2 marginUiState = androidx.lifecycle.compose.a_2.b(adjustMarginViewModel.getState(), composerImpl, 0);
            t3_2 endTarget = androidx.lifecycle.compose.a_2.b(accountViewModel.getEndTarget(), composerImpl, 0);
            t3_2 endLoading = androidx.lifecycle.compose.a_2.b(accountViewModel.getEnding(), composerImpl, 0);
            Context context = composerImpl.M(AndroidCompositionLocals_androidKt.b);
            composerImpl.L(1163507701);
            Object rememberedTip = composerImpl.w();
            Composer.a_2.a empty = Composer.a_2.a;
            // The tip holder is created once with a null value and has no key check, so the same
            // holder survives every later pass. A non-null PerpGridHeaderTip written into it makes
            // the dialog further down appear.
            if (rememberedTip == empty) {
                rememberedTip = androidx.compose.runtime.i_2.h(null);
                composerImpl.p(rememberedTip);
            }
            n1_2 tipState = (n1_2) rememberedTip;
            composerImpl.V(false);
            FillElement fillMaxSize = SizeKt.c;
            androidx.compose.ui.j_2 screenModifier = WindowInsetsPadding_androidKt.b(WindowInsetsPadding_androidKt.c(
                    BackgroundKt.b(fillMaxSize,
                            ((AppColors) composerImpl.M(AppThemeLocals.LocalColors)).backgroundColors.primary, k1_2.a)));
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, screenModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Either C(constructor) or n() runs, depending on composerImpl.S. The five x3_2 calls
            // then always follow in this order, with the column policy, local map, hash code and
            // materialized modifier, before the title bar and list are emitted.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            // flags >> 9 & 0xe keeps only bits 10 to 12 of flags. The onBack check's 1024 or 2048
            // becomes 2 or 4, and 0x6000 drops out entirely.
            PerpGridAccountTitleBar(onBack, composerImpl, flags >> 9 & 0xe);
            ComposableLambdaImpl impl = androidx.compose.runtime.internal.l_2.c(-1988862797,
                    new PerpGridAccountListContent(overview, showEmpty, accountViewModel, botsTab, adjustMarginViewModel,
                            context, shareViewModel, tipState),
                    composerImpl);
            // The wrapped PerpGridAccountListContent receives this container's scope and takes its
            // available height from it; the overview, showEmpty, botsTab and tipState holders go
            // in unchanged.
            androidx.compose.foundation.layout.u_2.a(fillMaxSize, null, false, impl, composerImpl, 3078, 6);
            composerImpl.V(true);
            PerpGridAdjustMarginUiState marginState = (PerpGridAdjustMarginUiState) marginUiState.getValue();
            composerImpl.L(1163563502);
            // The margin screen is composed only while the margin state value is non-null. Each of
            // its five callbacks is rebuilt when the adjustMarginViewModel check is true or w()
            // returned the Composer.a_2.a marker, and is reused otherwise.
            if (marginState != null) {
                composerImpl.L(1406021951);
                boolean changed1 = composerImpl.y(adjustMarginViewModel);
                Object remembered1 = composerImpl.w();
                if (changed1 || remembered1 == empty) {
                    remembered1 = new AdjustMarginActionSetter(adjustMarginViewModel);
                    composerImpl.p(remembered1);
                }
                Object reference1 = remembered1;
                composerImpl.V(false);
                Function1 function1 = (Function1) reference1;
                composerImpl.L(1406023967);
                boolean changed2 = composerImpl.y(adjustMarginViewModel);
                Object remembered2 = composerImpl.w();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new AdjustMarginAmountSetter(adjustMarginViewModel);
                    composerImpl.p(remembered2);
                }
                Object reference2 = remembered2;
                composerImpl.V(false);
                Function1 function2 = (Function1) reference2;
                composerImpl.L(1406025853);
                boolean changed3 = composerImpl.y(adjustMarginViewModel);
                Object remembered3 = composerImpl.w();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new AdjustMarginFillMax(adjustMarginViewModel);
                    composerImpl.p(remembered3);
                }
                Object reference3 = remembered3;
                composerImpl.V(false);
                Function0 function3 = (Function0) reference3;
                composerImpl.L(1406027644);
                boolean changed4 = composerImpl.y(adjustMarginViewModel);
                Object remembered4 = composerImpl.w();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new AdjustMarginSubmit(adjustMarginViewModel);
                    composerImpl.p(remembered4);
                }
                Object reference4 = remembered4;
                composerImpl.V(false);
                Function0 function4 = (Function0) reference4;
                composerImpl.L(1406029405);
                boolean changed5 = composerImpl.y(adjustMarginViewModel);
                Object remembered5 = composerImpl.w();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new AdjustMarginDismiss(adjustMarginViewModel);
                    composerImpl.p(remembered5);
                }
                Object reference5 = remembered5;
                composerImpl.V(false);
                // Callbacks go in as action setter, amount setter, fill-max, submit and dismiss;
                // swapping two Function1 or two Function0 arguments would still compile.
                GridMarginAdjustScreen.show(marginState, function1, function2, function3, function4,
                        (Function0) reference5, composerImpl, 0);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.V(false);
            composerImpl.L(1163577937);
            // The effect lambda captures both adjustMarginViewModel and context, so it is rebuilt
            // when either check is true; it is then passed to r0_2.d together with
            // adjustMarginViewModel.
            boolean effectChanged = composerImpl.y(adjustMarginViewModel) | composerImpl.y(context);
            Object rememberedEffect = composerImpl.w();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = (Function2<Object, Continuation<? super Unit>, Object>) (scope, cont) -> MarginResultCollectionKt.collectMarginResults(adjustMarginViewModel, context, cont);
                composerImpl.p(rememberedEffect);
            }
            Function2 effectBlock = (Function2) rememberedEffect;
            composerImpl.V(false);
            androidx.compose.runtime.r0_2.d(composerImpl, adjustMarginViewModel, effectBlock);
            PerpGridHeaderTip tip = (PerpGridHeaderTip) tipState.getValue();
            composerImpl.L(1163601356);
            if (tip != null) {
                // Title and content come from the tip's own string resources; the confirm label is
                // always the fixed earn_tip_ok string.
                String title = StringResources.stringResource(composerImpl, tip.getTitleRes());
                String content = StringResources.stringResource(composerImpl, tip.getContentRes());
                String confirm = StringResources.stringResource(composerImpl, com.landaza.common.R.string.earn_tip_ok);
                composerImpl.L(1406064249);
                Object rememberedDismiss = composerImpl.w();
                // No key check is needed because the holder this lambda clears is itself
                // remembered once; setting it to null means the tip branch is not composed on the
                // next pass.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = (Function0<Unit>) () -> {
                        tipState.setValue(null);
                        return Unit.INSTANCE;
                    };
                    composerImpl.p(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composerImpl.V(false);
                DialogKt.Dialog(title, content, confirm, onDismiss, true, composerImpl, 27648, 0);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.V(false);
            PerpGridEndTarget target = (PerpGridEndTarget) endTarget.getValue();
            composerImpl.L(1163615753);
            // The end confirmation is composed only while the getEndTarget value is non-null. The
            // loading flag comes from getEnding, and both callbacks are re-created when the
            // accountViewModel check is true.
            if (target != null) {
                String botId = target.getSymbol();
                PerpGridEndVariant variant = target.variant;
                boolean loading = (Boolean) endLoading.getValue();
                composerImpl.L(1406076308);
                boolean confirmChanged = composerImpl.y(accountViewModel);
                Object rememberedConfirm = composerImpl.w();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new EndConfirmer(accountViewModel);
                    composerImpl.p(rememberedConfirm);
                }
                Object confirmReference = rememberedConfirm;
                composerImpl.V(false);
                Function1 onConfirm = (Function1) confirmReference;
                composerImpl.L(1406077812);
                boolean cancelChanged = composerImpl.y(accountViewModel);
                Object rememberedCancel = composerImpl.w();
                if (cancelChanged || rememberedCancel == empty) {
                    rememberedCancel = new EndDismisser(accountViewModel);
                    composerImpl.p(rememberedCancel);
                }
                Object cancelReference = rememberedCancel;
                composerImpl.V(false);
                GridEndConfirmDialog.show(botId, variant, loading, onConfirm, (Function0) cancelReference, composerImpl, 0);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.V(false);
            PerpGridActionEventKt.PerpGridActionEventHost(accountViewModel.getEvents(), composerImpl, 0);
            // flags >> 6 & 0xe keeps bits 7 to 9, turning the shareViewModel check's 128 or 256
            // into 2 or 4 for the share host.
            PerpGridShareSheetKt.PerpGridShareHost(shareViewModel, composerImpl, flags >> 6 & 0xe);
            nextModifier = androidx.compose.ui.j_2.a_2.a;
        }
        // On both paths, when X() returns a scope, its d gets a lambda that calls
        // PerpGridAccountScreen again. The lambda passes the same view models and onBack, the
        // modifier chosen above, and changed with bit 0 set, run through b_2.p.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                PerpGridAccountScreen(accountViewModel, adjustMarginViewModel, shareViewModel, onBack, nextModifier, (Composer) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a box sized with titleBarHeight and padded with screenPadding, holding the back icon
     * and the grid account title; function0 is its only input besides the composer and flags.
     */
    public static final void PerpGridAccountTitleBar(Function0<Unit> function0, Composer composer, int i) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1337695490);
        // With i at 0, the onBack check supplies 2 or 4. A value of 2 masks with 3 to 2 and allows
        // the skip when composerImpl.i() is true, while 4 masks to 0 and composes. A caller that
        // already set bit 1 or 2 bypasses the check.
        if ((((i & 6) == 0 ? (composerImpl.y(function0) ? 4 : 2) | i : i) & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 barModifier = d2.h(SizeKt.d(SizeKt.c(companion, 1.0F), titleBarHeight),
                    ((AppSpacing) composerImpl.M(AppThemeLocals.LocalSpacing)).screenPadding, 0.0F, 2);
            androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(
                    androidx.compose.ui.d_2.a_2.a, false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, barModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            androidx.compose.ui.graphics.vector.c backIcon = ChevronLeftIcons.getChevronLeft();
            androidx.compose.runtime.p0_2 colorsLocal = AppThemeLocals.LocalColors;
            long iconColor = ((AppColors) composerImpl.M(colorsLocal)).textColors.primary;
            androidx.compose.ui.f_2 iconAlignment = androidx.compose.ui.d_2.a_2.d;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Back icon doubles as the click target for leaving the screen.
            o1_2.b(backIcon, null,
                    androidx.compose.foundation.b0_2.d(15, SizeKt.j(boxScope.h(companion, iconAlignment), iconSize), null,
                            function0, false),
                    iconColor, composerImpl, 48, 0);
            String title = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_account_title);
            v0_2 titleStyle = ((AppTypography) composerImpl.M(AppThemeLocals.LocalTypography)).subtitle4;
            long titleColor = ((AppColors) composerImpl.M(colorsLocal)).textColors.primary;
            x6_2.b(title, SizeKt.c(boxScope.h(companion, androidx.compose.ui.d_2.a_2.e), 1.0F), titleColor, 0L, null, 0L,
                    new i1.g_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // Set as the scope's d only when X() returns non-null, built from the original i, the
            // constant 0 and function0.
            scope.d = new RetryActionLambda(i, 0, function0);
        }
    }
}
