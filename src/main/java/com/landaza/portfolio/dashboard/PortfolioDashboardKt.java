/*
 * Builds the asset-account card of a portfolio dashboard with the Compose runtime. BalanceOverview
 * reads a nullable balance bean and a list of chart points and derives the perpetual, spot, grid
 * and staking figures and their changes. It then emits a titled column of BalanceRow cards, or
 * BalanceRowPlaceholder shimmer cards while the bean is null. Each function works the same way: it
 * starts with a fixed key, builds a dirty bitmask from its arguments, may skip its body, and ends
 * by storing a lambda with its arguments so the call can be replayed. Layout nodes are opened and
 * closed in nested order, so every open needs a matching close on each path through the code.
 */
package com.landaza.portfolio.dashboard;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.m0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.v0_2;

import com.landaza.base.ext.ViewExt;
import com.landaza.compose.components.common.ShimmerDefaults;
import com.landaza.compose.components.common.ShimmerUtils;
import com.landaza.data.beans.BalanceItem;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.data.beans.PortFolioOverViewBalanceBean;
import com.landaza.data.beans.PortfolioLineChartExtKt;
import com.landaza.data.beans.ShieldBalanceInfo;
import com.landaza.data.beans.StakingBalanceInfo;
import com.landaza.finance.R;

import app.core2.PriceFormatter;
import app.core2.TextColorHelper;
import nodes.NodeUpdates;
import colors.AppColorScheme;
import resources.StringResources;
import app.compose.shape.ShapeDefaults;
import app.version2.CryptoSerializer;
import theme.ThemeProviders;
import typography.AppTypography;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless holder of the three composable functions; calls share nothing except what flows
 * through the composer and the theme locals.
 */
