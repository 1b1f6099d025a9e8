/*
 * Draws a portfolio overview card with Jetpack Compose and a separate row of deposit, withdraw and
 * transfer buttons. PortfolioOverview builds a summary of total value and profit/loss. With a
 * chart point selected, the summary uses that point's figures; otherwise it adds up the balance
 * bean and takes the change between the earliest and latest chart points. It then lays out a card
 * holding PortfolioChartHeader, either that summary or shimmer placeholders, and an animated line
 * chart. The overview keeps two pieces of state, chart visibility and the selected point. The
 * selection holder goes to the toggle callback, the summary and the chart content, so all three
 * see the same point. Each composable packs per-parameter bits into an int, uses them to decide
 * whether its body can be skipped, and passes shifted slices of those bits to the composables it
 * calls.
 */
package com.landaza.portfolio.dashboard;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.t2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.o0_2;
import androidx.compose.foundation.z1_2;
import androidx.compose.material.m1_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.v0_2;

import com.landaza.base.ext.BigDecimalExt;
import com.landaza.compose.components.chart.LabeledItemKt;
import com.landaza.compose.components.chart.TotalValueChartKt;
import com.landaza.compose.components.common.ShimmerDefaults;
import com.landaza.compose.components.common.ShimmerUtils;
import com.landaza.data.beans.BalanceItem;
import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.data.beans.PortFolioOverViewBalanceBean;
import com.landaza.data.beans.PortfolioLineChartExtKt;
import com.landaza.data.beans.ShieldBalanceInfo;
import com.landaza.data.beans.StakingBalanceInfo;
import com.landaza.dexasset.deposit.TipsClickAction;
import com.landaza.grid.perp.action.PortfolioTipCallback;
import com.landaza.ui.components.button.ButtonStyles;
import com.landaza.ui.components.button.PrimaryButtonKt;
import com.landaza.ui.components.button.SecondaryButtonKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static methods and no fields. PortfolioOverview is the entry point and calls
 * PortfolioChartHeader, while nothing shown here calls PortfolioActionButtons.
 */
public final class PortfolioOverviewSections {

