/*
 * Draws the deposit screen as a Compose function. An outer column holds the deposit button, an
 * optional restricted-region tip, an inner column, a weighted element and an optional notice box.
 * The inner column holds the chain and account selector, then either a crypto section card for
 * perpetual accounts or the supported token list, then the copyable deposit address. One
 * remembered boolean state starts false and is shared by the token list callback and the dialog
 * callback, and it decides whether the support-token dialog appears. When the composer hands back
 * a scope, a rerun lambda with the same arguments is stored in it.
 */
package deposit;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.contextmenu.internal.a0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import palette.ThemeColors;
import resources.StringResources;
import theme.ThemeProviders;

import com.landaza.common.R;
import com.landaza.dex.common.AccountType;
import com.landaza.ui.components.ButtonsKt;
import com.landaza.ui.components.dialog.DialogKt;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DepositScreenKt {
    /**
     * Renders the deposit screen. onDeposit drives the deposit button, onCopyAddress the address
     * copy, onOpenTerms the restricted-region tip and onAccountClick the account selector. function05
     * is read only on the skip path; otherwise a remembered Function0 is used in its place.
     */
    public static final void DepositScreen(@NotNull final LanviraDepositUiState state, @NotNull final Function0 onDeposit, @NotNull final Function0 onCopyAddress, @NotNull final Function0 onOpenTerms, @Nullable final Function0 onAccountClick, @Nullable Function0 function05, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        // Declared before the branch because both paths assign it and the restart lambda after the
        // branch reads it.
        Function0 function06;
        androidx.compose.runtime.m_2 composerH = composer.h(-1196724094);
        // Each compared argument adds 4 to its own 3-bit group when composerH.y returns true for
        // it, else 2. function05 is never compared; its group gets 196608 (bits 16 and 17). With
        // all five unchanged and changed 0, iY is 205970 and iY & 74899 is 74898, so the body may
        // be skipped. A changed state adds 4 instead of 2, and the match fails.
        int iY = (composerH.y(state) ? 4 : 2) | changed | (composerH.y(onDeposit) ? 32 : 16) | (composerH.y(onCopyAddress) ? 256 : 128) | (composerH.y(onOpenTerms) ? 2048 : 1024) | (composerH.y(onAccountClick) ? 16384 : 8192) | 196608;
        // 74899 covers bit 0 plus the low bit of all six groups. The body is skipped only when
        // every group reads unchanged, bit 0 of changed is clear and composerH.i() holds.
        if ((iY & 74899) == 74898 && composerH.i()) {
            composerH.D();
            function06 = function05;
        } else {
            composerH.L(1231441948);
            Object objW = composerH.w();
            androidx.compose.runtime.k_2.a_2.a aVar = androidx.compose.runtime.k_2.a_2.a;
            // A new Function0 is built and passed to p only when the value read back equals aVar;
            // otherwise the value read back is reused.
            if (objW == aVar) {
                objW = new androidx.compose.foundation.text.l_2(25);
                composerH.p(objW);
            }
            function06 = (Function0) objW;
            Object objW2 = androidx.core.view.e_2.l(1231443068, composerH, false);
            if (objW2 == aVar) {
                objW2 = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composerH.p(objW2);
            }
            // Captured by the token list callback and the dialog callback, and read in the dialog
            // condition further down. Those are the only uses of it in this function.
            final n1_2 mutableState = (n1_2) objW2;
            composerH.V(false);
            // The primary background color comes from the theme colors provided through
            // ThemeProviders.colorsLocal.
            ThemeColors themeColors = (ThemeColors) composerH.M(ThemeProviders.colorsLocal);
            androidx.compose.ui.j_2 modifier2B = SizeKt.c;
            WeakHashMap<View, k3_2> insetsByView = k3_2.v;
            androidx.compose.ui.j_2 modifier2D = androidx.compose.foundation.layout.h_2.d(BackgroundKt.b(modifier2B, themeColors.backgroundColors.primary, k1_2.a), k3_2.a_2.c(composerH).f);
            z_2 z_2VarA = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerH, 0);
            int keyHash = Long.hashCode(composerH.T);
            b2_2 b2_2VarQ = composerH.Q();
            androidx.compose.ui.j_2 modifier2C = ComposedModifierKt.c(composerH, modifier2D);
            ComposeUiNode.P.getClass();
            Function0 function07 = ComposeUiNode.Companion.b;
            composerH.B();
            // composerH.S picks between C with function07 and n before the four x3_2 setters run.
            // The inner column and the notice box repeat this same sequence with their own policy,
            // key hash and modifier.
            if (composerH.S) {
                composerH.C(function07);
            } else {
                composerH.n();
            }
            Function2 function2 = ComposeUiNode.Companion.f;
            x3_2.d(composerH, z_2VarA, function2);
            Function2 function22 = ComposeUiNode.Companion.e;
            x3_2.d(composerH, b2_2VarQ, function22);
            Function2 function23 = ComposeUiNode.Companion.g;
            Integer numValueOf = Integer.valueOf(keyHash);
            x3_2.a(composerH, numValueOf, function23);
            Function1 function1 = ComposeUiNode.Companion.h;
            x3_2.c(composerH, function1);
            Function2 function24 = ComposeUiNode.Companion.d;
            x3_2.d(composerH, modifier2C, function24);
            // 112 masks bits 4-6, onDeposit's group, which is also the second slot of
            // TextIconButton's flags.
            ButtonsKt.TextIconButton(R.string.deposit, onDeposit, composerH, iY & 112);
            composerH.L(1486862833);
            if (state.restrictedRegionVisible) {
                // Moves onOpenTerms's group (bits 10-12) down to bits 1-3, the first-parameter
                // slot. For example, 2048 >> 9 = 4.
                DepositComposablesKt.RestrictedRegionTip(onOpenTerms, composerH, (iY >> 9) & 14);
            }
            composerH.V(false);
            androidx.compose.ui.j_2 modifier2D2 = d2.g(SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0f), 16, 12);
            z_2 z_2VarG = x_2.a(androidx.compose.foundation.layout.f_2.g(8), androidx.compose.ui.d_2.a_2.m, composerH, 6);
            int keyHash2 = Long.hashCode(composerH.T);
            b2_2 b2_2VarQ2 = composerH.Q();
            androidx.compose.ui.j_2 modifier2C2 = ComposedModifierKt.c(composerH, modifier2D2);
            composerH.B();
            if (composerH.S) {
                composerH.C(function07);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, z_2VarG, function2);
            x3_2.d(composerH, b2_2VarQ2, function22);
            nodes.NodeUpdates.setCompositeKeyHash(keyHash2, composerH, function23, composerH, function1);
            x3_2.d(composerH, modifier2C2, function24);
            // Chain name, logo, account label and account icon for the selector all come from
            // state.
            AccountType accountType = state.accountType;
            String chainName = state.chainName;
            int chainLogoRes = state.chainLogoRes;
            String strAccountLabel = DepositContentKt.accountLabel(accountType, composerH);
            Function0 accountSelector;
            // The selector is handed on only for selectable accounts. Otherwise null is passed
            // even when onAccountClick is set.
            if (state.accountSelectable) {
                accountSelector = onAccountClick;
            } else {
                accountSelector = null;
            }
            DepositComposablesKt.SwitchableActionButtons(chainName, chainLogoRes, strAccountLabel, null, 0, accountSelector, null, true, DepositContentKt.accountIcon(accountType), composerH, 12582912, 24);
            // Perpetual accounts get a section card titled with R.string.crypto, whose content is
            // built from an InfoRow over state. Every other account type gets the supportTokens
            // list instead.
            if (accountType == AccountType.Perpetual) {
                composerH.L(745000575);
                String strB = StringResources.stringResource(composerH, R.string.crypto);
                androidx.compose.ui.j_2 modifier2C3 = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0f);
                InfoRow infoRow = new InfoRow(state);
                DepositComposablesKt.SectionCard(strB, modifier2C3, null, null, null, androidx.compose.runtime.internal.l_2.c(-1228471952, infoRow, composerH), composerH, 196656, 28);
                composerH.V(false);
            } else {
                composerH.L(745699036);
                List<DepositSupportToken> list = state.supportTokens;
                composerH.L(-1638509615);
                Object objW4 = composerH.w();
                if (objW4 == aVar) {
                    // The list callback is remembered the same way as function06 and captures
                    // mutableState.
                    objW4 = new androidx.compose.foundation.lazy.grid.q_2(mutableState, 12);
                    composerH.p(objW4);
                }
                Function0 function = (Function0) objW4;
                composerH.V(false);
                DepositComposablesKt.LabeledItemList(list, function, composerH, 48);
                composerH.V(false);
            }
            // Moves onCopyAddress's group (bits 7-9) into bits 4-6, the second-parameter slot. For
            // example, 256 >> 3 = 32.
            DepositComposablesKt.CopyableAddressText(state.depositAddress, onCopyAddress, composerH, (iY >> 3) & 112);
            composerH.V(true);
            // 1.0f > 0.0 always holds, so the throw is never reached. The same 1.0f is the weight
            // given to q1_2 below.
            if (!(1.0f > 0.0)) {
                checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            x2_2.a(composerH, new q1_2(1.0f, true));
            composerH.L(1486932324);
            // The notice box appears only for a non-empty noticeTitle. An empty subtitle is passed
            // as null rather than as an empty string.
            if (state.noticeTitle.length() > 0) {
                androidx.compose.ui.j_2 modifier2I = d2.i(androidx.compose.foundation.layout.h_2.d(SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0f), k3_2.a_2.c(composerH).e), 16, 16, 16, 32);
                n0_2 n0_2VarD = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
                int keyHash3 = Long.hashCode(composerH.T);
                b2_2 b2_2VarQ3 = composerH.Q();
                androidx.compose.ui.j_2 modifier2C4 = ComposedModifierKt.c(composerH, modifier2I);
                composerH.B();
                if (composerH.S) {
                    composerH.C(function07);
                } else {
                    composerH.n();
                }
                x3_2.d(composerH, n0_2VarD, function2);
                x3_2.d(composerH, b2_2VarQ3, function22);
                nodes.NodeUpdates.setCompositeKeyHash(keyHash3, composerH, function23, composerH, function1);
                x3_2.d(composerH, modifier2C4, function24);
                DepositComposablesKt.NumberedInfoList(state.noticeTitle, state.noticeSubtitle.length() == 0 ? null : state.noticeSubtitle, null, composerH, 0, 4);
                composerH.V(true);
            }
            composerH.V(false);
            composerH.V(true);
            // Both conditions are needed. If the flag is true but supportTokenTipContent is empty,
            // no dialog is drawn.
            if (((Boolean) mutableState.getValue()).booleanValue() && state.supportTokenTipContent.length() > 0) {
                String strB2 = StringResources.stringResource(composerH, R.string.dex_support_token);
                String tipContent = state.supportTokenTipContent;
                String strB3 = StringResources.stringResource(composerH, R.string.earn_tip_ok);
                composerH.L(1231551124);
                Object objW5 = composerH.w();
                if (objW5 == aVar) {
                    // The dialog callback also captures mutableState and is remembered the same
                    // way.
                    objW5 = new a0_2(mutableState, 7);
                    composerH.p(objW5);
                }
                composerH.V(false);
                // Title, body and button text come from R.string.dex_support_token,
                // supportTokenTipContent and R.string.earn_tip_ok.
                DialogKt.Dialog(strB2, tipContent, strB3, (Function0) objW5, true, composerH, 27648, 0);
            }
        }
        k2_2 k2_2VarX = composerH.X();
        // The scope is null when there is nothing to re-run. Otherwise it stores a lambda that
        // calls again with the same arguments and the same changed flags.
        if (k2_2VarX != null) {
            // changed, not iY, is stored, so a rerun recomputes the comparison flags from its own
            // arguments.
            k2_2VarX.d = new com.landaza.dexaccount.emaillogin.ScreenContentLambda(state, onDeposit, onCopyAddress, onOpenTerms, onAccountClick, function06, changed);
        }
    }
}
