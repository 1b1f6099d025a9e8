/*
 * Composable functions for a token swap screen, all static with no fields. swapScreen takes a
 * SwapUiState and nine callbacks, hands a title bar, a swap button and a body to t3_2.a, and adds
 * a coin picker sheet when state.showSelectSheet is true. The body calls usdfTipText, swapInputs,
 * an optional warning text, balanceRow and estimatedPriceRow, so data flows one way: from the
 * state fields into these functions. swapInputs stacks an input card, a read-only target card and
 * swapIconBox through a custom three-child measure policy. Each composable folds its parameters
 * into a change mask, may skip its body under a bit test on that mask, and on exit registers an
 * object carrying its arguments so it can run again; truncateDecimals is a separate pure string
 * helper.
 */
package app.swap;

import functions.TriFunction;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.gestures.c2_2;
import androidx.compose.foundation.gestures.q2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.s2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.i0_2;
import androidx.compose.foundation.text.i1_2;
import androidx.compose.foundation.text.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.t3_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.k1_2;
import androidx.compose.ui.layout.m0_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.layout.o0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.g0_2;
import androidx.compose.ui.text.v0_2;

import app.callbacks2.DispatchFunction;
import app.di3.TinkKeyAdapter;
import app.icons.ArrowDownIcons;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import com.landaza.common.R;
import com.landaza.futures.preference.RequestParams;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceContent;
import com.landaza.launcher.dex.feature.featurehub.FeatureModifierContent;
import com.landaza.ui.components.TitleBarKt;
import com.landaza.ui.components.button.PrimaryButtonKt;
import com.landaza.ui.components.dialog.SelectOneBottomSheetKt;
import com.valtatix.appkit.ui.components.internal.commons.EstimatedPriceRowRestartLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import v.h_2;

/**
 * Holds only static functions and keeps no instance state, so anything shared between passes goes
 * through the composer argument and the objects it returns.
 */
