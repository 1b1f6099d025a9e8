/*
 * Builds the withdraw screen from a LanviraWithdrawUiState snapshot and a set of callbacks. It
 * draws a title bar, then a scrollable body with the account selector, the amount section and the
 * address field, then a bottom block with notices and the confirm button. Apart from stored helper
 * objects, the only state kept here is tipState, which holds the LanviraWithdrawTipKind chosen by
 * the withdrawable or fee tip action, or null. A non-null kind opens an explanatory Dialog whose
 * title and body depend on the kind. When state.showSessionExpiredDialog is set,
 * LanviraSessionExpiredDialog is emitted as well. Each callback's change bits are shifted out of
 * the dirty words into the position the receiving call expects.
 */
package com.landaza.dexasset.withdraw.compose;

import android.view.View;

import androidx.compose.animation.w_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.gestures.k0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.contextmenu.internal.a0_2;
import androidx.compose.foundation.text.contextmenu.internal.c0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.theme3.AsterColorScheme;

import com.landaza.dex.common.AccountType;
import com.landaza.ui.components.ButtonsKt;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonType;
import com.landaza.ui.components.dialog.DialogKt;

import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

import deposit.DepositComposablesKt;
import deposit.DepositContentKt;

public final class WithdrawScreenKt {
    /**
     * Callbacks are forwarded, not invoked here, and some reach a component only when a state flag
     * allows it: onSelectAccount only when state.accountSelectable is true, and onMaxClick only
     * when state.tokenSelectable is true. Every visible text comes from state fields or string
     * resources read during this pass.
     */
    public static final void WithdrawScreen(@NotNull LanviraWithdrawUiState state, @NotNull Function0 onBack,
            @NotNull Function1 onAmountChange, @NotNull Function0 onAmountDone, @NotNull Function1 onAddressChange,
            @NotNull Function0 onAddressAction, @NotNull Function0 onSecondaryAction, @NotNull Function0 onWithdraw,
            @Nullable Function0 onSelectAccount, @Nullable Function0 onExtraAction, @Nullable Function0 onMaxClick,
            @Nullable Function0 onNoticeClick, @Nullable Function0 onLoginWithEmail,
            @Nullable Function0 onDismissSessionExpired, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(853113754);
        // Each argument adds one of two bit values depending on whether it is reported changed.
        // For example, onBack adds 32 when changed and 16 otherwise, and each later argument uses
        // the next pair up, three bits higher.
        int dirtyBase = changed | (composerImpl.y(state) ? 4 : 2) | (composerImpl.y(onBack) ? 32 : 16)
                | (composerImpl.y(onAmountChange) ? 256 : 128);
        int dirty = dirtyBase | (composerImpl.y(onAmountDone) ? 2048 : 1024)
                | (composerImpl.y(onAddressChange) ? 16384 : 8192)
                | (composerImpl.y(onAddressAction) ? 131072 : 65536)
                | (composerImpl.y(onSecondaryAction) ? 1048576 : 524288)
                | (composerImpl.y(onWithdraw) ? 8388608 : 4194304)
                | (composerImpl.y(onSelectAccount) ? 67108864 : 33554432) | 0x30000000;
        // The trailing callbacks do not fit in dirty, so they start again at 4 or 2 in dirty1,
        // from onMaxClick through onDismissSessionExpired.
        int dirty1 = (composerImpl.y(onMaxClick) ? 4 : 2) | (composerImpl.y(onNoticeClick) ? 32 : 16)
                | (composerImpl.y(onLoginWithEmail) ? 256 : 128)
                | (composerImpl.y(onDismissSessionExpired) ? 2048 : 1024);
        // Skips recomposition when no argument changed.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.L(1081320782);
            Object remembered = composerImpl.w();
            Composer.Companion.a empty = Composer.Companion.a;
            // The object is created only when the slot yields empty, which happens on the first
            // pass, so later passes reuse the same instance.
            if (remembered == empty) {
                remembered = new androidx.compose.foundation.text.l_2(7);
                composerImpl.p(remembered);
            }
            onExtraAction = (Function0) remembered;
            Object rememberedTipKind = androidx.core.view.e_2.l(1081327044, composerImpl, false);
            ComposableLambdaImpl trailingContent = null;
            // tipKindState starts as null, meaning no tip dialog. It is created once in the same
            // way, so a tip chosen by the user survives later passes.
            if (rememberedTipKind == empty) {
                rememberedTipKind = androidx.compose.runtime.i_2.h(null);
                composerImpl.p(rememberedTipKind);
            }
            n1_2 tipKindState = (n1_2) rememberedTipKind;
            composerImpl.V(false);
            // This is the root column, painted with the theme's bg1 color. Its children are the
            // title bar, the content column and the bottom column, emitted in that order, so that
            // is their top-to-bottom order.
            Modifier screenModifier = BackgroundKt.b(SizeKt.c,
                    composerImpl.M(AsterThemeProviders.colorsLocal).backgroundColors.getBg1(), k1_2.a);
            WeakHashMap<View, k3_2> insetsHolders = k3_2.v;
            Modifier paddedModifier = androidx.compose.foundation.layout.h_2.d(screenModifier,
                    k3_2.a_2.c(composerImpl).f);
            androidx.compose.foundation.layout.f_2.k top = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
            z_2 columnPolicy = x_2.a(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier materialized = ComposedModifierKt.c(composerImpl, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, materialized, setModifier);
            // dirty & 0x70 passes TitleBar only the change bits computed for onBack, which are 32
            // or 16.
            ButtonsKt.TitleBar(com.landaza.common.R.string.withdraw, onBack, composerImpl, dirty & 0x70);
            composerImpl.L(583781123);
            state.getClass();
            // accountType is read once and feeds both the selector label and its icon below.
            AccountType accountType = state.accountType;
            composerImpl.V(false);
            composerImpl.L(583785292);
            // This only adds a tip. The button's state comes from confirmEnabled, not from this
            // flag.
            if (state.isSubAccountDisabled) {
                DepositComposablesKt.NumberedInfoList(z0.f_2.b(composerImpl, com.landaza.common.R.string.dex_sub_account_withdraw_disabled), null,
                        null, composerImpl, 0, 6);
            }
            composerImpl.V(false);
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier fullWidth = SizeKt.c(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // The content column gets weight 1 inside the root, so it takes the height left over
            // by the title bar and the bottom column, and scrollModifier lets its children exceed
            // that height.
            Modifier scrollModifier = c2_2.b(fullWidth.T0(new q1_2(1.0F, true)), c2_2.a(composerImpl), true);
            // spacing (16) is reused for the content column's modifier and item gap, and for three
            // of the four values of the bottom column's modifier.
            float spacing = 16;
            Modifier contentModifier = d2.h(scrollModifier, spacing, 0.0F, 2);
            z_2 contentPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing), start, composerImpl, 6);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            b2_2 contentLocalMap = composerImpl.Q();
            Modifier contentMaterialized = ComposedModifierKt.c(composerImpl, contentModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, contentPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, contentLocalMap, setLocalMap);
            NodeUpdates.setCompositeKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl,
                    applyKeyHash);
            x3_2.d(composerImpl, contentMaterialized, setModifier);
            // Passing null when accountSelectable is false is what prevents switching accounts.
            // Chain name and logo head the selector, as on the deposit screen.
            DepositComposablesKt.SwitchableActionButtons(state.chainName, state.chainLogoRes,
                    DepositContentKt.accountLabel(accountType, composerImpl), null, com.landaza.common.R.string.withdraw_from,
                    state.accountSelectable ? onSelectAccount : null, null, true,
                    DepositContentKt.accountIcon(accountType), composerImpl, 12582912, 8);
            String amount = state.amountText;
            String tokenSymbol = state.symbol;
            String tokenIcon = state.tokenLogoUrl;
            int tokenIconFallback = state.tokenLogoFallback;
            // titleRes does double duty. It labels the withdrawable amount here, and it is reused
            // later as the tip dialog title, where only the Fee case replaces it with
            // dex_transaction_fee.
            int titleRes = com.landaza.common.R.string.dex_withdrawable_amount;
            String withdrawableLabel = z0.f_2.b(composerImpl, titleRes);
            String withdrawableAmount = state.withdrawableAmount;
            // ChainSelectionSection's ninth argument is the token dropdown: null (no arrow, no
            // click) when tokenSelectable is false.
            Function0 dropdownAction = state.tokenSelectable ? onMaxClick : null;
            composerImpl.L(-237926753);
            // The tip action captures state, so it is rebuilt whenever state reports a change or
            // nothing is stored yet. Reusing an old one would read the previous snapshot's
            // withdrawable tip content. Both branches leave tipState pointing at the same
            // tipKindState holder.
            boolean stateChanged = composerImpl.y(state);
            Object rememberedTipAction = composerImpl.w();
            n1_2 tipState;
            if (!stateChanged && rememberedTipAction != empty) {
                tipState = tipKindState;
            } else {
                rememberedTipAction = new WithdrawableTipSetter(state, tipState = tipKindState);
                composerImpl.p(rememberedTipAction);
            }
            Function0 onWithdrawableTipClick = (Function0) rememberedTipAction;
            composerImpl.V(false);
            composerImpl.L(-237919422);
            // trailingContent stays null unless state.showFeeRow is set. Only then is a
            // FeeTipContent built, holding state and tipState, so the fee part can also set the
            // tip kind.
            if (state.showFeeRow) {
                trailingContent = androidx.compose.runtime.internal.l_2.c(336921789,
                        new FeeTipContent(state, tipState), composerImpl);
            }
            composerImpl.V(false);
            // dirty << 12 & 0x1f80000 moves onAmountChange's bits from 256/128 to 1048576/524288
            // and onAmountDone's bits from 2048/1024 to 8388608/4194304. All other bits are
            // dropped.
            DepositComposablesKt.ChainSelectionSection(amount, tokenSymbol, tokenIcon, tokenIconFallback, withdrawableLabel,
                    withdrawableAmount, onAmountChange, onAmountDone, dropdownAction, onWithdrawableTipClick,
                    trailingContent, composerImpl, dirty << 12 & 0x1f80000, 0);
            // dirty >> 9 & 0x3f0 maps onAddressChange's 16384/8192 to 32/16 and onAddressAction's
            // 131072/65536 to 256/128.
            WithdrawScreenKt2.WithdrawAddressField(state.addressText, onAddressChange, onAddressAction, composerImpl,
                    dirty >> 9 & 0x3f0);
            composerImpl.V(true);
            // The ime inset is read before the bottom column is built, so imeVisible is fixed for
            // this whole pass.
            androidx.compose.foundation.layout.b_2 imeInsets = k3_2.a_2.c(composerImpl).c;
            j1.d_2 density = (j1.d_2) composerImpl.M(CompositionLocalsKt.h);
            // imeVisible is an int flag. It is 1 when the value read from imeInsets is above zero,
            // otherwise 0, and only 0 lets the notice block render.
            int imeVisible = imeInsets.e().d > 0 ? 1 : 0;
            Modifier bottomWidth = SizeKt.c(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.b_2 bottomImeInsets = k3_2.a_2.c(composerImpl).c;
            androidx.compose.foundation.layout.b_2 navigationInsets = k3_2.a_2.c(composerImpl).e;
            // The bottom column takes both bottomImeInsets and navigationInsets. It uses spacing
            // for three edge values and 24 for the fourth, and bottomPolicy spaces its items by
            // 12.
            Modifier bottomModifier = d2.i(androidx.compose.foundation.layout.h_2.d(bottomWidth,
                    new c3_2(bottomImeInsets, navigationInsets)), spacing, spacing, spacing, 24);
            z_2 bottomPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(12), start, composerImpl, 6);
            int bottomKeyHash = Long.hashCode(composerImpl.T);
            b2_2 bottomLocalMap = composerImpl.Q();
            Modifier bottomMaterialized = ComposedModifierKt.c(composerImpl, bottomModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, bottomPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, bottomLocalMap, setLocalMap);
            NodeUpdates.setCompositeKeyHash(bottomKeyHash, composerImpl, setKeyHash, composerImpl,
                    applyKeyHash);
            x3_2.d(composerImpl, bottomMaterialized, setModifier);
            composerImpl.L(-237881857);
            // The notices are hidden while the keyboard is shown.
            if (imeVisible == 0) {
                // errorMessage and pendingNotification are each shown only when non-null, in that
                // order. Both appear above the fixed before-withdrawal list, which always lists
                // state.withdrawNoticeItems while the notices are visible.
                String noticeText = state.errorMessage;
                composerImpl.L(-237880582);
                if (noticeText != null) {
                    // dirty1 & 0x70 keeps only onNoticeClick's bits, which are 32 or 16.
                    WithdrawScreenKt2.WithdrawErrorMessage(noticeText, onNoticeClick, composerImpl, dirty1 & 0x70);
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.V(false);
                String hintText = state.pendingNotification;
                composerImpl.L(-237875621);
                if (hintText != null) {
                    DepositComposablesKt.NumberedInfoList(hintText, null, null, composerImpl, 0, 6);
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.V(false);
                DepositComposablesKt.NumberedInfoList(z0.f_2.b(composerImpl, com.landaza.common.R.string.dex_withdrawal_tip_before_withdrawal),
                        null, state.withdrawNoticeItems, composerImpl, 0, 2);
            }
            composerImpl.V(false);
            // The confirm button is emitted regardless of the ime flag. Its enabled value comes
            // only from state.confirmEnabled.
            String buttonText = state.confirmLabel;
            boolean buttonEnabled = state.confirmEnabled;
            // dirty >> 18 & 0x70 moves onWithdraw's bits from 8388608/4194304 down to 32/16, the
            // same place onBack's bits had.
            AsterButtonKt.AsterButton(buttonText, onWithdraw, SizeKt.c(modifierCompanion, 1.0F), null, null, null,
                    buttonEnabled, 0.0F, null, composerImpl, dirty >> 18 & 0x70 | 0x180, 0, 1784);
            composerImpl.V(true);
            composerImpl.V(true);
            // Reading tipState after the layout makes this pass depend on it. When a tip action
            // sets a kind, the next pass emits the dialog after the screen content.
            LanviraWithdrawTipKind tipKind = (LanviraWithdrawTipKind) tipState.getValue();
            composerImpl.L(1081468919);
            // Shows the dialog for the selected tip.
            if (tipKind != null) {
                // Withdrawable keeps titleRes as dex_withdrawable_amount, Fee switches it to
                // dex_transaction_fee, and any other value throws.
                switch (tipKind) {
                    case Withdrawable:
                        break;
                    case Fee:
                        titleRes = com.landaza.common.R.string.dex_transaction_fee;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String tipTitle = z0.f_2.b(composerImpl, titleRes);
                composerImpl.L(1081480364);
                String tipContent;
                // The body follows the same split. Withdrawable shows
                // state.withdrawableTipContent, while Fee shows the fixed dex_withdrawal_fee_tips
                // string, whatever the state says.
                if (tipKind == LanviraWithdrawTipKind.Withdrawable) {
                    tipContent = state.withdrawableTipContent;
                } else {
                    if (tipKind != LanviraWithdrawTipKind.Fee) {
                        throw new NoWhenBranchMatchedException();
                    }
                    tipContent = z0.f_2.b(composerImpl, com.landaza.common.R.string.dex_withdrawal_fee_tips);
                }
                composerImpl.V(false);
                String okText = z0.f_2.b(composerImpl, com.landaza.common.R.string.earn_tip_ok);
                // isFee is true only for the Fee kind and is passed to Dialog next to the dismiss
                // callback.
                boolean isFee = tipKind == LanviraWithdrawTipKind.Fee;
                composerImpl.L(583935360);
                Object rememberedDismiss = composerImpl.w();
                // onTipDismiss is created once, bound to tipState, and reused for every tip
                // dialog, whichever kind is shown.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new a0_2(tipState, 1);
                    composerImpl.p(rememberedDismiss);
                }
                Function0 onTipDismiss = (Function0) rememberedDismiss;
                composerImpl.V(false);
                DialogKt.Dialog(tipTitle, tipContent, okText, onTipDismiss, isFee, composerImpl, 3072, 0);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.V(false);
            // This check is independent of tipKind, so a tip dialog and the session-expired dialog
            // can both be emitted in the same pass.
            if (state.showSessionExpiredDialog) {
                // dirty1 >> 6 & 0x7e maps onLoginWithEmail's 256/128 to 4/2 and
                // onDismissSessionExpired's 2048/1024 to 32/16. These match the (changed & 6) and
                // (changed & 0x30) tests at the start of LanviraSessionExpiredDialog.
                LanviraSessionExpiredDialog(onLoginWithEmail, onDismissSessionExpired, composerImpl,
                        dirty1 >> 6 & 0x7e);
            }
        }
        // This runs after both branches, including the skipped one, so the wrapper always receives
        // the current arguments.
        Function0 restartExtraAction = onExtraAction;
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The wrapper is given the caller's original changed value, not the computed dirty
            // words.
            scope.d = new WithdrawScreenWrapper(state, onBack, onAmountChange, onAmountDone, onAddressChange,
                    onAddressAction, onSecondaryAction, onWithdraw, onSelectAccount, restartExtraAction, onMaxClick,
                    onNoticeClick, onLoginWithEmail, onDismissSessionExpired, changed);
        }
    }

