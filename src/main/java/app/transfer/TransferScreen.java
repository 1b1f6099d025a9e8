/*
 * Builds a transfer page with Jetpack Compose from a TransferUiState. TransferContent lays out
 * three parts: a title bar, a scrolling column holding a from/to row and the amount section, and a
 * footer with optional notices and the confirm button. The row places CoinSwitchButton between two
 * LabeledValue cards. Each composable first folds its argument checks into a bit mask. It skips
 * its body through D() when that mask and i() allow it, and at the end stores a restart lambda on
 * the scope returned by X(). Callers pass each parameter's flags in a three-bit slot, so
 * TransferContent shifts and masks its own mask to hand the right flags to each child call.
 */
package app.transfer;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.UnionInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.di3.TinkKeyAdapter;
import colorscheme.AppColorScheme;
import theme.AppThemeProviders;

import com.landaza.dexaccount.mfa.MfaSectionLambda;
import com.landaza.grid.perp.share.ShareActionLambda;
import com.landaza.ui.components.TitleBarKt;
import com.landaza.ui.components.button.PrimaryButtonKt;

import deposit.DepositComposablesKt;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransferScreen {
    /**
     * Shows a value inside a SectionCard titled with label. The modifier is sized with 62 before
     * it reaches the card.
     */
    public static final void LabeledValue(String label, String value, Modifier modifier, Composer composer, int changed) {
        // composer.h with a fixed key gives the ComposerImpl used by every call below. bits starts
        // from the caller's changed value, and each K check then adds one of two flags: 4 or 2 for
        // label, 32 or 16 for value, 256 or 128 for modifier.
        ComposerImpl composerImpl = composer.h(-2121658701);
        int bits = changed;
        if (composerImpl.K(label)) {
            bits |= 4;
        } else {
            bits |= 2;
        }
        if (composerImpl.K(value)) {
            bits |= 32;
        } else {
            bits |= 16;
        }
        if (composerImpl.K(modifier)) {
            bits |= 256;
        } else {
            bits |= 128;
        }
        // Mask 147 keeps bit 0 plus the low flag of all three slots, so equality with 146 needs
        // all three K checks false and bit 0 clear. Example: changed 0 with three false checks
        // gives 2|16|128 = 146, so if i() is true then D() runs and SectionCard is not called.
        if ((bits & 147) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // label is also SectionCard's first argument, so bits & 14 forwards its slot
            // unchanged. 196608 sets both flags of slot 5, the content lambda built by l_2.c.
            // value reaches the card only through that TitleSlotLambda.
            DepositComposablesKt.SectionCard(
                    label,
                    SizeKt.d(modifier, 62),
                    null,
                    null,
                    null,
                    l_2.c(175775678, new TitleSlotLambda(value), composerImpl),
                    composerImpl,
                    (bits & 14) | 196608,
                    28
            );
        }
        // X() may return null, and in that case no restart lambda is stored. The lambda receives
        // the caller's changed value rather than bits, the constant 4, and all three arguments.
        k2_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new MfaSectionLambda(changed, 4, label, value, modifier);
        }
    }

    /**
     * Draws a 32-unit clipped box with the surface color that hands onClick to b0_2.d. A 24-unit
     * icon sits centered inside it, tinted with the primary text color.
     */
    public static final void CoinSwitchButton(Function0<Unit> onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1216677862);
        int dirty;
        // Identity of onClick is compared only when the caller sent no change info for slot 0
        // (bits 1-2 both clear).
        if ((changed & 6) == 0) {
            if (composerImpl.y(onClick)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Skips only when slot 0 holds 2 and bit 0 is clear. Example: changed 0 with y(onClick)
        // false gives dirty 2, so D() runs if i() is true. With changed 4 the y check is bypassed,
        // dirty is 4, and the box is always drawn.
        if ((dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            float size32 = 32;
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier modifierClipped = ClipKt.a(SizeKt.j(modifierCompanion, size32), v.i_2.a);
            // The theme colors are read through M on this local twice: once here for the surface
            // background and once for the icon tint.
            p0_2 providableCompositionLocal = AppThemeProviders.colorsLocal;
            Modifier modifierClickable = b0_2.d(15, BackgroundKt.b(modifierClipped, ((AppColorScheme) composerImpl.M(providableCompositionLocal)).backgroundColors.surface, k1_2.a), null, onClick, false);
            MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 compositionLocalMap = composerImpl.Q();
            Modifier modifierC = ComposedModifierKt.c(composerImpl, modifierClickable);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Each node is emitted the same way. B() comes first, then S selects C(constructor) or
            // n(), then Updater writes the measure policy, composition-local map, key hash and
            // modifier. Only then is the icon emitted, and V(true) pairs with this B().
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Updater.d(composerImpl, measurePolicyD, ComposeUiNode.Companion.f);
            Updater.d(composerImpl, compositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composerImpl, ComposeUiNode.Companion.h);
            Updater.d(composerImpl, modifierC, ComposeUiNode.Companion.d);
            IconKt.a(z0.d_2.a(com.landaza.base.R.drawable.icon_switch_coin, 0, composerImpl), null, SizeKt.j(modifierCompanion, 24), ((AppColorScheme) composerImpl.M(providableCompositionLocal)).textColors.primary, composerImpl, 440, 0);
            composerImpl.V(true);
        }
        k2_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // The restart lambda gets the caller's changed value, the constant 1 and onClick.
            scopeUpdateScope.d = new ShareActionLambda(changed, 1, onClick);
        }
    }

    /**
     * Page layout: title bar, a weighted scrolling column of from/to and amount input, then a
     * footer of notices and the confirm button. Callback roles follow from their use: onBack
     * goes to the title bar, onAmountChange to onTokenClick to ChainSelectionSection (amount change, max,
     * token pick), onSwitchClick to the switch button, onConfirmClick to the confirm button.
     */
    public static final void TransferContent(@NotNull final TransferUiState uiState, @NotNull final Function0<Unit> onBack,
            @NotNull final Function1<? super String, Unit> onAmountChange, @NotNull final Function0<Unit> onMaxClick,
            @NotNull final Function0<Unit> onTokenClick, @NotNull final Function0<Unit> onSwitchClick,
            @NotNull final Function0<Unit> onConfirmClick, @Nullable Composer composer, final int changed) {
        ComposerImpl composer2 = composer.h(-217774005);
        // Each of the seven arguments owns a three-bit slot starting at bit 1. uiState sets 4 or 2
        // through K, and the six callbacks set 32/16 up to 1048576/524288 through y, in parameter
        // order.
        int dirty = changed | (composer2.K(uiState) ? 4 : 2) | (composer2.y(onBack) ? 32 : 16) | (composer2.y(onAmountChange) ? 256 : 128) | (composer2.y(onMaxClick) ? 2048 : 1024) | (composer2.y(onTokenClick) ? 16384 : 8192) | (composer2.y(onSwitchClick) ? 131072 : 65536) | (composer2.y(onConfirmClick) ? 1048576 : 524288);
        // 599186 is the sum of all seven low flags, and adding bit 0 gives mask 599187. So the
        // page is skipped only when every check chose its low flag, bit 0 is clear and i() returns
        // true.
        if ((599187 & dirty) == 599186 && composer2.i()) {
            composer2.D();
        } else {
            // The outer column fills the screen with the page background and then takes padding
            // from field f of the insets holder. Its children stack from the top and are centered
            // horizontally.
            Modifier modifierBackground = BackgroundKt.b(SizeKt.c, composer2.M(AppThemeProviders.colorsLocal).backgroundColors.page, k1_2.a);
            WeakHashMap<View, WindowInsetsHolder> viewMap = WindowInsetsHolder.v;
            Modifier modifierSystemBarsPadding = WindowInsetsPaddingKt.d(modifierBackground, WindowInsetsHolder.Companion.c(composer2).f);
            androidx.compose.foundation.layout.f_2.k top = f_2.b;
            androidx.compose.ui.f_2.a_2 centerHorizontally = Alignment.Companion.m;
            z_2 measurePolicyA = ColumnKt.a(top, centerHorizontally, composer2, 0);
            int hashCode = Long.hashCode(composer2.T);
            b2_2 compositionLocalMap = composer2.Q();
            Modifier modifierC = ComposedModifierKt.c(composer2, modifierSystemBarsPadding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // The Updater setters are kept in locals here so that the three nested nodes below
            // repeat this B(), C-or-n, Updater sequence with the same functions.
            composer2.B();
            if (composer2.S) {
                composer2.C(constructor);
            } else {
                composer2.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.f;
            Updater.d(composer2, measurePolicyA, function2);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> function22 = ComposeUiNode.Companion.e;
            Updater.d(composer2, compositionLocalMap, function22);
            Integer compositeKeyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.g;
            Updater.a(composer2, compositeKeyHash, function23);
            Function1<ComposeUiNode, Unit> function12 = ComposeUiNode.Companion.h;
            Updater.c(composer2, function12);
            Function2<ComposeUiNode, Modifier, Unit> function24 = ComposeUiNode.Companion.d;
            Updater.d(composer2, modifierC, function24);
            int transfer = com.landaza.common.R.string.transfer;
            // dirty & 112 is onBack's slot (bits 4-6), already at the title bar's second position.
            TitleBarKt.TitleBar(transfer, onBack, composer2, dirty & 112);
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            // The scrolling column is full width with weight 1 and fill true. It therefore takes
            // the height left over after the title bar and the footer, and the footer stays below
            // it instead of scrolling.
            Modifier modifierVerticalScroll = ScrollKt.b(SizeKt.c(modifierCompanion, 1.0f), ScrollKt.a(composer2), true);
            // For the constant 1.0f this condition is false, so u.a_2.a is not reached. The same
            // holds for the two repeats before each LabeledValue.
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            Modifier modifierWeighted = modifierVerticalScroll.T0(new LayoutWeightElement(1.0f, true));
            float padding16 = 16;
            Modifier modifierPadded = PaddingKt.h(modifierWeighted, padding16, 0.0f, 2);
            // Children of the scrolling column are spaced 16 apart. Only horizontal padding of 16
            // is applied to it.
            z_2 measurePolicyA2 = ColumnKt.a(f_2.g(padding16), centerHorizontally, composer2, 6);
            int hashCode2 = Long.hashCode(composer2.T);
            b2_2 compositionLocalMap2 = composer2.Q();
            Modifier modifierC2 = ComposedModifierKt.c(composer2, modifierPadded);
            composer2.B();
            if (composer2.S) {
                composer2.C(constructor);
            } else {
                composer2.n();
            }
            Updater.d(composer2, measurePolicyA2, function2);
            Updater.d(composer2, compositionLocalMap2, function22);
            nodes.NodeUpdates.setCompositeKeyHash(hashCode2, composer2, function23, composer2, function12);
            Updater.d(composer2, modifierC2, function24);
            Modifier modifierFillMaxWidth = SizeKt.c(modifierCompanion, 1.0f);
            // The row spaces the from card, the switch button and the to card 6 apart across the
            // full width, aligned by Alignment.Companion.k.
            r2_2 measurePolicyA3 = RowKt.a(f_2.g(6), Alignment.Companion.k, composer2, 54);
            int hashCode3 = Long.hashCode(composer2.T);
            b2_2 compositionLocalMap3 = composer2.Q();
            Modifier modifierC3 = ComposedModifierKt.c(composer2, modifierFillMaxWidth);
            composer2.B();
            if (composer2.S) {
                composer2.C(constructor);
            } else {
                composer2.n();
            }
            Updater.d(composer2, measurePolicyA3, function2);
            Updater.d(composer2, compositionLocalMap3, function22);
            nodes.NodeUpdates.setCompositeKeyHash(hashCode3, composer2, function23, composer2, function12);
            Updater.d(composer2, modifierC3, function24);
            String strStringResource = z0.f_2.b(composer2, com.landaza.common.R.string.convert_sell_from);
            String fromText = uiState.fromText;
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Both cards get weight 1, so they split the row width left after the fixed 32-unit
            // button evenly. The Float.MAX_VALUE clamp leaves 1.0f unchanged. Passing 0 as changed
            // leaves LabeledValue to run all three of its own checks.
            LabeledValue(strStringResource, fromText, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer2, 0);
            // Shifting right by 15 moves onSwitchClick's slot (bits 16-17) to bits 1-2, which is slot
            // 0 of CoinSwitchButton. The same value is reused at the confirm button: 112 there
            // picks up onConfirmClick, which lands in slot 1.
            int shiftedBits = dirty >> 15;
            CoinSwitchButton(onSwitchClick, composer2, shiftedBits & 14);
            String strStringResource2 = z0.f_2.b(composer2, com.landaza.common.R.string.to);
            String toText = uiState.toText;
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LabeledValue(strStringResource2, toText, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer2, 0);
            // This pairs with the row's B(). The V(true) after ChainSelectionSection pairs with
            // the scrolling column's B().
            composer2.V(true);
            String symbol = uiState.symbol;
            String tokenLogoUrl = uiState.tokenLogoUrl;
            int tokenLogoFallback = uiState.tokenLogoFallback;
            String amountText = uiState.amountText;
            String transferableLabel = z0.f_2.b(composer2, com.landaza.common.R.string.dex_transferable_amount);
            String transferableAmount = uiState.transferableAmount;
            // Shifting left by 12 moves onAmountChange, onMaxClick and onTokenClick into ChainSelectionSection
            // slots 6, 7 and 8. The masks 3670016, 29360128 and 234881024 keep exactly those
            // slots. 805306368 fills slot 9 for the first null, and 1024 marks parameter 10 as
            // defaulted.
            int shiftedLeft = dirty << 12;
            DepositComposablesKt.ChainSelectionSection(amountText, symbol, tokenLogoUrl, tokenLogoFallback, transferableLabel, transferableAmount, onAmountChange, onMaxClick, onTokenClick, null, null, composer2, (shiftedLeft & 3670016) | 805306368 | (shiftedLeft & 29360128) | (shiftedLeft & 234881024), 1024);
            composer2.V(true);
            androidx.compose.foundation.layout.b_2 bottomInsets = WindowInsetsHolder.Companion.c(composer2).c;
            j1.d_2 density = (j1.d_2) composer2.M(CompositionLocalsKt.h);
            // hasBottomInset is 1 when e().d of the insets in field c is positive. It is computed
            // before the footer is opened.
            int hasBottomInset = bottomInsets.e().d > 0 ? 1 : 0;
            Modifier modifierFillMaxWidth2 = SizeKt.c(modifierCompanion, 1.0f);
            androidx.compose.foundation.layout.b_2 firstInsets = WindowInsetsHolder.Companion.c(composer2).c;
            androidx.compose.foundation.layout.b_2 secondInsets = WindowInsetsHolder.Companion.c(composer2).e;
            // The footer is padded by the union of insets c and e. It then adds 16 on the start,
            // top and end and 24 at the bottom, and its children are spaced 12 apart.
            Modifier modifierI = PaddingKt.i(WindowInsetsPaddingKt.d(modifierFillMaxWidth2, new UnionInsets(firstInsets, secondInsets)), padding16, padding16, padding16, 24);
            z_2 measurePolicyA4 = ColumnKt.a(f_2.g(12), centerHorizontally, composer2, 6);
            int hashCode4 = Long.hashCode(composer2.T);
            b2_2 compositionLocalMap4 = composer2.Q();
            Modifier modifierC4 = ComposedModifierKt.c(composer2, modifierI);
            composer2.B();
            if (composer2.S) {
                composer2.C(constructor);
            } else {
                composer2.n();
            }
            Updater.d(composer2, measurePolicyA4, function2);
            Updater.d(composer2, compositionLocalMap4, function22);
            nodes.NodeUpdates.setCompositeKeyHash(hashCode4, composer2, function23, composer2, function12);
            Updater.d(composer2, modifierC4, function24);
            // The L/V(false) pairs form two groups. The outer one spans the whole notice block and
            // the inner one only the zeroBalanceTip call, so each group opens and closes on every
            // path.
            composer2.L(626120768);
            // Notices are only shown while the bottom inset is zero
            if (hasBottomInset == 0) {
                String zeroBalanceTip = uiState.zeroBalanceTip;
                composer2.L(626122446);
                // Each notice is optional: a null zeroBalanceTip or a null getAsterNoticeText()
                // result adds nothing. When both are present, the tip comes first.
                if (zeroBalanceTip != null) {
                    DepositComposablesKt.NumberedInfoList(zeroBalanceTip, null, null, composer2, 0, 6);
                    Unit unit = Unit.INSTANCE;
                }
                composer2.V(false);
                String noticeText = uiState.getAsterNoticeText();
                if (noticeText != null) {
                    DepositComposablesKt.NumberedInfoList(noticeText, null, null, composer2, 0, 6);
                    Unit unit2 = Unit.INSTANCE;
                }
            }
            composer2.V(false);
            String strStringResource3 = z0.f_2.b(composer2, transfer);
            boolean confirmEnabled = uiState.confirmEnabled;
            // shiftedBits & 112 forwards onConfirmClick's flags in slot 1. 384 sets both flags of
            // slot 2, the full-width modifier created here. The label reuses the title bar's
            // string id, and uiState.confirmEnabled decides whether the button is enabled.
            PrimaryButtonKt.PrimaryButton(strStringResource3, onConfirmClick, SizeKt.c(modifierCompanion, 1.0f), null, null, null, confirmEnabled, 0.0f, null, composer2, (shiftedBits & 112) | 384, 0, 1784);
            // These calls close the footer column and then the outer column, the reverse of the
            // order in which their B() calls opened them.
            composer2.V(true);
            composer2.V(true);
        }
        // The restart lambda captures all seven arguments and the original changed value, so recomposition
        // repeats this call exactly.
        k2_2 scopeUpdateScope = composer2.X();
        // When X() returns null, no restart lambda is kept.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ComposeSlotLambda(uiState, onBack, onAmountChange, onMaxClick, onTokenClick, onSwitchClick, onConfirmClick, changed);
        }
    }
}