public final class SwapScreens {
    /**
     * Draws the source card, the target card and the swap icon as one layout node. state supplies
     * symbols, logos, amounts and fromClickable, onAmountChange receives text typed into the
     * amount field, and onFromClick is handed on only when the source token may be picked.
     */
    public static final void swapInputs(SwapUiState state, Function1<? super String, Unit> onAmountChange, Function0<Unit> onFromClick, k_2 composer, int changed) {
        m_2 nodeHolder = composer.h(-47584467);
        // Each parameter owns a three-bit slot, where 4 means K or y reported a change and 2 means
        // it did not. With changed = 0 and nothing changed the sum is 2 | 16 | 128 = 146, which
        // survives the 0x93 mask and lets D() replace the body when i() is true. Any reported
        // change drops the matching 2, 16 or 128 bit, and bit 0 of changed also forces the body.
        if ((((nodeHolder.K(state) ? 4 : 2) | changed | (nodeHolder.y(onAmountChange) ? 32 : 16) | (nodeHolder.y(onFromClick) ? 256 : 128)) & 0x93) == 146 && nodeHolder.i()) {
            nodeHolder.D();
        } else {
            // The measure policy below captures this value and passes it to scope.D0 to get the
            // integer gap it puts between the two cards.
            float spacing = 8;
            nodeHolder.L(1734880557);
            // The L/V pair brackets a remembered holder: w() is compared with the empty marker,
            // and only on a match is a new holder made from Boolean.FALSE and handed to p(). The
            // swapping flag therefore keeps its value across passes instead of resetting.
            Object value = nodeHolder.w();
            k_2.a_2.a empty = k_2.a_2.a;
            if (value == empty) {
                value = i_2.h(Boolean.FALSE);
                nodeHolder.p(value);
            }
            n1_2 swapping = (n1_2) value;
            nodeHolder.V(false);
            androidx.compose.ui.j_2 oModifier = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F);
            nodeHolder.L(1734940890);
            Object value2 = nodeHolder.w();
            if (value2 == empty) {
                // Stacks the first two children with a gap; the third (swap icon) is measured without constraints
                value2 = new n0_2() {
                    @Override
                    public final o0_2 c(androidx.compose.ui.layout.p0_2 scope, List<? extends m0_2> measurables, long constraints) {
                        int gap = scope.D0(spacing);
                        // Children are read by index, so the emission order below (pill, chip,
                        // swapIconBox) must stay as it is. Fewer than three children makes get(2)
                        // throw IndexOutOfBoundsException, and a fourth child would be neither
                        // measured nor placed here.
                        k1_2 first = measurables.get(0).Q(constraints);
                        k1_2 second = measurables.get(1).Q(constraints);
                        k1_2 swapIcon = measurables.get(2).Q(j1.c.b(0, 0, 15));
                        // Height is the two cards plus one gap and leaves the icon out, so the
                        // icon adds no height of its own. For example, cards 120 and 96 px tall
                        // with a 21 px gap give 237 px.
                        int height = first.b + gap + second.b;
                        // Width comes straight from the constraints through j1.b_2.h, not from the
                        // children, so the cards' measured widths never change the node's width.
                        int width = j1.b_2.h(constraints);
                        // CenteredLayoutPlacer receives all three placeables, the gap and the
                        // width, so any change to where the icon sits relative to the cards
                        // belongs there.
                        return androidx.compose.ui.layout.p0_2.z1(scope, width, height, new CenteredLayoutPlacer(first, second, gap, swapIcon, width));
                    }
                };
                nodeHolder.p(value2);
            }
            n0_2 measurePolicy = (n0_2) value2;
            nodeHolder.V(false);
            // This node setup repeats in every function below. The hash of T, the local map from
            // Q() and the composed modifier are collected first. B() then opens the node, S picks
            // between C with the ComposeUiNode factory and n(), and the x3_2 calls apply measure
            // policy, local map, key, the h updater and modifier in that order.
            int hashCode = Long.hashCode(nodeHolder.T);
            b2_2 localMap = nodeHolder.Q();
            androidx.compose.ui.j_2 oModifier2 = ComposedModifierKt.c(nodeHolder, oModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> oFunction0 = ComposeUiNode.Companion.b;
            nodeHolder.B();
            if (nodeHolder.S) {
                nodeHolder.C(oFunction0);
            } else {
                nodeHolder.n();
            }
            x3_2.d(nodeHolder, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(nodeHolder, localMap, ComposeUiNode.Companion.e);
            x3_2.a(nodeHolder, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(nodeHolder, ComposeUiNode.Companion.h);
            x3_2.d(nodeHolder, oModifier2, ComposeUiNode.Companion.d);
            // The 384 flag marks the content lambda as stable for the input card (pill).
            TokenComponents.pill(z0.f_2.b(nodeHolder, R.string.convert_sell_from), (Boolean) swapping.getValue(), l_2.c(-927282186, new TriFunction() {
                @Override
                public final Object invoke(Object s2Var, Object composerArg, Object intValue) {
                    s2_2 rowScope = (s2_2) s2Var;
                    k_2 composer2 = (k_2) composerArg;
                    int intValue2 = ((Number) intValue).intValue();
                    // This is the same skip test for a content lambda. When the caller leaves bits
                    // 1 and 2 empty, the row scope is checked with K and folded in. With nothing
                    // changed, scope bit 2 plus the caller's bit 16 give 18 under mask 0x13, and
                    // D() runs instead of the row content.
                    if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.K(rowScope) ? 4 : 2) : intValue2) & 0x13) == 18 && composer2.i()) {
                        composer2.D();
                    } else {
                        SwapUiState current = state;
                        String symbol = current.fromSymbol;
                        String icon = current.fromLogoUrl;
                        // fromClickable gates both arguments together. When it is false the row
                        // gets null as its click callback as well as false, so it is never handed
                        // onFromClick.
                        boolean selectable = current.fromClickable;
                        TokenComponents.tokenRow(0, composer2, symbol, icon, selectable ? onFromClick : null, selectable);
                        androidx.compose.ui.j_2.a_2 base = androidx.compose.ui.j_2.a_2.a;
                        x2_2.a(composer2, SizeKt.m(base, 8));
                        String amount = current.amountText;
                        // fromUsd becomes the field's placeholder text and swap_amount_hint its
                        // resource hint. Both go to inputField together with the caller's
                        // onAmountChange as received.
                        String placeholder = current.fromUsd;
                        int swapAmountHint = R.string.swap_amount_hint;
                        composer2.L(1945980191);
                        Object nextSlot = composer2.w();
                        if (nextSlot == k_2.a_2.a) {
                            // The focus handler is remembered together with the swapping holder,
                            // so focus changes update the flag that the input card (pill) reads.
                            nextSlot = new c2_2(swapping, 4);
                            composer2.p(nextSlot);
                        }
                        Function1 focusHandler = (Function1) nextSlot;
                        composer2.F();
                        androidx.compose.ui.j_2 fieldModifier = rowScope.a(base, 1.0F, true);
                        // 24576 is a fixed mask handed to inputField and does not carry this
                        // lambda's own change bits.
                        TokenComponents.inputField(amount, placeholder, swapAmountHint, onAmountChange, focusHandler, fieldModifier, composer2, 24576);
                    }
                    return Unit.INSTANCE;
                }
            }, nodeHolder), nodeHolder, 384);
            TokenComponents.chip(z0.f_2.b(nodeHolder, R.string.swap_label_to), l_2.c(-214889026, new TriFunction() {
                @Override
                public final Object invoke(Object s2Var, Object composerArg, Object intValue) {
                    s2_2 rowScope = (s2_2) s2Var;
                    k_2 composer2 = (k_2) composerArg;
                    int intValue2 = ((Number) intValue).intValue();
                    if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.K(rowScope) ? 4 : 2) : intValue2) & 0x13) == 18 && composer2.i()) {
                        composer2.D();
                    } else {
                        SwapUiState state2 = state;
                        // The target row always gets null and false, so no click callback is
                        // passed to it. It also gets 3456 as its mask instead of the 0 used for
                        // the source row.
                        TokenComponents.tokenRow(3456, composer2, state2.toSymbol, state2.toLogoUrl, null, false);
                        androidx.compose.ui.j_2.a_2 base = androidx.compose.ui.j_2.a_2.a;
                        x2_2.a(composer2, SizeKt.m(base, 8));
                        String toAmount = state2.toAmount;
                        // An empty toAmount is shown as "0" so the card never renders blank text.
                        // Any other text, such as "0.00", is shown unchanged.
                        String string = toAmount.length() == 0 ? "0" : toAmount;
                        v0_2 style = composer2.M(AsterThemeProviders.typographyLocal).h3;
                        long color = composer2.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
                        // The received amount uses the h3 style and the primary text color, and
                        // takes the width the row scope gives it after the token row and spacer.
                        x6_2.b(string, SizeKt.c(rowScope.a(base, 1.0F, true), 1.0F), color, 0L, null, 0L, new i1.g_2(6), 0L, 0, false,
                                0, 0, null, style, composer2, 0, 0, 65016);
                    }
                    return Unit.INSTANCE;
                }
            }, nodeHolder), nodeHolder, 48);
            // Emitted third, so it becomes measurables.get(2) in the policy above, where it is
            // measured with the constraints from j1.c.b(0, 0, 15) instead of the parent's.
            swapIconBox(null, nodeHolder, 0);
            // Closes the node opened by B() above. The earlier V(false) calls only close the
            // remembered-value groups.
            nodeHolder.V(true);
        }
        // X() is read after the body in both branches. When it is non-null, its d field gets an
        // i1_2 carrying the caller's changed (not the combined mask), the state and both
        // callbacks, so a rerun starts from the original flags.
        k2_2 k2_2Var = nodeHolder.X();
        if (k2_2Var != null) {
            k2_2Var.d = new i1_2(changed, 9, state, onAmountChange, onFromClick);
        }
    }

    /**
     * Draws one full-width row. A secondary-color balance label sits on one side, and a nested row
     * with 4 spacing holds the balance text and a link-colored max label that carries onMaxClick.
     */
    public static final void balanceRow(String balance, Function0<Unit> onMaxClick, k_2 composer, int changed) {
        m_2 nodeHolder = composer.h(1930678746);
        // dirty keeps the caller's bits plus balance in the 4/2 slot and onMaxClick in the 32/16
        // slot. With nothing changed this gives 2 | 16 = 18, which passes the 0x13 test and allows
        // a skip.
        int dirty = changed | (nodeHolder.K(balance) ? 4 : 2) | (nodeHolder.y(onMaxClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && nodeHolder.i()) {
            nodeHolder.D();
        } else {
            androidx.compose.ui.j_2.a_2 aVar = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 oModifier = SizeKt.c(aVar, 1.0F);
            androidx.compose.foundation.layout.f_2.g arrangement = androidx.compose.foundation.layout.f_2.f;
            androidx.compose.ui.f_2.b_2 alignment = androidx.compose.ui.d_2.a_2.k;
            // alignment is reused for the nested row below, so both rows align their children the
            // same way.
            r2_2 rowPolicy = p2_2.a(arrangement, alignment, nodeHolder, 54);
            int hashCode = Long.hashCode(nodeHolder.T);
            b2_2 localMap = nodeHolder.Q();
            androidx.compose.ui.j_2 oModifier2 = ComposedModifierKt.c(nodeHolder, oModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> oFunction0 = ComposeUiNode.Companion.b;
            nodeHolder.B();
            if (nodeHolder.S) {
                nodeHolder.C(oFunction0);
            } else {
                nodeHolder.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(nodeHolder, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(nodeHolder, localMap, setLocalMap);
            Integer compositeKey = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.g;
            x3_2.a(nodeHolder, compositeKey, setCompositeKey);
            Function1<ComposeUiNode, Unit> applyUpdates = ComposeUiNode.Companion.h;
            x3_2.c(nodeHolder, applyUpdates);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(nodeHolder, oModifier2, setModifier);
            String balanceLabel = z0.f_2.b(nodeHolder, R.string.balance);
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            v0_2 typographyStyle = ((AsterTypography) nodeHolder.M(typographyLocal)).body2;
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            x6_2.b(balanceLabel, null, ((AsterColorScheme) nodeHolder.M(colorsLocal)).textColors.getSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typographyStyle, nodeHolder, 0, 0, 65530);
            // The nested row's node is opened before the outer one is closed, which is why two
            // V(true) calls end this branch.
            r2_2 rowPolicy2 = p2_2.a(androidx.compose.foundation.layout.f_2.g(4), alignment, nodeHolder, 54);
            int hashCode2 = Long.hashCode(nodeHolder.T);
            b2_2 localMap2 = nodeHolder.Q();
            androidx.compose.ui.j_2 oModifier3 = ComposedModifierKt.c(nodeHolder, aVar);
            nodeHolder.B();
            if (nodeHolder.S) {
                nodeHolder.C(oFunction0);
            } else {
                nodeHolder.n();
            }
            x3_2.d(nodeHolder, rowPolicy2, setMeasurePolicy);
            x3_2.d(nodeHolder, localMap2, setLocalMap);
            // TinkKeyAdapter.setComposableContent receives the key and the two updaters that the
            // outer row passes to x3_2.a and x3_2.c.
            TinkKeyAdapter.setComposableContent(hashCode2, nodeHolder, setCompositeKey, nodeHolder, applyUpdates);
            x3_2.d(nodeHolder, oModifier3, setModifier);
            v0_2 balanceStyle = ((AsterTypography) nodeHolder.M(typographyLocal)).body2;
            // dirty & 0xe forwards only the balance slot, so the text call learns whether balance
            // itself changed. The label and max texts pass 0.
            x6_2.b(balance, null, ((AsterColorScheme) nodeHolder.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, balanceStyle, nodeHolder, dirty & 0xe, 0,
                    65530);
            String maxLabel = z0.f_2.b(nodeHolder, R.string.max);
            v0_2 style = ((AsterTypography) nodeHolder.M(typographyLocal)).subtitle6;
            long maxColor = ((AsterColorScheme) nodeHolder.M(colorsLocal)).textColors.getLink();
            // onMaxClick is used nowhere else in this function; it reaches the UI only through the
            // modifier built around the max label.
            x6_2.b(maxLabel, d2.j(androidx.compose.foundation.b0_2.d(15, aVar, null, onMaxClick, false), 2, 0.0F, 0.0F, 0.0F, 14),
                    maxColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, nodeHolder, 0, 0, 65528);
            // Closes the nested row first and then the outer row, matching the two B() calls in
            // reverse order.
            nodeHolder.V(true);
            nodeHolder.V(true);
        }
        k2_2 k2_2Var = nodeHolder.X();
        if (k2_2Var != null) {
            k2_2Var.d = new i0_2(changed, 10, balance, onMaxClick);
        }
    }

    /**
     * Uses the same outer row layout as balanceRow but has no nested row: a secondary-color label
     * followed by the price string in the primary color.
     */
    public static final void estimatedPriceRow(String price, k_2 composer, int changed) {
        m_2 nodeHolder = composer.h(-1996292829);
        int dirty = changed | (nodeHolder.K(price) ? 4 : 2);
        // With a single parameter the test needs only mask 3. If price is unchanged and changed =
        // 0, the value is 2 and the body can be skipped.
        if ((dirty & 3) == 2 && nodeHolder.i()) {
            nodeHolder.D();
        } else {
            androidx.compose.ui.j_2 oModifier = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.k, nodeHolder, 54);
            int hashCode = Long.hashCode(nodeHolder.T);
            b2_2 localMap = nodeHolder.Q();
            androidx.compose.ui.j_2 oModifier2 = ComposedModifierKt.c(nodeHolder, oModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> oFunction0 = ComposeUiNode.Companion.b;
            nodeHolder.B();
            if (nodeHolder.S) {
                nodeHolder.C(oFunction0);
            } else {
                nodeHolder.n();
            }
            x3_2.d(nodeHolder, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(nodeHolder, localMap, ComposeUiNode.Companion.e);
            x3_2.a(nodeHolder, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(nodeHolder, ComposeUiNode.Companion.h);
            x3_2.d(nodeHolder, oModifier2, ComposeUiNode.Companion.d);
            String estPriceLabel = z0.f_2.b(nodeHolder, R.string.swap_est_price);
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            v0_2 typographyStyle = ((AsterTypography) nodeHolder.M(typographyLocal)).body2;
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            x6_2.b(estPriceLabel, null, ((AsterColorScheme) nodeHolder.M(colorsLocal)).textColors.getSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typographyStyle, nodeHolder, 0, 0, 65530);
            v0_2 priceStyle = ((AsterTypography) nodeHolder.M(typographyLocal)).body2;
            // dirty & 0xe forwards the price slot to the text call, just as balanceRow does for
            // the balance.
            x6_2.b(price, null, ((AsterColorScheme) nodeHolder.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, priceStyle, nodeHolder, dirty & 0xe, 0,
                    65530);
            nodeHolder.V(true);
        }
        k2_2 k2_2Var = nodeHolder.X();
        if (k2_2Var != null) {
            k2_2Var.d = new EstimatedPriceRowRestartLambda(price, changed, 1);
        }
    }

    /**
     * Builds one annotated string and hands it, with a click handler, to x0_2.a. The string holds
     * the formatted tip in the primary color, a space, then the localized learn-more text in the
     * link color under a LEARN_MORE annotation.
     */
    public static final void usdfTipText(String prefix, String amount, String suffix, Function0<Unit> onLearnMoreClick, k_2 composer, int changed) {
        m_2 nodeHolder = composer.h(2064409786);
        // There are four slots: prefix 4/2, amount 32/16, suffix 256/128 and onLearnMoreClick
        // 2048/1024. With nothing changed they add to 2 + 16 + 128 + 1024 = 1170, the value the
        // 0x493 mask must leave for a skip.
        int dirty = changed | (nodeHolder.K(prefix) ? 4 : 2) | (nodeHolder.K(amount) ? 32 : 16) | (nodeHolder.K(suffix) ? 256 : 128) | (nodeHolder.y(onLearnMoreClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && nodeHolder.i()) {
            nodeHolder.D();
        } else {
            // The tip resource is formatted with prefix, amount and suffix in that order, plus a
            // fourth fixed argument.
            String string = z0.f_2.a(R.string.swap_usdf_tip_str, new Object[]{prefix, amount, suffix, ""}, nodeHolder);
            String learnMore = z0.f_2.b(nodeHolder, R.string.ms_learn_more);
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            long linkColor = ((AsterColorScheme) nodeHolder.M(colorsLocal)).textColors.getLink();
            long textColor = ((AsterColorScheme) nodeHolder.M(colorsLocal)).textColors.getPrimary();
            v0_2 body1Style = nodeHolder.M(AsterThemeProviders.typographyLocal).caption1;
            androidx.compose.ui.text.b_2.b_3 consArray = new androidx.compose.ui.text.b_2.b_3();
            // The index returned by k is handed back to h in the finally block, so each push is
            // matched even if the append in between throws.
            int start = consArray.k(new g0_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                // Trailing whitespace is cut from the formatted text, so exactly one space,
                // appended next, separates it from the link.
                consArray.e(StringsKt.trimEnd(string).toString());
                Unit ignored = Unit.INSTANCE;
            } finally {
                consArray.h(start);
            }
            consArray.a.append(' ');
            // The "learn more" part is tagged so a click on it can be recognised
            consArray.j("LEARN_MORE", "learn");
            int start2 = consArray.k(new g0_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                consArray.e(learnMore);
            } finally {
                consArray.h(start2);
            }
            // g() comes right after the link text and nothing follows it. The range opened by j
            // therefore holds only the link text, not the tip or the space.
            consArray.g();
            androidx.compose.ui.text.b_2 annotated = consArray.l();
            nodeHolder.L(-406544749);
            // The handler is rebuilt when onLearnMoreClick's slot reads 2048 (changed) or K
            // reports a new annotated string; otherwise the stored q2_2 is reused. For example, a
            // new callback with the same text yields 2048 under 0x1c00, so a fresh handler
            // captures it.
            boolean invalid = (dirty & 0x1c00) == 2048 | nodeHolder.K(annotated);
            Object value = nodeHolder.w();
            if (invalid || value == k_2.a_2.a) {
                value = new q2_2(21, annotated, onLearnMoreClick);
                nodeHolder.p(value);
            }
            Function1 clickHandler = (Function1) value;
            nodeHolder.V(false);
            // body1Style, which holds caption1, is the base style, and the colors come from the
            // spans inside annotated.
            x0_2.a(annotated, null, body1Style, false, 0, 0, null, clickHandler, nodeHolder, 0);
        }
        k2_2 k2_2Var = nodeHolder.X();
        if (k2_2Var != null) {
            k2_2Var.d = new RequestParams(prefix, amount, suffix, onLearnMoreClick, changed, 2);
        }
    }

    /**
     * Keeps only digits and the first decimal point, cutting the fraction to at most {@code decimals} digits.
     */
    @NotNull
    public static final String truncateDecimals(int decimals, @NotNull String value) {
        // Worked example with decimals = 2 and value "1,234.5678.9": the comma and the second
        // point are dropped, giving "1234.56789" with pointIndex 4. After the increment, maxLength
        // is 5 + 2 = 7, so the result is "1234.56".
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        int pointIndex = -1;
        for (int index = 0; index < length; index++) {
            char charAt = value.charAt(index);
            // Character.isDigit also accepts Unicode decimal digits outside 0-9, such as
            // Arabic-Indic digits, and those are kept as they are.
            if (Character.isDigit(charAt)) {
                builder.append(charAt);
            } else if (charAt == '.' && pointIndex == -1) {
                // pointIndex is a position in the cleaned text, not in value, so characters
                // dropped before the point do not shift the cut.
                pointIndex = builder.length();
                builder.append(charAt);
            } else {
                // Any other character, including a second point, a sign or a space, is dropped;
                // "-1.5" comes back as "1.5".
                Unit ignored = Unit.INSTANCE;
            }
        }
        // Without a point the digits come back whole at any length, and input with no digits and
        // no point gives an empty result.
        if (pointIndex >= 0) {
            pointIndex++;
            // Negative decimals count as 0, which still keeps the point itself: "3.75" with -1
            // gives "3.".
            int maxLength = pointIndex + (decimals < 0 ? 0 : decimals);
            // Cutting only shortens the text and never rounds: "0.999" with 2 decimals gives
            // "0.99".
            if (builder.length() > maxLength) {
                builder.setLength(maxLength);
            }
        }
        return builder.toString();
    }

    /**
     * Draws a box of size 32 clipped to defaultShape, filled with bg1 and outlined with a width-1
     * line-color border in the same shape. Inside it sits an arrow-down icon of size 18 in the
     * secondary text color.
     */
    public static final void swapIconBox(androidx.compose.ui.j_2 modifier, k_2 composer, int changed) {
        m_2 nodeHolder = composer.h(-782043201);
        // changed | 6 always sets bit 1, so the test depends only on bit 0. changed = 0 gives 6 &
        // 3 = 2 and allows a skip, while changed = 1 gives 3 and forces the body; the modifier
        // argument plays no part in the test.
        if (((changed | 6) & 3) == 2 && nodeHolder.i()) {
            nodeHolder.D();
        } else {
            float size = 32;
            androidx.compose.ui.j_2.a_2 aVar = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 sizeModifier = SizeKt.j(aVar, size);
            h_2 defaultShape = v.i_2.a;
            // The clip is applied before background and border so the fill follows the shape, and
            // the border gets the same shape so its outline matches.
            androidx.compose.ui.j_2 clipResult = androidx.compose.ui.draw.h_2.a(sizeModifier, defaultShape);
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            androidx.compose.ui.j_2 backgroundModifier = BackgroundKt.b(clipResult, ((AsterColorScheme) nodeHolder.M(colorsLocal)).backgroundColors.getBg1(),
                    androidx.compose.ui.graphics.k1_2.a);
            androidx.compose.ui.j_2 borderModifier = androidx.compose.foundation.n_2.a(1, ((AsterColorScheme) nodeHolder.M(colorsLocal)).lineColors.getLine(), backgroundModifier, defaultShape);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int hashCode = Long.hashCode(nodeHolder.T);
            b2_2 localMap = nodeHolder.Q();
            androidx.compose.ui.j_2 oModifier22 = ComposedModifierKt.c(nodeHolder, borderModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> oFunction0 = ComposeUiNode.Companion.b;
            nodeHolder.B();
            if (nodeHolder.S) {
                nodeHolder.C(oFunction0);
            } else {
                nodeHolder.n();
            }
            x3_2.d(nodeHolder, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(nodeHolder, localMap, ComposeUiNode.Companion.e);
            x3_2.a(nodeHolder, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(nodeHolder, ComposeUiNode.Companion.h);
            x3_2.d(nodeHolder, oModifier22, ComposeUiNode.Companion.d);
            o1_2.b(ArrowDownIcons.getArrowDown(), null, SizeKt.j(aVar, 18), ((AsterColorScheme) nodeHolder.M(colorsLocal)).textColors.getSecondary(), nodeHolder, 432, 0);
            nodeHolder.V(true);
            // After a run, the restart object below receives aVar rather than the modifier
            // argument; when the body is skipped, it receives the argument as passed.
            modifier = aVar;
        }
        k2_2 k2_2Var = nodeHolder.X();
        if (k2_2Var != null) {
            k2_2Var.d = new FeatureModifierContent(modifier, changed, 1);
        }
    }

    /**
     * Entry point for the screen. It hands a title bar, the swap button and the body to t3_2.a
     * over a bg1 background, and adds the coin picker sheet after it while state.showSelectSheet
     * is true.
     */
    public static final void swapScreen(@NotNull SwapUiState state, @NotNull Function0<Unit> onBack,
            @NotNull Function1<? super String, Unit> onAmountChange, @NotNull Function0<Unit> onMaxClick,
            @NotNull Function0<Unit> onSwap, @NotNull Function0<Unit> onLearnMoreClick,
            @NotNull Function0<Unit> onFromClick, @NotNull Function1<? super SwapSelectableAsset, Unit> onSelectAsset,
            @NotNull Function0<Unit> onDismissAssetSelector, @Nullable k_2 composer, int changed) {
        m_2 nodeHolder = composer.h(-1900677054);
        // There are nine parameter slots, three bits apart. Their unchanged values 2, 16, 128,
        // 1024, 8192, 65536, 524288, 4194304 and 33554432 add up to 38347922, the value that
        // 0x2492493 must leave for the body to be skipped.
        int dirty = changed | (nodeHolder.K(state) ? 4 : 2) | (nodeHolder.y(onBack) ? 32 : 16) | (nodeHolder.y(onAmountChange) ? 256 : 128) | (nodeHolder.y(onMaxClick) ? 2048 : 1024)
                | (nodeHolder.y(onSwap) ? 16384 : 8192) | (nodeHolder.y(onLearnMoreClick) ? 131072 : 65536) | (nodeHolder.y(onFromClick) ? 1048576 : 524288)
                | (nodeHolder.y(onSelectAsset) ? 8388608 : 4194304) | (nodeHolder.y(onDismissAssetSelector) ? 67108864 : 33554432);
        if ((dirty & 0x2492493) == 38347922 && nodeHolder.i()) {
            nodeHolder.D();
        } else {
            t3_2.a(WindowInsetsPadding_androidKt.c(androidx.compose.ui.j_2.a_2.a), null,
                    l_2.c(-1833380665, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object integer) {
                    k_2 composer2 = (k_2) composerArg;
                    if ((((Number) integer).intValue() & 3) == 2 && composer2.i()) {
                        composer2.D();
                    } else {
                        TitleBarKt.TitleBar(R.string.swap_title, onBack, composer2, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, nodeHolder), l_2.c(765563272, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object integer) {
                    k_2 composer2 = (k_2) composerArg;
                    if ((((Number) integer).intValue() & 3) == 2 && composer2.i()) {
                        composer2.D();
                    } else {
                        String str3 = z0.f_2.b(composer2, R.string.swap_title);
                        // The button is always composed, and canSwap only toggles enabled. onSwap
                        // is passed to it directly.
                        boolean enabled = state.canSwap;
                        androidx.compose.ui.j_2 fillWidth = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F);
                        float side = 16;
                        androidx.compose.ui.j_2 buttonModifier = d2.i(fillWidth, side, 12, side, 48);
                        PrimaryButtonKt.PrimaryButton(str3, onSwap, buttonModifier, null, null, null, enabled, 0.0F, null, composer2, 0,
                                0, 1784);
                    }
                    return Unit.INSTANCE;
                }
            }, nodeHolder), null, null, 0, false, null, 0.0F, 0L, 0L, 0L, nodeHolder.M(AsterThemeProviders.colorsLocal).backgroundColors.getBg1(), 0L,
                    l_2.c(1071431552, new TriFunction() {
                @Override
                public final Object invoke(Object g2Var, Object composerArg, Object intValue) {
                    g2_2 contentPadding = (g2_2) g2Var;
                    k_2 composer2 = (k_2) composerArg;
                    int intValue2 = ((Number) intValue).intValue();
                    if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.K(contentPadding) ? 4 : 2) : intValue2) & 0x13) == 18 && composer2.i()) {
                        composer2.D();
                    } else {
                        androidx.compose.ui.j_2.a_2 aVar = androidx.compose.ui.j_2.a_2.a;
                        // The body modifier is built from the contentPadding this lambda receives
                        // from t3_2.a, then extended with the medium and small values below.
                        androidx.compose.ui.j_2 paddedModifier = d2.e(aVar, contentPadding).T0(SizeKt.c);
                        float medium = 16;
                        androidx.compose.ui.j_2 oModifier5 = d2.h(paddedModifier, medium, 0.0F, 2);
                        float small = 8;
                        androidx.compose.ui.j_2 oModifier = d2.j(oModifier5, 0.0F, small, 0.0F, 0.0F, 13);
                        androidx.compose.foundation.layout.f_2.i_2 arrangement = androidx.compose.foundation.layout.f_2.g(24);
                        androidx.compose.ui.f_2.a_2 alignment = androidx.compose.ui.d_2.a_2.m;
                        // There are three nested columns with alignment m: the outer one with 24
                        // between groups, an inputs group with 16 and a details group with 8. The
                        // same updater functions are reused for all three nodes.
                        z_2 columnPolicy = x_2.a(arrangement, alignment, composer2, 6);
                        int hashCode2 = Long.hashCode(composer2.k());
                        b2_2 localMap = composer2.m();
                        androidx.compose.ui.j_2 oModifier22 = ComposedModifierKt.c(composer2, oModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> oFunction0 = ComposeUiNode.Companion.b;
                        // A null from j() ends in z2_2.a() and a thrown exception before any node
                        // is started, and the same check precedes each nested column.
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(oFunction0);
                        } else {
                            composer2.n();
                        }
                        Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(composer2, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
                        x3_2.d(composer2, localMap, setLocalMap);
                        Integer compositeKey = hashCode2;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.g;
                        x3_2.a(composer2, compositeKey, setCompositeKey);
                        Function1<ComposeUiNode, Unit> applyUpdates = ComposeUiNode.Companion.h;
                        x3_2.c(composer2, applyUpdates);
                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(composer2, oModifier22, setModifier);
                        z_2 inputsPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(medium), alignment, composer2, 6);
                        int hashCode3 = Long.hashCode(composer2.k());
                        b2_2 localMap2 = composer2.m();
                        androidx.compose.ui.j_2 oModifier23 = ComposedModifierKt.c(composer2, aVar);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(oFunction0);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, inputsPolicy, setMeasurePolicy);
                        x3_2.d(composer2, localMap2, setLocalMap);
                        androidx.core.view.e_2.r(hashCode3, composer2, setCompositeKey, composer2, applyUpdates);
                        x3_2.d(composer2, oModifier23, setModifier);
                        SwapUiState swapUiState8 = state;
                        // The tip text comes first in the inputs group, then the cards.
                        // apyTipBase, apyTipTarget and apyTipApy fill prefix, amount and suffix in
                        // that order.
                        SwapScreens.usdfTipText(swapUiState8.apyTipBase, swapUiState8.apyTipTarget, swapUiState8.apyTipApy, onLearnMoreClick, composer2, 0);
                        SwapScreens.swapInputs(swapUiState8, onAmountChange, onFromClick, composer2, 0);
                        // q() closes the inputs column before the warning, so the warning sits in
                        // the outer column between the inputs and the details group.
                        composer2.q();
                        composer2.L(1475215703);
                        // The warning is added only for a non-empty errorMessage, inside its own
                        // L/F group, in the warning color with caption1.
                        if (swapUiState8.errorMessage.length() > 0) {
                            String item15 = swapUiState8.errorMessage;
                            v0_2 style = composer2.M(AsterThemeProviders.typographyLocal).caption1;
                            x6_2.b(item15, null, composer2.M(AsterThemeProviders.colorsLocal).textColors.getWarning(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    style, composer2, 0, 0, 65530);
                        }
                        composer2.F();
                        z_2 detailsPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(small), alignment, composer2, 6);
                        int hashCode4 = Long.hashCode(composer2.k());
                        b2_2 localMap3 = composer2.m();
                        androidx.compose.ui.j_2 oModifier42 = ComposedModifierKt.c(composer2, aVar);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(oFunction0);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, detailsPolicy, setMeasurePolicy);
                        x3_2.d(composer2, localMap3, setLocalMap);
                        androidx.core.view.e_2.r(hashCode4, composer2, setCompositeKey, composer2, applyUpdates);
                        x3_2.d(composer2, oModifier42, setModifier);
                        SwapScreens.balanceRow(swapUiState8.balanceText, onMaxClick, composer2, 0);
                        SwapScreens.estimatedPriceRow(swapUiState8.estPriceText, composer2, 0);
                        // Two q() calls close the details column and then the outer column, in
                        // reverse order of opening.
                        composer2.q();
                        composer2.q();
                    }
                    return Unit.INSTANCE;
                }
            }, nodeHolder), nodeHolder, 3456, 98290);
            // The sheet is composed after t3_2.a at this level and only while showSelectSheet is
            // true; once the flag is false, this branch adds nothing.
            if (state.showSelectSheet) {
                String selectCoin = z0.f_2.b(nodeHolder, R.string.select_coin);
                List<SwapSelectableAsset> assets = state.selectableAssets;
                nodeHolder.L(1798937934);
                // stateChanged is 1 when state's slot reads 4, and then DispatchFunction(state,
                // 13) is rebuilt so onSelect holds the current state. Otherwise the stored one is
                // reused.
                int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object object = nodeHolder.w();
                if (stateChanged != 0 || object == k_2.a_2.a) {
                    object = new DispatchFunction(state, 13);
                    nodeHolder.p(object);
                }
                Function1 onSelect = (Function1) object;
                nodeHolder.V(false);
                ComposableLambdaImpl itemLambda = ComposableCache.itemLambda;
                // Shifting by 12 moves onSelectAsset's slot (bits 22-24) to bits 10-12 and
                // onDismissAssetSelector's slot (bits 25-27) to bits 13-15, the callee's fourth
                // and fifth argument slots. For example, the unchanged values 4194304 and 33554432
                // become 1024 and 8192, and 0x30000 is added as a fixed value for the sixth slot,
                // itemLambda.
                int shifted = dirty >> 12;
                SelectOneBottomSheetKt.showSelectOneBottomSheet(selectCoin, assets, onSelect, onSelectAsset, onDismissAssetSelector, itemLambda, null, null, null,
                        nodeHolder, shifted & 0x1c00 | 0x30000 | shifted & 0xe000, 448);
            }
        }
        k2_2 k2_2Var = nodeHolder.X();
        if (k2_2Var != null) {
            // As in the other functions, the restart object carries every argument and the
            // caller's changed, not dirty.
            k2_2Var.d = new PerpGridMarketplaceContent(state, onBack, onAmountChange, onMaxClick, onSwap, onLearnMoreClick, onFromClick, onSelectAsset, onDismissAssetSelector, changed, 1);
        }
    }
}
