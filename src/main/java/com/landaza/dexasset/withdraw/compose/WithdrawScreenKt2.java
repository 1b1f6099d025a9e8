/*
 * Builds a withdrawal form in Jetpack Compose from a WithdrawUiState and a set of callbacks.
 * WithdrawContent emits an outer column with three parts: a title bar, a scrolling form and a
 * footer with hints and the submit button. After that column it adds a tip dialog. It calls
 * WithdrawErrorMessage for the footer's error banner and WithdrawAddressField for the address
 * input. The only state kept here is a remembered holder for the open tip kind: it is handed to
 * the tip action, the fee row and the dialog's dismiss callback, and the dialog reads it. Each
 * function compares its arguments with the previous pass, skips its body when none changed and i()
 * allows it, and registers a restart lambda so it can run again with the same inputs.
 */
package com.landaza.dexasset.withdraw.compose;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.s2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.j0_2;
import androidx.compose.foundation.text.n2;
import androidx.compose.foundation.text.WithdrawErrorMessageRestartLambda;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.v0_2;

import com.landaza.dex.common.AccountType;
import com.landaza.ui.components.ButtonsKt;
import com.landaza.ui.components.button.PrimaryButtonKt;
import com.landaza.ui.components.dialog.DialogKt;

import checks.ArgumentChecks;
import colors.ThemeColors;
import deposit.DepositComposablesKt;
import deposit.DepositContentKt;
import functions.TriFunction;
import nodes.NodeUpdates;
import resources.ImageResources;
import resources.StringResources;
import app.compose.shape.ShapeDefaults;
import theme.ThemeLocals;
import typography.ThemeTypography;

import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static composable functions; the values they remember live in the composer passed in,
 * not in this class.
 */