    /**
     * Shows a session-expired sheet inside a dialog. onCancel serves as the dialog's dismiss
     * callback, the scrim tap handler and the Cancel button's action, while onLoginWithEmail
     * drives only the login button. A change bit is computed for an argument only when changed
     * carries none for it.
     */
    public static final void LanviraSessionExpiredDialog(final Function0<Unit> onLoginWithEmail,
            final Function0<Unit> onCancel, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(548189431);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.y(onLoginWithEmail) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.y(onCancel) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // dirty >> 3 & 0xe moves onCancel's bits from 32/16 to 4/2, its first-argument
            // position in this call.
            AndroidDialog_androidKt.a(onCancel, new androidx.compose.ui.window.g_2(3),
                    androidx.compose.runtime.internal.l_2.c(-139287360, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer dialogComposer = (Composer) composerArg;
                    // The content lambda does the same skip test on its own changed argument,
                    // using its low two bits.
                    if ((((Number) changedArg).intValue() & 3) == 2 && dialogComposer.i()) {
                        dialogComposer.D();
                    } else {
                        dialogComposer.L(1080637968);
                        Object rememberedScrimSource = dialogComposer.w();
                        Composer.Companion.a empty = Composer.Companion.a;
                        // The scrim and the sheet each get their own stored interaction source,
                        // created only when the slot yields empty, so the two clickables never
                        // share one.
                        androidx.compose.foundation.interaction.j_2 scrimInteraction =
                                (androidx.compose.foundation.interaction.j_2) (rememberedScrimSource == empty
                                        ? w_2.h(dialogComposer) : rememberedScrimSource);
                        Object rememberedSheetSource = android.support.v4.media.session.b_2.f(dialogComposer,
                                1080640240);
                        androidx.compose.foundation.interaction.j_2 sheetInteraction =
                                (androidx.compose.foundation.interaction.j_2) (rememberedSheetSource == empty
                                        ? w_2.h(dialogComposer) : rememberedSheetSource);
                        dialogComposer.F();
                        // Tapping outside the sheet cancels the dialog.
                        Modifier scrimModifier = androidx.compose.foundation.b0_2.b(SizeKt.c, scrimInteraction, null,
                                false, null, onCancel, 28);
                        n0_2 scrimPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h,
                                false);
                        int scrimKeyHash = Long.hashCode(dialogComposer.k());
                        b2_2 scrimLocalMap = dialogComposer.m();
                        Modifier scrimMaterialized = ComposedModifierKt.c(dialogComposer, scrimModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(constructor);
                        } else {
                            dialogComposer.n();
                        }
                        Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(dialogComposer, scrimPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
                        x3_2.d(dialogComposer, scrimLocalMap, setLocalMap);
                        Integer scrimKeyHashValue = scrimKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                        x3_2.a(dialogComposer, scrimKeyHashValue, setKeyHash);
                        Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
                        x3_2.c(dialogComposer, applyKeyHash);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(dialogComposer, scrimMaterialized, setModifier);
                        Modifier.Companion modifierCompanion = Modifier.Companion.a;
                        Modifier sheetWidth = SizeKt.c(modifierCompanion, 1.0F);
                        // cornerRadius (32) shapes sheetClip, with two values of 32 and two of 0,
                        // and is reused as the size of handleBoxModifier.
                        float cornerRadius = 32;
                        Modifier sheetClip = androidx.compose.ui.draw.h_2.a(sheetWidth,
                                v.i_2.c(cornerRadius, cornerRadius, 0.0F, 0.0F, 12));
                        p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
                        long sheetColor = ((AsterColorScheme) dialogComposer.M(colorsLocal)).backgroundColors.getInteractiveBg();
                        androidx.compose.ui.graphics.k1_2.a rectangleShape = k1_2.a;
                        // The interactiveBg color is applied after sheetClip, so it is drawn
                        // inside the clipped shape.
                        Modifier sheetBackground = BackgroundKt.b(sheetClip, sheetColor, rectangleShape);
                        dialogComposer.L(-823513078);
                        Object rememberedNoOp = dialogComposer.w();
                        if (rememberedNoOp == empty) {
                            rememberedNoOp = new k0_2(6);
                            dialogComposer.p(rememberedNoOp);
                        }
                        Function0 consumeClick = (Function0) rememberedNoOp;
                        dialogComposer.F();
                        // Keeps taps on the sheet from reaching the scrim.
                        Modifier sheetClickable = androidx.compose.foundation.b0_2.b(sheetBackground,
                                sheetInteraction, null, false, null, consumeClick, 28);
                        WeakHashMap<View, k3_2> insetsHolders = k3_2.v;
                        Modifier sheetInsets = androidx.compose.foundation.layout.h_2.d(sheetClickable,
                                k3_2.a_2.c(dialogComposer).e);
                        float padding = 16;
                        // padding (16) is used once on sheetInsets and reused for the title and
                        // the button row.
                        Modifier sheetModifier = d2.j(sheetInsets, 0.0F, 0.0F, 0.0F, padding, 7);
                        z_2 sheetPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b,
                                androidx.compose.ui.d_2.a_2.m, dialogComposer, 0);
                        int sheetKeyHash = Long.hashCode(dialogComposer.k());
                        b2_2 sheetLocalMap = dialogComposer.m();
                        Modifier sheetMaterialized = ComposedModifierKt.c(dialogComposer, sheetModifier);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(constructor);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, sheetPolicy, setMeasurePolicy);
                        x3_2.d(dialogComposer, sheetLocalMap, setLocalMap);
                        androidx.core.view.e_2.r(sheetKeyHash, dialogComposer, setKeyHash, dialogComposer,
                                applyKeyHash);
                        x3_2.d(dialogComposer, sheetMaterialized, setModifier);
                        Modifier handleBoxModifier = SizeKt.d(SizeKt.c(modifierCompanion, 1.0F), cornerRadius);
                        n0_2 handlePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e,
                                false);
                        int handleKeyHash = Long.hashCode(dialogComposer.k());
                        b2_2 handleLocalMap = dialogComposer.m();
                        Modifier handleMaterialized = ComposedModifierKt.c(dialogComposer, handleBoxModifier);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(constructor);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, handlePolicy, setMeasurePolicy);
                        x3_2.d(dialogComposer, handleLocalMap, setLocalMap);
                        androidx.core.view.e_2.r(handleKeyHash, dialogComposer, setKeyHash, dialogComposer,
                                applyKeyHash);
                        x3_2.d(dialogComposer, handleMaterialized, setModifier);
                        // The handle bar is a 40 by 4 box with the interactive01 color inside the
                        // handle box. The 2 passed here shapes it.
                        androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(
                                SizeKt.k(modifierCompanion, 40, 4), v.i_2.b(2)),
                                ((AsterColorScheme) dialogComposer.M(colorsLocal)).backgroundColors.getInteractive01(), rectangleShape),
                                dialogComposer, 0);
                        dialogComposer.q();
                        String title = z0.f_2.b(dialogComposer, com.landaza.common.R.string.login_lanvira_session_expired);
                        v0_2 titleStyle = dialogComposer.M(AsterThemeProviders.typographyLocal)
                                .subtitle4;
                        long titleColor = ((AsterColorScheme) dialogComposer.M(colorsLocal)).textColors.getPrimary();
                        Modifier titleWidth = SizeKt.c(modifierCompanion, 1.0F);
                        float smallPadding = 8;
                        // The title reads login_lanvira_session_expired in subtitle4 style with
                        // the primary text color, and it spans the full width.
                        x6_2.b(title, d2.g(titleWidth, padding, smallPadding), titleColor, 0L, null, 0L,
                                new i1.g_2(3), 0L, 0, false, 0, 0, null, titleStyle, dialogComposer, 48, 0, 65016);
                        // A fixed 24 gap separates the title from the buttons.
                        x2_2.a(dialogComposer, SizeKt.d(modifierCompanion, 24));
                        Modifier buttonRowModifier = d2.h(SizeKt.c(modifierCompanion, 1.0F), padding, 0.0F, 2);
                        // The button row spaces its items by smallPadding (8). Each button gets
                        // weight 1, so the two split the remaining width equally.
                        r2_2 buttonRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(smallPadding),
                                androidx.compose.ui.d_2.a_2.j, dialogComposer, 6);
                        int buttonRowKeyHash = Long.hashCode(dialogComposer.k());
                        b2_2 buttonRowLocalMap = dialogComposer.m();
                        Modifier buttonRowMaterialized = ComposedModifierKt.c(dialogComposer, buttonRowModifier);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(constructor);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, buttonRowPolicy, setMeasurePolicy);
                        x3_2.d(dialogComposer, buttonRowLocalMap, setLocalMap);
                        androidx.core.view.e_2.r(buttonRowKeyHash, dialogComposer, setKeyHash, dialogComposer,
                                applyKeyHash);
                        x3_2.d(dialogComposer, buttonRowMaterialized, setModifier);
                        AsterButtonType cancelType = AsterButtonType.Third;
                        String cancelText = z0.f_2.b(dialogComposer, com.landaza.common.R.string.cancel);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight is capped at Float.MAX_VALUE, which leaves 1.0 unchanged.
                        q1_2 cancelWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // Cancel is styled AsterButtonType.Third, while the login button below
                        // passes null for its type.
                        AsterButtonKt.AsterButton(cancelText, onCancel, cancelWeight, cancelType, null, null, false,
                                0.0F, null, dialogComposer, 3072, 0, 2032);
                        String loginText = z0.f_2.b(dialogComposer, com.landaza.common.R.string.dex_login_with_email);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        q1_2 loginWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        AsterButtonKt.AsterButton(loginText, onLoginWithEmail, loginWeight, null, null, null, false,
                                0.0F, null, dialogComposer, 0, 0, 2040);
                        dialogComposer.q();
                        dialogComposer.q();
                        dialogComposer.q();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, dirty >> 3 & 0xe | 0x1b0, 0);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart entry gets the original changed value together with both callbacks.
            scope.d = new c0_2(changed, 2, onLoginWithEmail, onCancel);
        }
    }
}