    // Header row: balance visibility title, chart toggle and optional VIP badge
    public static final void PortfolioChartHeader(boolean showBalance, Integer vipLevel, boolean chartExpanded,
            Function1<? super PortfolioTips, Unit> onTipClick, Function0<Unit> onVipClick,
            Function0<Unit> onToggleChart, Composer parentComposer, int changedFlags) {
        // Each parameter owns a three-bit slot in changedFlags starting at bit 1: showBalance 6,
        // vipLevel 0x30, chartExpanded 0x180, onTipClick 0xc00, onVipClick 0x6000 and
        // onToggleChart 0x30000. A slot the caller left at zero is filled here with its higher
        // value (4, 32, 256, …) when the composer check returns true, and its lower value (2, 16,
        // 128, …) otherwise. A slot the caller already set is copied as it is.
        androidx.compose.runtime.m_2 composer = parentComposer.h(1633754349);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.a(showBalance) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.K(vipLevel) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.a(chartExpanded) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.y(onTipClick) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.y(onVipClick) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.y(onToggleChart) ? 131072 : 65536;
        }
        // 0x12493 picks bit 0 plus the lower bit of all six slots, and equality with 0x12492 means
        // bit 0 is clear and every slot holds its lower value, for example showBalance 2 and
        // vipLevel 16. Only then, and only if i() also returns true, is the body skipped through
        // D(). A single slot at its higher value forces the full body.
        if ((0x12493 & dirty) == 74898 && composer.i()) {
            composer.D();
        } else {
            Modifier.a_2 companion = Modifier.a_2.a;
            Modifier rowModifier = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.f_2.g arrangement = androidx.compose.foundation.layout.f_2.f;
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(arrangement, verticalAlignment, composer, 54);
            // From here to the modifier update, one layout node is emitted. The constructor is
            // passed to C() when S is true, otherwise n() is called, and then the measure policy,
            // local map, key hash and materialized modifier are applied in that order. Every
            // nested row and column below repeats this same sequence with its own policy, key hash
            // and modifier.
            int keyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            Modifier materialized = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, materialized, setModifier);
            composer.L(301134377);
            // tipChanged is set only when onTipClick's slot equals exactly 2048. If the caller
            // left the slot at zero and the check on onTipClick returned true, the slot is 2048
            // and the callback is rebuilt; at 1024 the cached callback is reused unless nothing
            // was cached yet.
            int tipChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cached = composer.w();
            if (tipChanged != 0 || cached == Composer.a_2.a) {
                cached = new PortfolioTipCallback(onTipClick, 3);
                composer.p(cached);
            }
            // The wrapped callback goes to TotalValueSection together with showBalance, whose
            // change bits dirty & 0xe hands over in the callee's first slot.
            Function0 onTitleClick = (Function0) cached;
            composer.V(false);
            TotalValueChartKt.TotalValueSection(dirty & 0xe, composer, null, onTitleClick, showBalance);
            // This inner row, built with 16, follows the total value section in the outer row. It
            // holds the chart toggle and, when present, the VIP badge.
            r2_2 innerRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(16), verticalAlignment, composer, 54);
            int innerKeyHash = Long.hashCode(composer.T);
            b2_2 innerLocalMap = composer.Q();
            Modifier innerMaterialized = ComposedModifierKt.c(composer, companion);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, innerRowPolicy, setMeasurePolicy);
            x3_2.d(composer, innerLocalMap, setLocalMap);
            nodes.NodeUpdates.setCompositeKey(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            x3_2.d(composer, innerMaterialized, setModifier);
            // dirty >> 15 & 0xe moves onToggleChart's slot into the callee's first slot, turning
            // 131072 into 4 and 65536 into 2; 0x6030 and 12 are fixed values. onToggleChart is
            // also the first argument, so the slot and the argument line up.
            m1_2.a(onToggleChart, SizeKt.j(companion, 20), false,
                    androidx.compose.runtime.internal.l_2.c(1587178761, new Function2() {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer iconComposer = (Composer) first;
                    // When the int argument's low two bits equal 2 and i() returns true, drawing
                    // is skipped; otherwise the icon is painted.
                    if ((((Number) second).intValue() & 3) == 2 && iconComposer.i()) {
                        iconComposer.D();
                    } else {
                        // The icon depends on chartExpanded: icon_base_collapse while expanded,
                        // icon_top_chart while collapsed. Both are tinted with the theme's
                        // tertiary text color.
                        o1_2.a(resources.ImageResources.painter(
                                chartExpanded ? com.landaza.base.R.drawable.icon_base_collapse : com.landaza.base.R.drawable.icon_top_chart, 0,
                                iconComposer), null, null,
                                ((palette.ThemeColors) iconComposer.M(theme.ThemeLocals.colors)).text.tertiary,
                                iconComposer, 56, 4);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), composer, dirty >> 15 & 0xe | 0x6030, 12);
            composer.L(2019186647);
            // Any level of 0 or more shows the badge, so level 0 is shown. Null or a negative
            // value such as -1 emits no badge nodes at all.
            if (vipLevel != null && vipLevel.intValue() > -1) {
                // The badge modifier combines a 24 size, a shape from dpShape(4), the
                // color_primary_alpha8 background and onVipClick. The text row below is the only
                // child of this node.
                Modifier vipModifier = d2.h(androidx.compose.foundation.b0_2.d(15,
                        BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.d(companion, 24),
                                app.compose.shape.ShapeDefaults.dpShape(4)),
                        app.resources.ColorResources.colorResource(composer, com.landaza.base.R.color.color_primary_alpha8), k1_2.a), null, onVipClick,
                        false), 6, 0.0F, 2);
                r2_2 vipRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(2), verticalAlignment, composer, 54);
                int vipKeyHash = Long.hashCode(composer.T);
                b2_2 vipLocalMap = composer.Q();
                Modifier vipMaterialized = ComposedModifierKt.c(composer, vipModifier);
                composer.B();
                if (composer.S) {
                    composer.C(constructor);
                } else {
                    composer.n();
                }
                x3_2.d(composer, vipRowPolicy, setMeasurePolicy);
                x3_2.d(composer, vipLocalMap, setLocalMap);
                nodes.NodeUpdates.setCompositeKey(vipKeyHash, composer, setKeyHash, composer, applyKeyHash);
                x3_2.d(composer, vipMaterialized, setModifier);
                // VIP levels are zero-based, the label shows them one-based
                String vipText = resources.StringResources.format(com.landaza.finance.R.string.dex_asset_vip_current_vip,
                        new Object[]{String.valueOf(vipLevel.intValue() + 1)}, composer);
                v0_2 captionStyle = ((typography.ThemeTypography) composer.M(theme.ThemeLocals.typography)).caption;
                // The label uses the theme's caption style and brand primary color. The remaining
                // zeros, nulls and 65530 are fixed arguments.
                x6_2.b(vipText, null, ((palette.ThemeColors) composer.M(theme.ThemeLocals.colors)).brand.primary, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                composer.V(true);
            }
            groups.GroupHelpers.endGroups(composer, false, true, true);
        }
        // Whether or not the body ran, a non-null result from X() receives a
        // PortfolioChartSectionLambda. It is built from all six arguments and the caller's
        // original changedFlags, not dirty.
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new PortfolioChartSectionLambda(showBalance, vipLevel, chartExpanded, onTipClick, onVipClick,
                    onToggleChart, changedFlags);
        }
    }

    // Deposit, withdraw and transfer buttons in one row
    public static final void PortfolioActionButtons(boolean depositDisabled, @NotNull Function0 onDeposit,
            @NotNull Function0 onWithdraw, @NotNull Function0 onTransfer, @Nullable Modifier modifier,
            @Nullable Composer parentComposer, int changedFlags) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(-2052929385);
        // Unlike the header, every check result is ORed onto changedFlags without first testing
        // the slot. 0x6000 always marks the modifier slot at bits 13–14. The slots are
        // depositDisabled 2/4, onDeposit 16/32, onWithdraw 128/256 and onTransfer 1024/2048.
        int dirty = changedFlags | (composer.a(depositDisabled) ? 4 : 2) | (composer.y(onDeposit) ? 32 : 16)
                | (composer.y(onWithdraw) ? 256 : 128) | (composer.y(onTransfer) ? 2048 : 1024) | 0x6000;
        Modifier resultModifier;
        // 0x2493 tests bit 0 and the lower bit of five slots against 0x2492. Because 0x6000 sets
        // bit 13 on every call, skipping depends only on the four real parameters, bit 0 and i().
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
            // On a skipped pass the caller's modifier is what the restart lambda receives; on a
            // full pass the companion is stored.
            resultModifier = modifier;
        } else {
            Modifier.a_2 companion = Modifier.a_2.a;
            Modifier rowModifier = d2.f(SizeKt.c(companion, 1.0F), 16);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(10), androidx.compose.ui.d_2.a_2.k,
                    composer, 54);
            int keyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            Modifier materialized = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            // All three buttons use ButtonStyles.Size.SMALL and receive the same
            // rowScope.a(companion, 1.0F, true) modifier, in deposit, withdraw, transfer order.
            String depositText = resources.StringResources.get(composer, com.landaza.common.R.string.deposit);
            ButtonStyles.Size size = ButtonStyles.Size.SMALL;
            t2_2 rowScope = t2_2.a;
            // Deposit is the only primary button and is enabled while depositDisabled is false.
            // onDeposit is the callee's second argument, so dirty & 0x70 forwards its 16 or 32
            // without shifting.
            PrimaryButtonKt.PrimaryButton(depositText, onDeposit, rowScope.a(companion, 1.0F, true), null, size, null,
                    !depositDisabled, 0.0F, null, composer, dirty & 0x70, 0, 1768);
            // Each callback lands in the secondary button's second slot. dirty >> 3 & 0x70 turns
            // onWithdraw's 128/256 into 16/32, and the transfer call below uses dirty >> 6 & 0x70
            // to turn 1024/2048 into 16/32.
            SecondaryButtonKt.SecondaryButton(resources.StringResources.get(composer, com.landaza.common.R.string.withdraw),
                    onWithdraw, rowScope.a(companion, 1.0F, true), false, size, 0.0F, null, composer,
                    dirty >> 3 & 0x70, 104);
            SecondaryButtonKt.SecondaryButton(resources.StringResources.get(composer, com.landaza.common.R.string.transfer),
                    onTransfer, rowScope.a(companion, 1.0F, true), false, size, 0.0F, null, composer,
                    dirty >> 6 & 0x70, 104);
            composer.V(true);
            resultModifier = companion;
        }
        // A non-null result from X() gets a DialogContentRecompose holding the four arguments,
        // resultModifier and the original changedFlags.
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new DialogContentRecompose(depositDisabled, onDeposit, onWithdraw, onTransfer,
                    (androidx.compose.ui.j_2) resultModifier, changedFlags);
        }
    }

    /**
     * chartData may be empty. A null balanceBean replaces the summary with shimmer placeholders.
     * vipLevel is only forwarded, and the header shows a badge only for values of 0 or more.
     */
    public static final void PortfolioOverview(@NotNull List chartData,
            @Nullable PortFolioOverViewBalanceBean balanceBean, @NotNull DexLineChartDateEnum dateRange,
            boolean showBalance, @Nullable Integer vipLevel, @NotNull Function0 onVipClick,
            @NotNull Function0 onSummaryAction, @NotNull Function0 onSummarySecondaryAction,
            @NotNull Function1 onTipClick, @NotNull Function1 onDateRangeChange, @Nullable Modifier modifier,
            @Nullable Composer parentComposer, int changedFlags) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(-2111146919);
        // There are ten slots in argument order: chartData 2/4, balanceBean 16/32, dateRange
        // 128/256, showBalance 1024/2048, vipLevel 8192/16384, then onVipClick, onSummaryAction,
        // onSummarySecondaryAction, onTipClick and onDateRangeChange up to 268435456/536870912.
        // The modifier has no slot here.
        int dirty = changedFlags | (composer.y(chartData) ? 4 : 2) | (composer.y(balanceBean) ? 32 : 16)
                | (composer.K(dateRange) ? 256 : 128) | (composer.a(showBalance) ? 2048 : 1024)
                | (composer.K(vipLevel) ? 16384 : 8192) | (composer.y(onVipClick) ? 131072 : 65536)
                | (composer.y(onSummaryAction) ? 1048576 : 524288)
                | (composer.y(onSummarySecondaryAction) ? 8388608 : 4194304)
                | (composer.y(onTipClick) ? 67108864 : 33554432)
                | (composer.y(onDateRangeChange) ? 536870912 : 268435456);
        Modifier resultModifier;
        // The mask pair extends the header's test to all ten slots. The body is skipped only when
        // bit 0 is clear, every slot holds its lower value and i() returns true.
        if ((dirty & 0x12492493) == 306783378 && composer.i()) {
            composer.D();
            resultModifier = modifier;
        } else {
            Object[] saveableInputs = new Object[0];
            composer.L(-1589495198);
            // The visibility factory is created once and cached. chartVisible's value is later
            // cast to Boolean, so the state must hold one.
            Object visibleInitializer = composer.w();
            Composer.a_2.a empty = Composer.a_2.a;
            if (visibleInitializer == empty) {
                visibleInitializer = new initializers.StateInitializer(11);
                composer.p(visibleInitializer);
            }
            Function0 visibleFactory = (Function0) visibleInitializer;
            composer.V(false);
            t3_2 chartVisible = (n1_2) n0.c.c(saveableInputs, null, visibleFactory,
                    composer, 48);
            composer.L(-1589493565);
            // The selected-point holder is created once with null, so no point is selected at
            // first. This one holder is shared by the summary, the toggle callback and the chart
            // content.
            Object selectedHolder = composer.w();
            if (selectedHolder == empty) {
                selectedHolder = androidx.compose.runtime.i_2.h(null);
                composer.p(selectedHolder);
            }
            n1_2 selectedPointState = (n1_2) selectedHolder;
            composer.V(false);
            Context context = composer.M(AndroidCompositionLocals_androidKt.b);
            PortFolioLineChartBean selectedPoint = (PortFolioLineChartBean) selectedPointState.getValue();
            composer.L(-1589486408);
            // The checks are joined with | rather than ||, so all three run on every pass. The
            // summary Triple is rebuilt when the check on chartData, balanceBean or the current
            // selected point returns true, or when nothing is cached yet.
            boolean dataChanged = composer.K(chartData) | composer.K(balanceBean);
            boolean summaryChanged = composer.K(selectedPoint) | dataChanged;
            Object summary = composer.w();
            if (summaryChanged || summary == empty) {
                PortFolioLineChartBean selected = (PortFolioLineChartBean) selectedPointState.getValue();
                if (selected != null) {
                    // A selected chart point shows its own balance and pnl
                    BigDecimal gridBalance = PortfolioLineChartExtKt.hasGridSeries(chartData,
                            new androidx.compose.foundation.gestures.k_2(19))
                            ? BigDecimalExt.toBigDecimalOrZero(selected.getGridBalance()) : BigDecimal.ZERO;
                    BigDecimal gridPnl = PortfolioLineChartExtKt.hasGridSeries(chartData, new z1_2(24))
                            ? BigDecimalExt.toBigDecimalOrZero(selected.getGridPnl()) : BigDecimal.ZERO;
                    summary = new Triple<>(BigDecimalExt.toBigDecimalOrZero(selected.getBalance()).add(gridBalance),
                            BigDecimalExt.toBigDecimalOrZero(selected.getPnl()).add(gridPnl), Boolean.TRUE);
                } else {
                    // With no selection, the total adds every item's balanceInUsd, spot, shield,
                    // staking, grid total and unrealized pnl. For example, items 50 and 30 with
                    // spot 10, shield 0, staking 5, grid 3 and unrealized -2 give 96. A null bean
                    // or a null balances list makes the item sum zero.
                    BigDecimal balancesTotal;
                    if (balanceBean != null) {
                        Iterable balances = balanceBean.getBalances();
                        if (balances != null) {
                            balancesTotal = BigDecimal.ZERO;
                            for (BalanceItem item : (Iterable<BalanceItem>) balances) {
                                balancesTotal = balancesTotal.add(BigDecimalExt.toBigDecimalOrZero(item.getBalanceInUsd()));
                            }
                            if (balancesTotal == null) {
                                balancesTotal = BigDecimal.ZERO;
                            }
                        } else {
                            balancesTotal = BigDecimal.ZERO;
                        }
                    } else {
                        balancesTotal = BigDecimal.ZERO;
                    }
                    BigDecimal spotBalance = BigDecimalExt.toBigDecimalOrZero(
                            balanceBean != null ? balanceBean.getSpotBalance() : null);
                    ShieldBalanceInfo shieldBalanceInfo;
                    String shieldBalance;
                    if (balanceBean != null && (shieldBalanceInfo = balanceBean.getShieldBalanceInfo()) != null) {
                        shieldBalance = shieldBalanceInfo.getShieldBalance();
                    } else {
                        shieldBalance = null;
                    }
                    BigDecimal shieldValue = BigDecimalExt.toBigDecimalOrZero(shieldBalance);
                    StakingBalanceInfo stakingBalanceInfo;
                    String balanceInUsdt;
                    if (balanceBean != null && (stakingBalanceInfo = balanceBean.getStakingBalanceInfo()) != null) {
                        balanceInUsdt = stakingBalanceInfo.getBalanceInUsdt();
                    } else {
                        balanceInUsdt = null;
                    }
                    BigDecimal stakingValue = BigDecimalExt.toBigDecimalOrZero(balanceInUsdt);
                    BigDecimal unrealizedPnl = BigDecimalExt.toBigDecimalOrZero(
                            balanceBean != null ? balanceBean.getUnrealizedPnl() : null);
                    String gridTotalValue;
                    BigDecimal gridValue;
                    // The grid total is parsed with toBigDecimalOrNull. A null bean, a null value
                    // or a string that is not a number all fall back to zero, while "12.5" adds
                    // 12.5.
                    if (balanceBean == null || (gridTotalValue = balanceBean.getGridTotalValue()) == null
                            || (gridValue = StringsKt.toBigDecimalOrNull(gridTotalValue)) == null) {
                        gridValue = BigDecimal.ZERO;
                    }
                    BigDecimal totalValue = balancesTotal.add(spotBalance).add(shieldValue).add(stakingValue)
                            .add(gridValue).add(unrealizedPnl);
                    // Latest chart point by timestamp
                    Iterator latestIterator = chartData.iterator();
                    // Both scans read dt as a long, using 0 when it does not parse, and replace
                    // the candidate only on a strict comparison. Among equal timestamps the first
                    // in iteration order wins. An empty list gives null, and a single point is
                    // both latest and earliest.
                    Object latestCandidate;
                    if (!latestIterator.hasNext()) {
                        latestCandidate = null;
                    } else {
                        latestCandidate = latestIterator.next();
                        if (latestIterator.hasNext()) {
                            Long dt = StringsKt.toLongOrNull(((PortFolioLineChartBean) latestCandidate).getDt());
                            long latestDt = dt != null ? dt.longValue() : 0L;
                            do {
                                Object next;
                                Object candidate = next = latestIterator.next();
                                Long nextDt = StringsKt.toLongOrNull(((PortFolioLineChartBean) next).getDt());
                                long candidateDt;
                                if (nextDt != null) {
                                    candidateDt = nextDt;
                                } else {
                                    candidateDt = 0L;
                                }
                                if (latestDt < candidateDt) {
                                    latestCandidate = candidate;
                                    latestDt = candidateDt;
                                }
                            } while (latestIterator.hasNext());
                        }
                    }
                    PortFolioLineChartBean latestPoint = (PortFolioLineChartBean) latestCandidate;
                    // Earliest chart point by timestamp
                    Iterator earliestIterator = chartData.iterator();
                    // For example, points with dt "100", "200" and "x" make the "x" point
                    // earliest, because it counts as 0, and the "200" point latest.
                    Object earliestCandidate;
                    if (!earliestIterator.hasNext()) {
                        earliestCandidate = null;
                    } else {
                        earliestCandidate = earliestIterator.next();
                        if (earliestIterator.hasNext()) {
                            Long dt = StringsKt.toLongOrNull(((PortFolioLineChartBean) earliestCandidate).getDt());
                            long earliestDt = dt != null ? dt.longValue() : 0L;
                            do {
                                Object next;
                                Object candidate = next = earliestIterator.next();
                                Long nextDt = StringsKt.toLongOrNull(((PortFolioLineChartBean) next).getDt());
                                long candidateDt;
                                if (nextDt != null) {
                                    candidateDt = nextDt;
                                } else {
                                    candidateDt = 0L;
                                }
                                if (earliestDt > candidateDt) {
                                    earliestCandidate = candidate;
                                    earliestDt = candidateDt;
                                }
                            } while (earliestIterator.hasNext());
                        }
                    }
                    PortFolioLineChartBean earliestPoint = (PortFolioLineChartBean) earliestCandidate;
                    // Period pnl is the latest pnl minus the earliest pnl, plus gridPnlDiff or
                    // zero when that returns null. In the example above, pnl 8 at "200" and 1 at
                    // "x" give 7 before the grid part. The FALSE tag makes the label below use the
                    // date range text.
                    BigDecimal periodPnl = BigDecimalExt.toBigDecimalOrZero(latestPoint != null ? latestPoint.getPnl() : null)
                            .subtract(BigDecimalExt.toBigDecimalOrZero(earliestPoint != null ? earliestPoint.getPnl() : null));
                    BigDecimal gridPnlDiff = PortfolioLineChartExtKt.gridPnlDiff(chartData);
                    BigDecimal totalPnl = periodPnl.add(gridPnlDiff == null ? BigDecimal.ZERO : gridPnlDiff);
                    summary = new Triple<>(totalValue, totalPnl, Boolean.FALSE);
                }
                composer.p(summary);
            }
            Triple triple = (Triple) summary;
            composer.V(false);
            BigDecimal total = (BigDecimal) triple.component1();
            BigDecimal pnl = (BigDecimal) triple.component2();
            boolean isSelectedPoint = (Boolean) triple.component3();
            // With balances shown, the total text is built from "$" and the total formatted with 2
            // and RoundingMode.DOWN, so it is never rounded up. Hidden balances replace both total
            // and pnl with "******".
            String totalText = showBalance ? u0_2.m("$", app.core2.PriceFormatter.formatDecimalRounded(total, 2, RoundingMode.DOWN))
                    : "******";
            String pnlText = showBalance ? PortfolioLineChartExtKt.formatWithSign(pnl) : "******";
            String percentText;
            // compareTo is used so a zero at any scale, such as 0.00, counts as zero and division
            // is avoided. A zero total shows "--" when balances are visible and no percent when
            // hidden.
            if (total.compareTo(BigDecimal.ZERO) == 0) {
                if (showBalance) {
                    percentText = "--";
                } else {
                    percentText = null;
                }
            } else {
                // pnl / total is rounded to 4 decimals HALF_UP and then multiplied by 100. So 6 /
                // 120 gives 0.0500 and then 5.0000, and 1 / 3 gives 0.3333 and then 33.3300,
                // leaving two meaningful decimals. The signed result is wrapped in "(" and "%)".
                BigDecimal percent = pnl.divide(total, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100));
                if (showBalance) {
                    percentText = androidx.appcompat.widget.w_2.p("(", PortfolioLineChartExtKt.formatWithSign(percent),
                            "%)");
                } else {
                    percentText = null;
                }
            }
            // The color comes from getChangeColor with pnl and showBalance, so hiding balances can
            // change the color as well.
            long pnlColor = j0_2.b(app.core2.TextColorHelper.getChangeColor(context, pnl, showBalance));
            composer.L(-1589398847);
            // A selected point labels the pnl with the cumulative_pnl string; otherwise dateRange
            // supplies its own text from context.
            String pnlLabel = isSelectedPoint
                    ? resources.StringResources.get(composer, com.landaza.common.R.string.cumulative_pnl)
                    : dateRange.getPnlText(context);
            composer.V(false);
            composer.L(-1589393247);
            boolean chartDataChanged = composer.K(chartData);
            Object cachedPoints = composer.w();
            // Rebuilt only when the check on chartData returns true or nothing is cached yet. The
            // result is a new sorted list, and chartData itself is not reordered.
            if (chartDataChanged || cachedPoints == empty) {
                // Only points with a balance are drawn
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = chartData.iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object point = next = iterator.next();
                    if (((PortFolioLineChartBean) next).getBalance().length() > 0) {
                        filtered.add(point);
                    }
                }
                cachedPoints = CollectionsKt.sortedWith(filtered, new androidx.compose.animation.n0_2(10));
                composer.p(cachedPoints);
            }
            List chartPoints = (List) cachedPoints;
            composer.V(false);
            Modifier.a_2 companion = Modifier.a_2.a;
            Modifier columnModifier = SizeKt.c(companion, 1.0F);
            float horizontalPadding = 16;
            float spacing = 12;
            // horizontalPadding 16 and spacing 12 are reused later: 16 as a placeholder size and
            // 12 as the card's child spacing.
            Modifier paddedModifier = d2.g(columnModifier, horizontalPadding, spacing);
            androidx.compose.foundation.layout.f_2.k topArrangement = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.m;
            z_2 columnPolicy = x_2.a(topArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, materialized, setModifier);
            // The card fills the width, is clipped to the theme's card shape and is filled with
            // surface.card. 18 and cardPadding 24 go to d2.j, and the card's children are spaced
            // by 12.
            Modifier cardBackground = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.c(companion, 1.0F),
                    ((theme.AppShapes) composer.M(theme.ThemeLocals.LocalShapes)).card),
                    ((palette.ThemeColors) composer.M(theme.ThemeLocals.colors)).surface.card, k1_2.a);
            float cardPadding = 24;
            Modifier cardModifier = d2.j(cardBackground, 0.0F, 18, 0.0F, cardPadding, 5);
            z_2 cardPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing), horizontalAlignment, composer, 6);
            int cardKeyHash = Long.hashCode(composer.T);
            b2_2 cardLocalMap = composer.Q();
            Modifier cardMaterialized = ComposedModifierKt.c(composer, cardModifier);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, cardPolicy, setMeasurePolicy);
            x3_2.d(composer, cardLocalMap, setLocalMap);
            nodes.NodeUpdates.setCompositeKey(cardKeyHash, composer, setKeyHash, composer, applyKeyHash);
            x3_2.d(composer, cardMaterialized, setModifier);
            // The header column holds PortfolioChartHeader and then either the summary or the
            // placeholders, spaced by itemSpacing 8.
            Modifier headerModifier = d2.h(SizeKt.c(companion, 1.0F), cardPadding, 0.0F, 2);
            float itemSpacing = 8;
            z_2 headerPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(itemSpacing), horizontalAlignment,
                    composer, 6);
            int headerKeyHash = Long.hashCode(composer.T);
            b2_2 headerLocalMap = composer.Q();
            Modifier headerMaterialized = ComposedModifierKt.c(composer, headerModifier);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, headerPolicy, setMeasurePolicy);
            x3_2.d(composer, headerLocalMap, setLocalMap);
            nodes.NodeUpdates.setCompositeKey(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            x3_2.d(composer, headerMaterialized, setModifier);
            // Read here so the header's toggle icon matches the current visibility.
            boolean chartShown = (Boolean) chartVisible.getValue();
            composer.L(-933372308);
            boolean visibleChanged = composer.K(chartVisible);
            // The toggle callback captures both chartVisible and the selection holder, and is
            // rebuilt only when the check on chartVisible returns true. selectedState is assigned
            // the same holder on both branches.
            Object cachedToggle = composer.w();
            n1_2 selectedState;
            if (!visibleChanged && cachedToggle != empty) {
                selectedState = selectedPointState;
            } else {
                cachedToggle = new o0_2(16, chartVisible, selectedState = selectedPointState);
                composer.p(cachedToggle);
            }
            Function0 onToggleChart = (Function0) cachedToggle;
            composer.V(false);
            // The shifts move the overview's slots into the header's: showBalance 1024/2048 >> 9
            // becomes 2/4, and vipLevel 8192/16384 >> 9 becomes 16/32. onTipClick
            // 33554432/67108864 >> 15 becomes 1024/2048, and onVipClick 65536/131072 >> 3 becomes
            // 8192/16384. chartExpanded and onToggleChart stay zero, so the header computes them
            // itself.
            PortfolioChartHeader(showBalance, vipLevel, chartShown, onTipClick, onVipClick, onToggleChart, composer,
                    dirty >> 15 & 0x1c00 | dirty >> 9 & 0x7e | dirty >> 3 & 0xe000);
            // balanceBean alone decides between placeholder and summary. A selected chart point
            // does not bring the summary back while the bean is null.
            if (balanceBean == null) {
                // Balance not loaded yet: placeholders
                composer.L(1130558095);
                com.valentinilk.shimmer.Shimmer shimmer = ShimmerUtils.rememberShimmer(composer);
                z_2 placeholderPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(itemSpacing),
                        horizontalAlignment, composer, 6);
                int placeholderKeyHash = Long.hashCode(composer.T);
                b2_2 placeholderLocalMap = composer.Q();
                Modifier placeholderMaterialized = ComposedModifierKt.c(composer, companion);
                composer.B();
                if (composer.S) {
                    composer.C(constructor);
                } else {
                    composer.n();
                }
                x3_2.d(composer, placeholderPolicy, setMeasurePolicy);
                x3_2.d(composer, placeholderLocalMap, setLocalMap);
                nodes.NodeUpdates.setCompositeKey(placeholderKeyHash, composer, setKeyHash, composer, applyKeyHash);
                x3_2.d(composer, placeholderMaterialized, setModifier);
                // Two shimmer boxes share one shimmer: one sized from 180 and 28, the other from
                // 120 and horizontalPadding, 16.
                ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.m(companion, 180), 28),
                        ShimmerDefaults.getShimmerColor(composer), null, composer, 56, 8);
                ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.m(companion, 120), horizontalPadding),
                        ShimmerDefaults.getShimmerColor(composer), null, composer, 56, 8);
                composer.V(true);
                composer.V(false);
            } else {
                composer.L(1131271374);
                composer.L(-933322776);
                // The summary's tip callback is rebuilt only when onTipClick's slot equals exactly
                // 67108864, or when nothing is cached yet.
                int tipChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                Object cachedTip = composer.w();
                if (tipChanged != 0 || cachedTip == empty) {
                    cachedTip = new TipsClickAction(onTipClick, 2);
                    composer.p(cachedTip);
                }
                Function0 onSummaryTipClick = (Function0) cachedTip;
                composer.V(false);
                // dirty << 3 & 0xfc00000 moves onSummaryAction's 524288/1048576 to 4194304/8388608
                // and onSummarySecondaryAction's slot up by one position as well. This matches
                // their places as LabeledItem's eighth and ninth arguments.
                LabeledItemKt.LabeledItem(totalText, pnlLabel, pnlText, percentText, pnlColor,
                        isSelectedPoint, onSummaryTipClick, onSummaryAction, onSummarySecondaryAction, null, composer,
                        dirty << 3 & 0xfc00000, 512);
                composer.V(false);
            }
            composer.V(true);
            // The chart appears only when visibility is on and at least one point survived the
            // balance filter. An empty list keeps it hidden even after the toggle.
            boolean showChart = (Boolean) chartVisible.getValue() && !chartPoints.isEmpty();
            // The enter and exit specs each join two EnterExitTransitionKt transitions built with
            // the same 300 argument, so showing and hiding are symmetric.
            androidx.compose.animation.s_2 enter = EnterExitTransitionKt.e(androidx.compose.animation.core.i_2.c(300, 6,
                    null), 12).b(EnterExitTransitionKt.f(androidx.compose.animation.core.i_2.c(300, 6, null), 2));
            androidx.compose.animation.u_2 exit = EnterExitTransitionKt.l(androidx.compose.animation.core.i_2.c(300, 6,
                    null), 12).b(EnterExitTransitionKt.g(androidx.compose.animation.core.i_2.c(300, 6, null), 2));
            // The chart content gets the filtered points, dateRange, showBalance,
            // onDateRangeChange and the shared selection holder that the summary reads.
            ComposableLambdaImpl chartContent = androidx.compose.runtime.internal.l_2.c(-1271529699,
                    new PortfolioLineChartLambda(chartPoints, dateRange, showBalance, onDateRangeChange, selectedState),
                    composer);
            AnimatedVisibilityKt.b(androidx.compose.foundation.layout.b0_2.a, showChart, null, enter, exit, null,
                    chartContent, composer, 1572870, 18);
            composer.V(true);
            composer.V(true);
            resultModifier = companion;
        }
        // A non-null result from X() gets a PortfolioOverviewLambda holding all ten arguments,
        // resultModifier and the original changedFlags.
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new PortfolioOverviewLambda(chartData, balanceBean, dateRange, showBalance, vipLevel, onVipClick,
                    onSummaryAction, onSummarySecondaryAction, onTipClick, onDateRangeChange, (androidx.compose.ui.j_2) resultModifier,
                    changedFlags);
        }
    }
}