public final class PortfolioDashboardKt {
    /**
     * Draws one rounded card row with the title on one side and, on the other, the value with an
     * optional change line under it. changeColor is used only for the change text. Bit 0x10 of
     * defaults asks for the default color, so a caller can pass 0L and still get the theme's
     * primary text color.
     */
    public static final void BalanceRow(String title, String value, String change, Function0<Unit> onClick,
            long changeColor, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1708018647);
        int dirty;
        // Each parameter owns a three-bit slot: title 0xe, value 0x70, change 0x380, onClick
        // 0x1c00, changeColor 0xe000. A slot the caller left at zero gets the higher value (4, 32,
        // 256, 2048, 16384) when the composer check returns true and the lower one (2, 16, 128,
        // 1024, 8192) otherwise. A slot the caller already filled is kept as passed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(change) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.y(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int colorFlag;
            // A defaulted color is not tested and always records the lower value 8192, since the
            // value passed in is replaced further down.
            if ((defaults & 0x10) == 0 && composerImpl.e(changeColor)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        // 0x2493 selects bit 0 and the lower bit of each of the five slots. 9362 is
        // 2+16+128+1024+8192, so the body is skipped only when every slot holds its lower value,
        // bit 0 is clear and composerImpl.i() returns true. Any other combination emits the row
        // again.
        if ((dirty & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.w0();
            // With bit 0 of changed set and d0() false, the default is not recomputed and the
            // color passed in is kept. In both branches the color slot 0xe000 is cleared whenever
            // the default bit is set, so a defaulted color adds nothing to the flags passed on.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                // Default change color is the primary text color
                changeColor = ((AppColorScheme) composerImpl.M(ThemeProviders.colorsLocal)).textColors.primary;
                dirty &= ~0xe000;
            }
            composerImpl.W();
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifier, 1.0F);
            float dp12 = 12;
            // The full-width modifier is clipped to a 12 dp rounded shape before the card
            // background is added, so the background follows the rounded corners.
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(fillWidth, ShapeDefaults.dpShape(dp12));
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            androidx.compose.ui.j_2 background = BackgroundKt.b(clipped,
                    ((AppColorScheme) composerImpl.M(colorsLocal)).backgroundColors.card, k1_2.a);
            // When onClick is null the wrapper that receives it is left out, and the chain
            // continues straight from the background; otherwise onClick is wired in before the
            // final 16 and 12 spacing.
            androidx.compose.ui.j_2 padded = d2.g(
                    onClick != null ? b0_2.d(15, background, null, onClick, false) : background, 16, dp12);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.k,
                    composerImpl, 54);
            // Each layout node repeats one sequence: take a key from composerImpl.T, capture the
            // current locals, and resolve the modifier. It then creates the node with
            // ComposeUiNode's constructor or reuses the existing one, and sets policy, locals,
            // key, initializer and modifier in that order. The row opened here stays open until
            // the last closing call of the body.
            int rowKey = Long.hashCode(composerImpl.T);
            b2_2 rowLocals = composerImpl.Q();
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composerImpl, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, rowLocals, setLocals);
            Integer rowKeyBoxed = rowKey;
            Function2<ComposeUiNode, Integer, Unit> setKey = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, rowKeyBoxed, setKey);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, rowModifier, setModifier);
            p0_2 typographyLocal = ThemeProviders.typographyLocal;
            v0_2 labelStyle = ((AppTypography) composerImpl.M(typographyLocal)).label;
            // The title uses the theme label style and primary text color; dirty & 0xe hands the
            // title's slot on unchanged.
            x6_2.b(title, null, ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.primary, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, labelStyle, composerImpl, dirty & 0xe, 0, 65530);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.f, false);
            int boxKey = Long.hashCode(composerImpl.T);
            b2_2 boxLocals = composerImpl.Q();
            androidx.compose.ui.j_2 boxModifier = ComposedModifierKt.c(composerImpl, modifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, boxLocals, setLocals);
            NodeUpdates.updateKey(boxKey, composerImpl, setKey, composerImpl, initNode);
            x3_2.d(composerImpl, boxModifier, setModifier);
            // Fully transparent column, overlaid by the visible column below
            androidx.compose.ui.j_2 invisibleModifier = androidx.compose.ui.draw.a_2.a(modifier, 0.0F);
            androidx.compose.foundation.layout.f_2.k columnArrangement = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 columnAlignment = androidx.compose.ui.d_2.a_2.o;
            // Both columns use the same arrangement and alignment, so the hidden and visible lines
            // sit at the same positions.
            z_2 invisiblePolicy = x_2.a(columnArrangement, columnAlignment, composerImpl, 48);
            int invisibleKey = Long.hashCode(composerImpl.T);
            b2_2 invisibleLocals = composerImpl.Q();
            androidx.compose.ui.j_2 invisibleColumnModifier = ComposedModifierKt.c(composerImpl, invisibleModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, invisiblePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, invisibleLocals, setLocals);
            NodeUpdates.updateKey(invisibleKey, composerImpl, setKey, composerImpl, initNode);
            x3_2.d(composerImpl, invisibleColumnModifier, setModifier);
            v0_2 hiddenValueStyle = ((AppTypography) composerImpl.M(typographyLocal)).value;
            // Shifting right by 3 moves the value slot (16/32) down to 2/4, the position of a
            // first argument. The same flags serve the hidden and the visible copy of value.
            int valueFlags = dirty >> 3 & 0xe;
            x6_2.b(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hiddenValueStyle, composerImpl,
                    valueFlags, 0, 65534);
            // The single space in caption style stands in for the change line, so the hidden
            // column has a second caption-style line whether or not change is present. The fixed
            // flag 6 goes with the constant string.
            x6_2.b(" ", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composerImpl.M(typographyLocal)).caption, composerImpl, 6, 0, 65534);
            // Closes the hidden column; the visible column that follows is its sibling in the same
            // container.
            composerImpl.V(true);
            z_2 visiblePolicy = x_2.a(columnArrangement, columnAlignment, composerImpl, 48);
            int visibleKey = Long.hashCode(composerImpl.T);
            b2_2 visibleLocals = composerImpl.Q();
            androidx.compose.ui.j_2 visibleColumnModifier = ComposedModifierKt.c(composerImpl, modifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, visiblePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, visibleLocals, setLocals);
            NodeUpdates.updateKey(visibleKey, composerImpl, setKey, composerImpl, initNode);
            x3_2.d(composerImpl, visibleColumnModifier, setModifier);
            v0_2 valueStyle = ((AppTypography) composerImpl.M(typographyLocal)).value;
            x6_2.b(value, null, ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.primary, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, valueStyle, composerImpl, valueFlags, 0, 65530);
            // L(-585665659) is paired with the V(false) after the if, bracketing the optional
            // change line so its presence can differ between calls.
            composerImpl.L(-585665659);
            // When change is null only the value line is emitted; the staking row passes null and
            // so shows no change.
            if (change != null) {
                // dirty >> 6 & 0x38e moves the change slot (128/256) down to 2/4 and the color
                // slot (8192/16384) into the 0x380 range of the third argument.
                x6_2.b(change, null, changeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((AppTypography) composerImpl.M(typographyLocal)).caption, composerImpl,
                        dirty >> 6 & 0x38e, 0, 65530);
            }
            // The closing calls run in reverse order of opening: the change bracket, the visible
            // column, the container and the row.
            composerImpl.V(false);
            composerImpl.V(true);
            composerImpl.V(true);
            composerImpl.V(true);
        }
        // Whether or not the body ran, a non-null scope gets a lambda holding every argument plus
        // the original changed and defaults, so the row can be re-run with the same inputs.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PortfolioMetricItemLambda(title, value, change, onClick, changeColor, changed, defaults);
        }
    }

    /**
     * Shimmer skeleton with the same card clip, background, spacing and row layout as BalanceRow.
     * A 120 by 20 block stands where the title sits. A column spaced 6 apart holds a 120 by 20
     * block and an 80 by 14 block where the value and change sit. All three blocks share the one
     * shimmer passed in.
     */
    public static final void BalanceRowPlaceholder(com.valentinilk.shimmer.Shimmer shimmer,
            androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-378752491);
        // Only the shimmer is tested; its slot becomes 4 or 2 and is OR'ed over the caller's
        // flags.
        int dirty = changed | (composerImpl.y(shimmer) ? 4 : 2);
        // (dirty & 3) == 2 needs bit 1 set and bit 0 clear. Together with composerImpl.i()
        // returning true, the blocks are not emitted again.
        if ((dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifier, 1.0F);
            float dp12 = 12;
            androidx.compose.ui.j_2 padded = d2.g(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(fillWidth,
                    ShapeDefaults.dpShape(dp12)),
                    ((AppColorScheme) composerImpl.M(ThemeProviders.colorsLocal)).backgroundColors.card, k1_2.a),
                    16, dp12);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.k,
                    composerImpl, 54);
            int rowKey = Long.hashCode(composerImpl.T);
            b2_2 rowLocals = composerImpl.Q();
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composerImpl, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, rowLocals, setLocals);
            Integer rowKeyBoxed = rowKey;
            Function2<ComposeUiNode, Integer, Unit> setKey = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, rowKeyBoxed, setKey);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, rowModifier, setModifier);
            // Sizes are in dp. The 120 by 20 size is reused for the first value block, so it
            // matches the title block.
            float wideWidth = 120;
            androidx.compose.ui.j_2 titleWidth = SizeKt.m(modifier, wideWidth);
            float lineHeight = 20;
            androidx.compose.ui.j_2 titleBlock = SizeKt.d(titleWidth, lineHeight);
            long shimmerColor = ShimmerDefaults.getShimmerColor(composerImpl);
            // boxFlags keeps the shimmer slot (dirty & 0xe) in place and adds 0x38; the same flags
            // and the trailing 8 are reused for all three blocks.
            int boxFlags = 0x38 | dirty & 0xe;
            ShimmerUtils.ShimmerBox(shimmer, titleBlock, shimmerColor, null, composerImpl, boxFlags, 8);
            // Unlike BalanceRow's columns, this one spaces its children 6 apart, separating the
            // two value blocks.
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(6), androidx.compose.ui.d_2.a_2.o,
                    composerImpl, 54);
            int columnKey = Long.hashCode(composerImpl.T);
            b2_2 columnLocals = composerImpl.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, modifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, columnLocals, setLocals);
            NodeUpdates.updateKey(columnKey, composerImpl, setKey, composerImpl, initNode);
            x3_2.d(composerImpl, columnModifier, setModifier);
            ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.m(modifier, wideWidth), lineHeight),
                    ShimmerDefaults.getShimmerColor(composerImpl), null, composerImpl, boxFlags, 8);
            ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.m(modifier, 80), 14),
                    ShimmerDefaults.getShimmerColor(composerImpl), null, composerImpl, boxFlags, 8);
            // Closes the column, then the row, matching the two nodes opened above.
            composerImpl.V(true);
            composerImpl.V(true);
        }
        // Stores a restart record built from the original changed flags and the shimmer.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new m0_2(changed, 8, shimmer);
        }
    }

    /**
     * Computes balances and changes, then lays out a titled column whose inner list spaces rows 12
     * apart. When showBalance is false every value and change becomes "******", except that a null
     * grid change stays null. showStaking adds a fourth row, or a fourth placeholder while
     * loading. Rows appear in the order perpetuals, spot, grid, staking, each with its own click
     * handler.
     */
    public static final void BalanceOverview(@Nullable PortFolioOverViewBalanceBean bean,
            @NotNull List<PortFolioLineChartBean> list, boolean showBalance, boolean showStaking,
            @NotNull Function0<Unit> onSpotClick, @NotNull Function0<Unit> onPerpClick,
            @NotNull Function0<Unit> onGridClick, @NotNull Function0<Unit> onStakingClick,
            @Nullable androidx.compose.ui.j_2 modifierParam, @Nullable androidx.compose.runtime.k_2 composer,
            int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1976762128);
        // Slots are: bean 2/4, list 16/32, showBalance 128/256, showStaking 1024/2048, onSpotClick
        // 8192/16384, onPerpClick 65536/131072, onGridClick 524288/1048576 and onStakingClick
        // 4194304/8388608. The modifier's slot is set to 0x6000000 without testing the argument.
        int dirty = changed | (composerImpl.y(bean) ? 4 : 2) | (composerImpl.y(list) ? 32 : 16)
                | (composerImpl.a(showBalance) ? 256 : 128) | (composerImpl.a(showStaking) ? 2048 : 1024)
                | (composerImpl.y(onSpotClick) ? 16384 : 8192) | (composerImpl.y(onPerpClick) ? 131072 : 65536)
                | (composerImpl.y(onGridClick) ? 1048576 : 524288)
                | (composerImpl.y(onStakingClick) ? 8388608 : 4194304) | 0x6000000;
        androidx.compose.ui.j_2 restartModifier;
        // 0x2492493 picks bit 0 plus the lower bit of all nine slots, and 38347922 is that mask
        // without bit 0. The body is skipped only when every tested argument took its lower value,
        // bit 0 of changed is clear and composerImpl.i() returns true. Even when skipped, the
        // passed modifier is kept for the restart record.
        if ((0x2492493 & dirty) == 38347922 && composerImpl.i()) {
            composerImpl.D();
            restartModifier = modifierParam;
        } else {
            // The context is read from the composition locals and used only to pick change colors.
            Context context = composerImpl.M(AndroidCompositionLocals_androidKt.b);
            BigDecimal totalBalance;
            // The total is the sum of balanceInUsd over bean.getBalances(), each parsed by
            // ViewExt.parseBigDecimal. A null bean, a null list or an empty list gives zero. For
            // example, items "100.5" and "20" give 120.5.
            if (bean != null) {
                Iterable balances = bean.getBalances();
                if (balances != null) {
                    totalBalance = BigDecimal.ZERO;
                    for (BalanceItem item : (Iterable<BalanceItem>) balances) {
                        totalBalance = totalBalance.add(ViewExt.parseBigDecimal(item.getBalanceInUsd()));
                    }
                    if (totalBalance == null) {
                        totalBalance = BigDecimal.ZERO;
                    }
                } else {
                    totalBalance = BigDecimal.ZERO;
                }
            } else {
                totalBalance = BigDecimal.ZERO;
            }
            // Each figure is read through a null-checked chain, so a missing bean, shield info or
            // staking info hands null to parseBigDecimal instead of dereferencing null.
            BigDecimal spotBalance = ViewExt.parseBigDecimal(bean != null ? bean.getSpotBalance() : null);
            ShieldBalanceInfo shieldBalanceInfo;
            String shieldBalance;
            if (bean != null && (shieldBalanceInfo = bean.getShieldBalanceInfo()) != null) {
                shieldBalance = shieldBalanceInfo.getShieldBalance();
            } else {
                shieldBalance = null;
            }
            BigDecimal shieldValue = ViewExt.parseBigDecimal(shieldBalance);
            BigDecimal unrealizedPnl = ViewExt.parseBigDecimal(bean != null ? bean.getUnrealizedPnl() : null);
            StakingBalanceInfo stakingBalanceInfo;
            String balanceInUsdt;
            if (bean != null && (stakingBalanceInfo = bean.getStakingBalanceInfo()) != null) {
                balanceInUsdt = stakingBalanceInfo.getBalanceInUsdt();
            } else {
                balanceInUsdt = null;
            }
            BigDecimal stakingBalance = ViewExt.parseBigDecimal(balanceInUsdt);
            // The perpetual balance is total plus shield plus unrealized PnL; with a total of
            // 120.5, shield "10" and PnL "-5" it is 125.5. The spot, staking and grid values are
            // shown on their own and are not part of this sum.
            BigDecimal perpBalance = totalBalance.add(shieldValue).add(unrealizedPnl);
            // Chart point with the greatest timestamp
            Iterator iterator = list.iterator();
            // A linear scan keeps the item with the largest dt parsed as a long. A dt that does
            // not parse counts as 0, and the strict comparison keeps the first of equal times. An
            // empty list yields null, and a one-item list yields that item without parsing.
            // Example: dt "300", "100", "x" picks "300".
            Object latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    Long parsedTime = kotlin.text.StringsKt.toLongOrNull(((PortFolioLineChartBean) latest).getDt());
                    long latestTime = parsedTime != null ? parsedTime.longValue() : 0L;
                    do {
                        Object next = iterator.next();
                        Long nextParsed = kotlin.text.StringsKt.toLongOrNull(((PortFolioLineChartBean) next).getDt());
                        long nextTime;
                        if (nextParsed != null) {
                            nextTime = nextParsed;
                        } else {
                            nextTime = 0L;
                        }
                        if (latestTime < nextTime) {
                            latest = next;
                            latestTime = nextTime;
                        }
                    } while (iterator.hasNext());
                }
            }
            PortFolioLineChartBean latestPoint = (PortFolioLineChartBean) latest;
            // Chart point with the smallest timestamp
            Iterator iterator1 = list.iterator();
            Object earliest;
            // The same scan with the comparison reversed picks the smallest time. With "300",
            // "100", "x", the unparsable "x" counts as 0 and becomes the earliest point.
            if (!iterator1.hasNext()) {
                earliest = null;
            } else {
                earliest = iterator1.next();
                if (iterator1.hasNext()) {
                    Long parsedTime = kotlin.text.StringsKt.toLongOrNull(((PortFolioLineChartBean) earliest).getDt());
                    long earliestTime = parsedTime != null ? parsedTime.longValue() : 0L;
                    do {
                        Object next = iterator1.next();
                        Long nextParsed = kotlin.text.StringsKt.toLongOrNull(((PortFolioLineChartBean) next).getDt());
                        long nextTime;
                        if (nextParsed != null) {
                            nextTime = nextParsed;
                        } else {
                            nextTime = 0L;
                        }
                        if (earliestTime > nextTime) {
                            earliest = next;
                            earliestTime = nextTime;
                        }
                    } while (iterator1.hasNext());
                }
            }
            PortFolioLineChartBean earliestPoint = (PortFolioLineChartBean) earliest;
            // Perpetual and spot changes are the latest point's PnL minus the earliest point's;
            // with perpPnl "12" at the latest and "5" at the earliest, the change is 7. With a
            // single point both ends are the same item.
            BigDecimal perpPnlDiff = ViewExt.parseBigDecimal(latestPoint != null ? latestPoint.getPerpPnl() : null)
                    .subtract(ViewExt.parseBigDecimal(earliestPoint != null ? earliestPoint.getPerpPnl() : null));
            BigDecimal spotPnlDiff = ViewExt.parseBigDecimal(latestPoint != null ? latestPoint.getSpotPnl() : null)
                    .subtract(ViewExt.parseBigDecimal(earliestPoint != null ? earliestPoint.getSpotPnl() : null));
            // The grid change comes from PortfolioLineChartExtKt.gridPnlDiff over the whole list.
            // It may be null, which later drops the grid change line.
            BigDecimal gridPnlDiff = PortfolioLineChartExtKt.gridPnlDiff(list);
            String gridTotalValue;
            BigDecimal gridTotal;
            // toBigDecimalOrNull leaves an absent or unparsable grid total as null, which is shown
            // as "--" while balances are visible.
            if (bean != null && (gridTotalValue = bean.getGridTotalValue()) != null) {
                gridTotal = kotlin.text.StringsKt.toBigDecimalOrNull(gridTotalValue);
            } else {
                gridTotal = null;
            }
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            // A caller's modifier replaces the empty one; either way the outer column fills the
            // width.
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifierParam != null ? modifierParam : modifier, 1.0F);
            androidx.compose.foundation.layout.f_2.k columnArrangement = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 startAlignment = androidx.compose.ui.d_2.a_2.m;
            z_2 columnPolicy = x_2.a(columnArrangement, startAlignment, composerImpl, 0);
            int columnKey = Long.hashCode(composerImpl.T);
            b2_2 columnLocals = composerImpl.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, fillWidth);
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
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, columnLocals, setLocals);
            Integer columnKeyBoxed = columnKey;
            Function2<ComposeUiNode, Integer, Unit> setKey = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, columnKeyBoxed, setKey);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnModifier, setModifier);
            String title = StringResources.stringResource(composerImpl, R.string.dex_asset_account_title);
            v0_2 titleStyle = ((AppTypography) composerImpl.M(ThemeProviders.typographyLocal)).title;
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            long titleColor = ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.primary;
            float dp16 = 16;
            float dp12 = 12;
            // The title comes from R.string.dex_asset_account_title, in the theme title style and
            // primary text color, with spacing of 16, 16, 16 and 12.
            x6_2.b(title, d2.i(modifier, dp16, dp16, dp16, dp12), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 0, 0, 65528);
            androidx.compose.ui.j_2 listPadding = d2.h(modifier, dp16, 0.0F, 2);
            // The rows go in an inner column that spaces its children 12 apart.
            z_2 listPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(dp12), startAlignment, composerImpl, 6);
            int listKey = Long.hashCode(composerImpl.T);
            b2_2 listLocals = composerImpl.Q();
            androidx.compose.ui.j_2 listModifier = ComposedModifierKt.c(composerImpl, listPadding);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, listPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, listLocals, setLocals);
            NodeUpdates.updateKey(listKey, composerImpl, setKey, composerImpl, initNode);
            x3_2.d(composerImpl, listModifier, setModifier);
            // Both brackets opened here are closed on either branch: by the two V(false) calls in
            // the placeholder branch, or in the data branch once right away and once after the
            // staking row.
            composerImpl.L(-1867909199);
            composerImpl.L(1602310325);
            if (bean == null) {
                // Placeholders while the balances are loading
                com.valentinilk.shimmer.Shimmer shimmer = ShimmerUtils.rememberShimmer(composerImpl);
                // There is one placeholder per real row: perpetuals, spot and grid always, plus
                // staking when showStaking is true. The list therefore keeps the same number of
                // cards once data arrives.
                int placeholderCount = (showStaking ? 1 : 0) + 3;
                for (int index = 0; index < placeholderCount; index++) {
                    BalanceRowPlaceholder(shimmer, composerImpl, 8);
                }
                composerImpl.V(false);
                composerImpl.V(false);
            } else {
                composerImpl.V(false);
                String perpTitle = StringResources.stringResource(composerImpl,
                        com.landaza.common.R.string.perpetuals);
                String masked = "******";
                // With showBalance, the value is perpBalance formatted with 2 places and
                // RoundingMode.DOWN, which in BigDecimal terms drops digits toward zero (125.567
                // to 125.56), followed by " USD". Otherwise it is the mask "******".
                String perpValue = showBalance
                        ? CryptoSerializer.concat(PriceFormatter.formatDecimalRounded(perpBalance, 2, RoundingMode.DOWN),
                                " USD")
                        : "******";
                String perpChange;
                if (showBalance) {
                    perpChange = PortfolioLineChartExtKt.formatWithSign(perpPnlDiff);
                } else {
                    perpChange = "******";
                }
                // The color comes from the same PnL difference and showBalance. dirty >> 6 &
                // 0x1c00 moves onPerpClick's 65536/131072 onto BalanceRow's onClick slot
                // 1024/2048. The other slots are left zero, so BalanceRow tests those arguments
                // itself.
                BalanceRow(perpTitle, perpValue, perpChange, onPerpClick,
                        j0_2.b(TextColorHelper.getChangeColor(context, perpPnlDiff, showBalance)), composerImpl,
                        dirty >> 6 & 0x1c00, 0);
                // The spot row follows the same pattern with spotBalance and spotPnlDiff; shifting
                // by 3 moves onSpotClick's 8192/16384 onto 1024/2048.
                BalanceRow(StringResources.stringResource(composerImpl, com.landaza.common.R.string.dex_tab_spot),
                        showBalance
                                ? CryptoSerializer.concat(
                                        PriceFormatter.formatDecimalRounded(spotBalance, 2, RoundingMode.DOWN), " USD")
                                : "******",
                        showBalance ? PortfolioLineChartExtKt.formatWithSign(spotPnlDiff) : "******", onSpotClick,
                        j0_2.b(TextColorHelper.getChangeColor(context, spotPnlDiff, showBalance)), composerImpl,
                        dirty >> 3 & 0x1c00, 0);
                String gridTitle = StringResources.stringResource(composerImpl,
                        com.landaza.common.R.string.common_grid);
                String gridValue;
                if (!showBalance) {
                    gridValue = "******";
                } else {
                    // The mask takes precedence; "--" for a missing grid total appears only while
                    // balances are visible.
                    gridValue = gridTotal == null ? "--"
                            : CryptoSerializer.concat(
                                    PriceFormatter.formatDecimalRounded(gridTotal, 2, RoundingMode.DOWN), " USD");
                }
                // A null grid difference leaves both the change text and its color null, whatever
                // showBalance is, so the grid row has no change line.
                String gridChange = gridPnlDiff == null ? null
                        : !showBalance ? "******" : PortfolioLineChartExtKt.formatWithSign(gridPnlDiff);
                h0_2 gridColor;
                if (gridPnlDiff != null) {
                    long colorValue = j0_2.b(TextColorHelper.getChangeColor(context, gridPnlDiff, showBalance));
                    gridColor = new h0_2(colorValue);
                } else {
                    gridColor = null;
                }
                composerImpl.L(1602378246);
                // Without a grid color the primary text color is used; the read sits in its own
                // bracket, closed right after.
                long gridChangeColor = gridColor == null
                        ? ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.primary
                        : gridColor.a;
                composerImpl.V(false);
                // Shifting by 9 moves onGridClick's 524288/1048576 onto 1024/2048.
                BalanceRow(gridTitle, gridValue, gridChange, onGridClick, gridChangeColor, composerImpl,
                        dirty >> 9 & 0x1c00, 0);
                composerImpl.L(1602385731);
                // The staking row passes a null change and a 0L color with defaults 16, so
                // BalanceRow substitutes the primary text color. The 0x180 fills the change slot,
                // so BalanceRow does not test change. Shifting by 12 moves onStakingClick's slot
                // onto 1024/2048.
                if (showStaking) {
                    BalanceRow(StringResources.stringResource(composerImpl, com.landaza.common.R.string._staking),
                            showBalance
                                    ? CryptoSerializer.concat(
                                            PriceFormatter.formatDecimalRounded(stakingBalance, 2, RoundingMode.DOWN),
                                            " USD")
                                    : masked,
                            null, onStakingClick, 0L, composerImpl, dirty >> 12 & 0x1c00 | 0x180, 16);
                }
                composerImpl.V(false);
                composerImpl.V(false);
            }
            // Closes the list column, then the outer column.
            composerImpl.V(true);
            composerImpl.V(true);
            restartModifier = modifierParam;
        }
        // The restart record holds all arguments and the original changed flags. The modifier
        // stored is the one passed in, null included.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PortfolioOverviewCardLambda(bean, list, showBalance, showStaking, onSpotClick, onPerpClick,
                    onGridClick, onStakingClick, restartModifier, changed);
        }
    }
}