public final class WithdrawScreenKt2 {
    /**
     * Renders the whole withdrawal screen from uiState and routes each callback to one control.
     * uiState's flags choose which optional parts appear: the sub-account notice, the address
     * field, the fee row and the footer hints. The tip dialog is driven by a holder remembered in
     * this composer, not by uiState.
     */
    public static final void WithdrawContent(@NotNull WithdrawUiState uiState, @NotNull Function0 onBack,
            @NotNull Function1 onAmountChange, @NotNull Function0 onAssetClick, @NotNull Function0 onMaxClick,
            @NotNull Function0 onAccountClick, @NotNull Function0 onSecondaryAction, @NotNull Function0 onSubmit,
            @Nullable Function0 onSwitchAccount, @Nullable Function1 onAddressChange, @Nullable Function0 onPaste,
            @Nullable Function0 onDismissError, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1621653930);
        // Each parameter gets a three-bit slot in the flags, holding 4 when y() reports a change
        // since the last pass and 2 when not. uiState takes bits 1-3, onBack bits 4-6, and so on
        // in steps of three. onAddressChange, the tenth, therefore lands at bits 28-30 (4 << 27 =
        // 536870912). The caller's changed is ORed in without first checking its slots.
        int changedWithState = changed | (composerImpl.y(uiState) ? 4 : 2);
        int dirty = changedWithState | (composerImpl.y(onBack) ? 32 : 16) | (composerImpl.y(onAmountChange) ? 256 : 128)
                | (composerImpl.y(onAssetClick) ? 2048 : 1024) | (composerImpl.y(onMaxClick) ? 16384 : 8192)
                | (composerImpl.y(onAccountClick) ? 131072 : 65536)
                | (composerImpl.y(onSecondaryAction) ? 1048576 : 524288) | (composerImpl.y(onSubmit) ? 8388608 : 4194304)
                | (composerImpl.y(onSwitchAccount) ? 67108864 : 33554432)
                | (composerImpl.y(onAddressChange) ? 536870912 : 268435456);
        // Changed flags for the last two parameters, which do not fit into the first int.
        int dirty1 = (!composerImpl.y(onPaste) ? 2 : 4) | (!composerImpl.y(onDismissError) ? 16 : 32);
        // The body is skipped with D() only when three things hold: every slot in dirty reads 2
        // (the mask keeps bits 0 and 1 of each slot and 0x12492492 needs bit 1 set and bit 0
        // clear), both slots in dirty1 read 2 (2 | 16 = 18), and i() is true. Otherwise everything
        // below is emitted again.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // Each L(key) is paired with a V(false) further down. Because the keys are distinct
            // constants, a conditional block appearing or vanishing does not shift the slots of
            // the blocks that follow.
            composerImpl.L(1248090217);
            Object cachedTipState = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            ComposableLambdaImpl feeContent = null;
            // The value read by w() equals the empty marker only on the first pass. The new holder
            // starts at null, meaning no tip open, and is stored with p() so later passes reuse it
            // and an open tip stays open.
            if (cachedTipState == empty) {
                cachedTipState = androidx.compose.runtime.i_2.h(null);
                composerImpl.p(cachedTipState);
            }
            n1_2 tipKindState = (n1_2) cachedTipState;
            composerImpl.V(false);
            // The outer column paints the theme's primary background color, and contentModifier
            // then adds the insets read from k3_2.a_2.c(composerImpl).
            androidx.compose.ui.j_2 backgroundModifier = BackgroundKt.b(SizeKt.c,
                    ((ThemeColors) composerImpl.M(ThemeLocals.colors)).background.primary, k1_2.a);
            WeakHashMap<View, k3_2> insetsHolders = k3_2.v;
            androidx.compose.ui.j_2 contentModifier = androidx.compose.foundation.layout.h_2.d(backgroundModifier,
                    k3_2.a_2.c(composerImpl).f);
            androidx.compose.foundation.layout.f_2.k top = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
            z_2 columnPolicy = x_2.a(top, start, composerImpl, 0);
            // Node setup reads the key hash, local map and materialized modifier before B() opens
            // the node. S then decides between creating a node with the constructor (C) and
            // reusing the current one (n). Only after that are the measure policy, locals, key
            // hash, reuse hook and modifier written into the node. The form and footer repeat this
            // sequence.
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, contentModifier);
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
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyReuse = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyReuse);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, materialized, setModifier);
            // dirty & 0x70 passes onBack's slot through unchanged, because onBack is also
            // TitleBar's second argument.
            ButtonsKt.TitleBar(com.landaza.common.R.string.withdraw, onBack, composerImpl, dirty & 0x70);
            composerImpl.L(590997005);
            // accountType feeds both accountLabel and accountIcon for the account card below.
            AccountType accountType = uiState.accountType;
            composerImpl.V(false);
            composerImpl.L(591001174);
            // The notice has a title only. The final 6 sets bits 1 and 2, one bit for each
            // argument passed as null (the second and third), just as the later calls use 5 and 2.
            if (uiState.isSubAccountDisabled) {
                DepositComposablesKt.NumberedInfoList(
                        StringResources.get(composerImpl, com.landaza.common.R.string.dex_sub_account_withdraw_disabled), null, null,
                        composerImpl, 0, 6);
            }
            composerImpl.V(false);
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            // Width fill plus a weight of 1 with fill true (q1_2) lets the scrolling form take
            // whatever height the title bar and footer leave, so the footer sits below it.
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.j_2 scrollModifier = c2_2.b(fillWidth.T0(new q1_2(1.0F, true)), c2_2.a(composerImpl),
                    true);
            // The value 16 is used three ways: as the form's d2.h value, as the form's item
            // spacing through f_2.g, and as three of the footer's four paddings.
            float padding = 16;
            androidx.compose.ui.j_2 formModifier = d2.h(scrollModifier, padding, 0.0F, 2);
            z_2 formPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(padding), start, composerImpl, 6);
            int formKeyHash = Long.hashCode(composerImpl.T);
            b2_2 formLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 formMaterialized = ComposedModifierKt.c(composerImpl, formModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, formPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, formLocalMap, setLocalMap);
            // Same node setup as the outer column, except that one helper call writes both the key
            // hash and the reuse hook.
            NodeUpdates.setKeyHashAndReuse(formKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
            x3_2.d(composerImpl, formMaterialized, setModifier);
            // dirty & 0x70000 forwards the slot of onAccountClick (bits 16-18), which is also the
            // sixth argument here. 0xc00000 sets bits in the slot of the eighth argument, the
            // constant true. onSwitchAccount, the chain card's click (seventh argument), is passed
            // only when chainSelectable is set (the Spot account, as on the deposit screen),
            // otherwise null. Chain name and logo head that card, as on the deposit screen.
            DepositComposablesKt.SwitchableActionButtons(uiState.chainName, uiState.chainLogoRes,
                    DepositContentKt.accountLabel(accountType, composerImpl), null, com.landaza.common.R.string.withdraw_from,
                    onAccountClick, uiState.chainSelectable ? onSwitchAccount : null, true,
                    DepositContentKt.accountIcon(accountType), composerImpl, dirty & 0x70000 | 0xc00000, 8);
            // Amount, token and withdrawable figures come straight from uiState. Only the label
            // string is resolved here, from the same tipTitleRes that the dialog later keeps as
            // its default title.
            String amount = uiState.amountText;
            String assetSymbol = uiState.symbol;
            String assetIcon = uiState.tokenLogoUrl;
            int assetIconFallback = uiState.tokenLogoFallback;
            int tipTitleRes = com.landaza.common.R.string.dex_withdrawable_amount;
            String withdrawableLabel = StringResources.get(composerImpl, tipTitleRes);
            String withdrawableAmount = uiState.withdrawableAmount;
            // The token dropdown (ChainSelectionSection's ninth argument) is null, without arrow
            // or click, unless tokenSelectable is set.
            Function0 onDropdown = uiState.tokenSelectable ? onMaxClick : null;
            composerImpl.L(461610505);
            boolean stateChanged = composerImpl.y(uiState);
            Object cachedTipAction = composerImpl.w();
            // The tip callback is rebuilt whenever y(uiState) reports a change, so it always
            // carries the current uiState. tipKindState is the same remembered holder every time.
            if (stateChanged || cachedTipAction == empty) {
                cachedTipAction = new WithdrawTipAction(uiState, tipKindState);
                composerImpl.p(cachedTipAction);
            }
            Function0 onTipClick = (Function0) cachedTipAction;
            composerImpl.V(false);
            composerImpl.L(461620647);
            // feeContent stays null when showFeeRow is false, and ChainSelectionSection then
            // receives null in that position.
            if (uiState.showFeeRow) {
                // The fee row is a composable lambda keyed by its constant and built with uiState
                // and the tip holder, so it reaches the same tip state as the withdrawable tip.
                feeContent = androidx.compose.runtime.internal.l_2.c(-415466477,
                        new FeeTipContent2(uiState, tipKindState), composerImpl);
            }
            composerImpl.V(false);
            // dirty << 12 & 0x1f80000 moves onAmountChange from bits 7-9 to bits 19-21, and
            // onAssetClick from bits 10-12 to bits 22-24. Those are their seventh and eighth
            // positions in ChainSelectionSection (the amount change and the Max action), so
            // reordering those arguments means changing this shift and mask. The parameter named
            // onAssetClick thus serves Max and the one named onMaxClick the token dropdown; callers
            // pass them in that order.
            DepositComposablesKt.ChainSelectionSection(amount, assetSymbol, assetIcon, assetIconFallback,
                    withdrawableLabel, withdrawableAmount, onAmountChange, onAssetClick, onDropdown, onTipClick,
                    feeContent, composerImpl, dirty << 12 & 0x1f80000, 0);
            composerImpl.L(461637262);
            // dirty >> 24 & 0x70 moves onAddressChange from bits 28-30 to bits 4-6, its slot as
            // the field's second argument. dirty1 << 6 & 0x380 moves onPaste from bits 1-3 to bits
            // 7-9, the third slot. address gets no forwarded flags, so the field compares it
            // itself.
            if (uiState.showAddressInput) {
                WithdrawAddressField(uiState.addressText, onAddressChange, onPaste, composerImpl,
                        dirty >> 24 & 0x70 | dirty1 << 6 & 0x380);
            }
            composerImpl.V(false);
            // V(true) closes the form node, so the footer below becomes the form's sibling inside
            // the outer column.
            composerImpl.V(true);
            androidx.compose.foundation.layout.b_2 imeInsets = k3_2.a_2.c(composerImpl).c;
            j1.d_2 density = (j1.d_2) composerImpl.M(CompositionLocalsKt.h);
            // The hints above the button are hidden while the keyboard is shown.
            boolean keyboardVisible = imeInsets.e().d > 0;
            androidx.compose.ui.j_2 footerWidth = SizeKt.c(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.b_2 footerImeInsets = k3_2.a_2.c(composerImpl).c;
            androidx.compose.foundation.layout.b_2 navigationInsets = k3_2.a_2.c(composerImpl).e;
            // The footer fills the width, takes the insets built by c3_2 from footerImeInsets and
            // navigationInsets, and gets paddings 16, 16, 16 and 24 through d2.i.
            androidx.compose.ui.j_2 footerModifier = d2.i(androidx.compose.foundation.layout.h_2.d(footerWidth,
                    new c3_2(footerImeInsets, navigationInsets)), padding, padding, padding, 24);
            // Footer items are spaced 12 apart, tighter than the form's 16.
            z_2 footerPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(12), start, composerImpl, 6);
            int footerKeyHash = Long.hashCode(composerImpl.T);
            b2_2 footerLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 footerMaterialized = ComposedModifierKt.c(composerImpl, footerModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, footerPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, footerLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndReuse(footerKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
            x3_2.d(composerImpl, footerMaterialized, setModifier);
            composerImpl.L(461660583);
            // While the keyboard is shown, none of the three hint blocks is emitted and the footer
            // holds only the button.
            if (!keyboardVisible) {
                String errorMessage = uiState.errorMessage;
                composerImpl.L(461661764);
                if (errorMessage != null) {
                    // dirty1 & 0x70 passes onDismissError's slot (bits 4-6), which is also the
                    // second slot in WithdrawErrorMessage.
                    WithdrawErrorMessage(errorMessage, onDismissError, composerImpl, dirty1 & 0x70);
                }
                composerImpl.V(false);
                String externalTransferWarning = uiState.walletApproveNotice;
                composerImpl.L(461666728);
                // walletApproveNotice shows as body text with no title. Mask 5 sets bits 0 and 2,
                // marking the first and third arguments as null.
                if (externalTransferWarning != null) {
                    DepositComposablesKt.NumberedInfoList(null, externalTransferWarning, null, composerImpl, 0, 5);
                }
                composerImpl.V(false);
                // This list has a title and items but no body. Mask 2 marks the second argument,
                // the null one.
                if (uiState.showWithdrawNotice) {
                    DepositComposablesKt.NumberedInfoList(
                            StringResources.get(composerImpl, com.landaza.common.R.string.dex_withdrawal_tip_before_withdrawal), null,
                            uiState.withdrawNoticeItems, composerImpl, 0, 2);
                }
            }
            composerImpl.V(false);
            String buttonText = uiState.confirmLabel;
            boolean canSubmit = uiState.confirmEnabled;
            // dirty >> 18 & 0x70 moves onSubmit from bits 22-24 to bits 4-6, its slot as
            // PrimaryButton's second argument. 0x180 fills the third slot, which holds the width
            // modifier built here. confirmEnabled alone decides whether the button is enabled.
            PrimaryButtonKt.PrimaryButton(buttonText, onSubmit, SizeKt.c(modifierCompanion, 1.0F), null, null, null,
                    canSubmit, 0.0F, null, composerImpl, dirty >> 18 & 0x70 | 0x180, 0, 1784);
            // The first V(true) closes the footer node and the second closes the outer column, so
            // the dialog below is emitted outside that column.
            composerImpl.V(true);
            composerImpl.V(true);
            // A null tip kind means no dialog. Withdrawable keeps the dex_withdrawable_amount
            // title set earlier, while Fee swaps in dex_transaction_fee. Any other kind reaches
            // NoWhenBranchMatchedException, both here and when the message is chosen.
            WithdrawTipKind tipKind = (WithdrawTipKind) tipKindState.getValue();
            if (tipKind != null) {
                switch (tipKind) {
                    case Withdrawable:
                        break;
                    case Fee:
                        tipTitleRes = com.landaza.common.R.string.dex_transaction_fee;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String dialogTitle = StringResources.get(composerImpl, tipTitleRes);
                composerImpl.L(1248249964);
                String dialogMessage;
                // The withdrawable tip's text comes from uiState, while the fee tip uses the fixed
                // dex_withdrawal_fee_tips string.
                if (tipKind == WithdrawTipKind.Withdrawable) {
                    dialogMessage = uiState.withdrawableTipContent;
                } else {
                    if (tipKind != WithdrawTipKind.Fee) {
                        throw new NoWhenBranchMatchedException();
                    }
                    dialogMessage = StringResources.get(composerImpl, com.landaza.common.R.string.dex_withdrawal_fee_tips);
                }
                composerImpl.V(false);
                String confirmText = StringResources.get(composerImpl, com.landaza.common.R.string.earn_tip_ok);
                boolean isFeeTip = tipKind == WithdrawTipKind.Fee;
                composerImpl.L(591157354);
                Object cachedDismiss = composerImpl.w();
                // The dismiss callback is built once around the tip holder and never rebuilt,
                // because the holder itself never changes.
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateMutator(tipKindState, 0);
                    composerImpl.p(cachedDismiss);
                }
                Function0 onDismissTip = (Function0) cachedDismiss;
                composerImpl.V(false);
                // 3072 sets bits 10 and 11, in the slot of the fourth argument, the remembered
                // dismiss callback. isFeeTip goes in as the fifth argument.
                DialogKt.Dialog(dialogTitle, dialogMessage, confirmText, onDismissTip, isFeeTip, composerImpl, 3072, 0);
            }
        }
        // X() closes this function's group. When it returns a scope, its d field gets a restart
        // lambda holding every argument and the caller's original changed flags (not dirty), so
        // the screen can be run again with the same inputs.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new WithdrawContentRestart(uiState, onBack, onAmountChange, onAssetClick, onMaxClick,
                    onAccountClick, onSecondaryAction, onSubmit, onSwitchAccount, onAddressChange, onPaste,
                    onDismissError, changed);
        }
    }

    /**
     * Draws an error banner row with three parts: an error icon, the message and a close icon that
     * calls onDismiss. The row sits on a rounded background derived from the theme's error color.
     */
    public static final void WithdrawErrorMessage(@NotNull String message, @NotNull Function0<Unit> onDismiss,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(173624771);
        int dirty;
        // Flags are computed only for slots the caller left at 0. When changed already carries a
        // slot, as with the 0x70 that WithdrawContent forwards for onDismiss, y() is not called
        // for it.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.K(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.y(onDismiss) ? 32 : 16;
        }
        // 18 means message's slot reads 2 and onDismiss's slot has bit 4 set, with bit 0 clear.
        // Only then, and only if i() is true, is the body skipped.
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            p0_2 colorsLocal = ThemeLocals.colors;
            long errorColor = ((ThemeColors) composerImpl.M(colorsLocal)).foreground.error;
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifierCompanion, 1.0F);
            // The 12 serves as both the clip shape's corner size and the inner padding passed to
            // d2.f. The background color is errorColor passed with 0.12 through h0_2.b.
            float cornerRadius = 12;
            androidx.compose.ui.j_2 containerModifier = d2.f(BackgroundKt.b(
                    androidx.compose.ui.draw.h_2.a(fillWidth, ShapeDefaults.dpShape(cornerRadius)),
                    h0_2.b(0.12F, errorColor), k1_2.a), cornerRadius);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(6), androidx.compose.ui.d_2.a_2.j,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, containerModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            Painter errorIcon = ImageResources.painterResource(com.landaza.base.R.drawable.icon_error, 0, composerImpl);
            float iconSize = 16;
            // Both icons are sized 16 through SizeKt.j, and the leading icon is tinted errorColor
            // to match the text.
            o1_2.a(errorIcon, null, SizeKt.j(modifierCompanion, iconSize), errorColor, composerImpl, 440, 0);
            v0_2 bodyStyle = ((ThemeTypography) composerImpl.M(ThemeLocals.typography)).body;
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // The message gets weight 1 with fill, so it takes the width left between the two
            // icons and the close icon stays at the row's end. dirty & 0xe forwards message's
            // flags as the text's first slot.
            x6_2.b(message, new q1_2(1.0F, true), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composerImpl, dirty & 0xe, 0, 65528);
            // The close icon is made clickable with onDismiss through b0_2.d and drawn in the
            // theme's secondary foreground color.
            o1_2.a(ImageResources.painterResource(com.landaza.base.R.drawable.icon_close, 0, composerImpl), null,
                    androidx.compose.foundation.b0_2.d(15, SizeKt.j(modifierCompanion, iconSize), null, onDismiss,
                            false),
                    ((ThemeColors) composerImpl.M(colorsLocal)).foreground.secondary, composerImpl, 56, 0);
            // V(true) closes the row node opened by B() above.
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart lambda keeps message, onDismiss and the caller's changed, not dirty.
            scope.d = new WithdrawErrorMessageRestartLambda(message, onDismiss, changed, 1);
        }
    }

    /**
     * Shows the address input inside a titled section card. A Paste action in one slot runs
     * onPaste, and the other slot holds a placeholder and a text field that reports edits through
     * onAddressChange. The card is highlighted while the field has focus.
     */
    public static final void WithdrawAddressField(@NotNull String address,
            @NotNull Function1<? super String, Unit> onAddressChange, @NotNull Function0<Unit> onPaste,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(651784215);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(address) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.y(onAddressChange) ? 32 : 16;
        }
        // onPaste's flags are added only inside this test. 146 requires each of the three slots to
        // read 2 (2 + 16 + 128) with bit 0 clear.
        if ((((changed & 0x180) == 0 ? dirty | (composerImpl.y(onPaste) ? 256 : 128) : dirty) & 0x93) == 146
                && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.L(1327700351);
            Object cachedSource = composerImpl.w();
            // The interaction source is created once and reused. The same object is handed to the
            // text field inside the card, so focusedState follows that field.
            if (cachedSource == androidx.compose.runtime.k_2.a_2.a) {
                cachedSource = new androidx.compose.foundation.interaction.k_2();
                composerImpl.p(cachedSource);
            }
            androidx.compose.foundation.interaction.j_2 interactionSource =
                    (androidx.compose.foundation.interaction.j_2) cachedSource;
            composerImpl.V(false);
            t3_2 focusedState = androidx.compose.foundation.interaction.d_2.a(interactionSource, composerImpl, 6);
            String label = StringResources.get(composerImpl, com.landaza.common.R.string.dex_withdraw_address);
            androidx.compose.ui.j_2 fieldModifier = SizeKt.f(SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F), 82, 0.0F,
                    2);
            composerImpl.L(1327714235);
            // The field is highlighted with the brand color while it has focus.
            h0_2 highlightColor;
            // When the field is not focused, null goes to SectionCard as its fourth argument;
            // otherwise a new h0_2 wraps brand.primary.
            if ((Boolean) focusedState.getValue()) {
                long brandColor = ((ThemeColors) composerImpl.M(ThemeLocals.colors)).brand.primary;
                highlightColor = new h0_2(brandColor);
            } else {
                highlightColor = null;
            }
            composerImpl.V(false);
            // SectionCard receives the label, the width modifier, a null third argument (marked by
            // default mask 4), the highlight, and two composable lambdas. The first lambda draws
            // the Paste action, and the second is row-scoped and draws the input.
            DepositComposablesKt.SectionCard(label, fieldModifier, null, highlightColor,
                    androidx.compose.runtime.internal.l_2.c(1777320707, new Function2() {
                        @Override
                        public final Object invoke(Object composerArg, Object changedArg) {
                            androidx.compose.runtime.k_2 innerComposer = (androidx.compose.runtime.k_2) composerArg;
                            // The Paste lambda skips only when its low flag bits read 2 and i() is
                            // true.
                            if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.i()) {
                                innerComposer.D();
                            } else {
                                String pasteText = StringResources.get(innerComposer, com.landaza.common.R.string.dex_paste);
                                v0_2 labelStyle = ((ThemeTypography) innerComposer.M(ThemeLocals.typography)).label;
                                long actionColor = ((ThemeColors) innerComposer.M(ThemeLocals.colors)).foreground.action;
                                Function0<Unit> pasteAction = onPaste;
                                // Paste is plain label text made clickable with onPaste through
                                // b0_2.d and drawn in the action color.
                                x6_2.b(pasteText,
                                        androidx.compose.foundation.b0_2.d(15, androidx.compose.ui.j_2.a_2.a, null,
                                                pasteAction, false),
                                        actionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                                        innerComposer, 0, 0, 65528);
                            }
                            return Unit.INSTANCE;
                        }
                    }, composerImpl), androidx.compose.runtime.internal.l_2.c(-1104005524, new TriFunction() {
                        @Override
                        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                            s2_2 rowScope = (s2_2) scopeArg;
                            androidx.compose.runtime.k_2 innerComposer = (androidx.compose.runtime.k_2) composerArg;
                            int innerChanged = ((Number) changedArg).intValue();
                            // The content lambda adds rowScope's flag before testing and, like the
                            // other checks, skips only when nothing changed and i() is true.
                            if ((((innerChanged & 6) == 0 ? innerChanged | (innerComposer.K(rowScope) ? 4 : 2)
                                    : innerChanged) & 0x13) == 18 && innerComposer.i()) {
                                innerComposer.D();
                            } else {
                                androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
                                // rowScope gives the box a weight of 1 with fill, so it spans the
                                // row's remaining width.
                                androidx.compose.ui.j_2 weighted = rowScope.a(modifierCompanion, 1.0F, true);
                                n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(
                                        androidx.compose.ui.d_2.a_2.a, false);
                                int keyHash = Long.hashCode(innerComposer.k());
                                b2_2 localMap = innerComposer.m();
                                androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(innerComposer, weighted);
                                ComposeUiNode.P.getClass();
                                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                                // A null from j() ends in z2_2.a() and a throw, so the box node is
                                // never emitted without it.
                                if (innerComposer.j() == null) {
                                    z2_2.a();
                                    throw null;
                                }
                                innerComposer.B();
                                // f() takes the role that S plays in the outer functions, choosing
                                // between creating a node and reusing one.
                                if (innerComposer.f()) {
                                    innerComposer.C(constructor);
                                } else {
                                    innerComposer.n();
                                }
                                x3_2.d(innerComposer, boxPolicy, ComposeUiNode.Companion.f);
                                x3_2.d(innerComposer, localMap, ComposeUiNode.Companion.e);
                                x3_2.a(innerComposer, keyHash, ComposeUiNode.Companion.g);
                                x3_2.c(innerComposer, ComposeUiNode.Companion.h);
                                x3_2.d(innerComposer, materialized, ComposeUiNode.Companion.d);
                                innerComposer.L(-1122762614);
                                String currentAddress = address;
                                // The placeholder is emitted only for an empty address. It sits in
                                // the same box as the field, emitted before it, and uses the
                                // tertiary color.
                                if (currentAddress.length() == 0) {
                                    String placeholder = StringResources.get(innerComposer,
                                            com.landaza.common.R.string.dex_enter_your_address);
                                    v0_2 placeholderStyle = ((ThemeTypography) innerComposer.M(
                                            ThemeLocals.typography)).body;
                                    x6_2.b(placeholder, null,
                                            ((ThemeColors) innerComposer.M(ThemeLocals.colors)).foreground.tertiary,
                                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, placeholderStyle,
                                            innerComposer, 0, 0, 65530);
                                }
                                // F() closes the group opened by L(-1122762614), so the
                                // placeholder coming and going does not disturb the field's slots.
                                innerComposer.F();
                                v0_2 baseStyle = ((ThemeTypography) innerComposer.M(ThemeLocals.typography)).body;
                                p0_2 colorsLocal = ThemeLocals.colors;
                                // The text style is body with its color replaced by primary
                                // foreground. The cursor is a solid brush of brand.primary, the
                                // same color as the focus highlight.
                                v0_2 textStyle = v0_2.a(baseStyle,
                                        ((ThemeColors) innerComposer.M(colorsLocal)).foreground.primary, 0L, null,
                                        null, 0L, 0, 0L, null, null, 16777214);
                                s1_2 cursorBrush = new s1_2(((ThemeColors) innerComposer.M(colorsLocal)).brand.primary);
                                n2 keyboardOptions = new n2(2, 7, 115);
                                androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifierCompanion, 1.0F);
                                // The field's text comes from address on each pass, and edits go
                                // out through onAddressChange, so a typed character shows once the
                                // caller updates addressText. The shared interaction source is
                                // passed here as well.
                                j0_2.a(currentAddress, onAddressChange, fillWidth, false, textStyle, keyboardOptions,
                                        null, false, 3, 0, null, null, interactionSource, cursorBrush, null,
                                        innerComposer, 907542912, 3072, 40088);
                                // q() closes the box node opened by B() in this lambda.
                                innerComposer.q();
                            }
                            return Unit.INSTANCE;
                        }
                    }, composerImpl), composerImpl, 221232, 4);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart lambda keeps address, onAddressChange, onPaste and the caller's changed,
            // so this field can be run again with the same inputs.
            scope.d = new androidx.compose.foundation.text.contextmenu.provider.d_2(address, onAddressChange, onPaste,
                    changed, 2);
        }
    }
}
