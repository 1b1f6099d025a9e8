/*
 * Renders the portfolio overview card from a HomePortfolioUiState: a header with total balance and
 * PnL, a mini line chart, and an animated full chart. Two local states tie the pieces together:
 * chartExpanded chooses between the mini chart and the full chart with its collapse icon, and
 * selectedBeanState holds a chart point that, when non-null, replaces the state's totals with that
 * point's balance and PnL plus any grid amounts. onTipClick is wrapped into the title and PnL
 * callbacks, onDateSelected is forwarded to the full chart, and the method ends by storing a
 * restart callback built from the same arguments.
 */
package com.landaza.portfolio.dashboard;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.g0_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.contextmenu.internal.a0_2;
import androidx.compose.foundation.text.i1_2;
import androidx.compose.material.m1_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import functions.TriFunction;
import checks.Preconditions;
import app.core2.PriceFormatter;
import app.core2.TextColorHelper;
import app.home.portfolio.HomePortfolioUiState;
import lambdas.StateFactory;
import nodes.NodeUpdates;
import colors.AppColorScheme;
import resources.StringResources;
import kotlin.comparisons.ComparisonsKt;
import theme.AppShapes;
import theme.AppThemeLocals;

import com.landaza.base.ext.ViewExt;
import com.landaza.compose.components.chart.ChartMode;
import com.landaza.compose.components.chart.LabeledItemKt;
import com.landaza.compose.components.chart.MiniLineChartKt;
import com.landaza.compose.components.chart.PortfolioChartKt;
import com.landaza.compose.components.chart.TotalValueChartKt;
import com.landaza.compose.components.common.ShimmerDefaults;
import com.landaza.compose.components.common.ShimmerUtils;
import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.data.beans.PortfolioLineChartExtKt;
import com.landaza.grid.perp.account.PerpGridAccountTipAction;
import com.landaza.growth.points.ClearValueAction;
import com.landaza.marketdetail.pricealert.ValueCallback2;
import com.landaza.portfolio.api.home.HomeTips;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PortfolioOverviewSection {
    /**
     * Called with the parent composer and the caller's change flags; all work happens on the
     * composer returned by h(-2114193494), and nothing is returned, so the output is the emitted
     * nodes plus the restart callback stored at the end.
     */
    public static final void PortfolioOverview(@NotNull HomePortfolioUiState state,
            @NotNull Function1<? super HomeTips, Unit> onTipClick,
            @NotNull Function1<? super DexLineChartDateEnum, Unit> onDateSelected,
            @Nullable androidx.compose.runtime.k_2 parentComposer, int changed) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(-2114193494);
        // Each argument adds one of two bits, chosen by composer.y: state 4 or 2, onTipClick 32 or
        // 16, onDateSelected 256 or 128. With changed 0 and y false for all three, dirty is 2 | 16
        // | 128 = 146; if y is true only for state it becomes 4 | 16 | 128 = 148.
        int dirty = changed | (composer.y(state) ? 4 : 2) | (composer.y(onTipClick) ? 32 : 16)
                | (composer.y(onDateSelected) ? 256 : 128);
        // 0x93 keeps bits 1, 2, 16 and 128, so 146 passes this test and skips through D() when
        // composer.i() is true, while 148 masks to 144 and runs the whole body.
        if ((dirty & 0x93) == 146 && composer.i()) {
            composer.D();
        } else {
            Object[] saveableInputs = new Object[0];
            composer.L(-1411181335);
            Object expandedFactoryHolder = composer.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            // The StateFactory is built only while the slot holds the empty marker, so one factory
            // instance is reused on every later pass.
            if (expandedFactoryHolder == empty) {
                expandedFactoryHolder = new StateFactory(14);
                composer.p(expandedFactoryHolder);
            }
            Function0 expandedFactory = (Function0) expandedFactoryHolder;
            composer.V(false);
            // Whether the full chart is shown instead of the mini chart
            n1_2 chartExpanded = (n1_2) n0.c.c(saveableInputs, null, expandedFactory, composer, 48);
            composer.L(-1411179702);
            Object selectedBeanHolder = composer.w();
            // Created once with null, so on first display no chart point is selected and every
            // header value comes from the state object.
            if (selectedBeanHolder == empty) {
                selectedBeanHolder = androidx.compose.runtime.i_2.h(null);
                composer.p(selectedBeanHolder);
            }
            n1_2 selectedBeanState = (n1_2) selectedBeanHolder;
            composer.V(false);
            // Read on every pass; whether this is null decides balanceText, the PnL label, text,
            // rate and colour below.
            PortFolioLineChartBean currentBean = (PortFolioLineChartBean) selectedBeanState.getValue();
            List<PortFolioLineChartBean> lineChartList = state.getLineChartData();
            boolean balanceVisible = state.getShowBalance();
            // Both lists come from getLineChartData; the first cache below is keyed on
            // lineChartList and the second on gridPortfolioLineList, which is also the list both
            // charts use.
            List<PortFolioLineChartBean> gridPortfolioLineList = state.getLineChartData();
            composer.L(-1411173002);
            boolean listChanged = composer.K(lineChartList);
            Object gridBalanceCache = composer.w();
            // hasGridSeries is called again only when K(lineChartList) returns true or the slot is
            // empty; otherwise the stored Boolean is reused.
            if (listChanged || gridBalanceCache == empty) {
                gridBalanceCache = PortfolioLineChartExtKt.hasGridSeries(gridPortfolioLineList, new g0_2(21));
                composer.p(gridBalanceCache);
            }
            boolean hasGridBalance = (Boolean) gridBalanceCache;
            composer.V(false);
            composer.L(-1411168878);
            boolean gridListChanged = composer.K(gridPortfolioLineList);
            Object gridPnlCache = composer.w();
            // Same caching rule, but with a k_2 object as the second argument instead of g0_2, so
            // hasGridBalance and hasGridPnl are computed separately and may differ.
            if (gridListChanged || gridPnlCache == empty) {
                gridPnlCache = PortfolioLineChartExtKt.hasGridSeries(gridPortfolioLineList,
                        new androidx.compose.foundation.gestures.k_2(18));
                composer.p(gridPnlCache);
            }
            boolean hasGridPnl = (Boolean) gridPnlCache;
            composer.V(false);
            // Grid amounts are taken from the selected bean only when the list has the matching
            // grid series; otherwise ZERO is added and the figures fall back to the bean's own
            // balance and PnL.
            BigDecimal gridBalanceValue = hasGridBalance
                    ? ViewExt.parseBigDecimal(currentBean != null ? currentBean.getGridBalance() : null)
                    : BigDecimal.ZERO;
            BigDecimal gridPnl;
            if (hasGridPnl) {
                gridPnl = ViewExt.parseBigDecimal(currentBean != null ? currentBean.getGridPnl() : null);
            } else {
                gridPnl = BigDecimal.ZERO;
            }
            // Three outcomes: a selected bean with the balance shown passes "$" and the bean
            // balance plus grid balance to u0_2.m, for example "100.456" + "5" = 105.456 formatted
            // at scale 2 with RoundingMode.DOWN, which truncates toward zero; no bean but shown
            // uses state.getPortfolioValue(); a hidden balance always gives "******" whether or
            // not a bean is selected.
            String balanceText = currentBean != null && balanceVisible
                    ? u0_2.m("$", PriceFormatter.formatDecimalRounded(
                            ViewExt.parseBigDecimal(currentBean.getBalance()).add(gridBalanceValue), 2,
                            RoundingMode.DOWN))
                    : balanceVisible ? u0_2.m("$", state.getPortfolioValue()) : "******";
            Context context = composer.M(AndroidCompositionLocals_androidKt.b);
            composer.L(-1411141209);
            String pnlLabel;
            String pnlText;
            String pnlRate;
            // With a selected bean the PnL is that bean's pnl plus gridPnl, labelled with the
            // cumulative_pnl string and carrying no rate; with none, the text, the date-based
            // label and the percentage all come from the state.
            if (currentBean != null) {
                BigDecimal selectedPnl = ViewExt.parseBigDecimal(currentBean.getPnl()).add(gridPnl);
                pnlText = balanceVisible ? PortfolioLineChartExtKt.formatWithSign(selectedPnl) : "******";
                pnlLabel = StringResources.getString(composer, com.landaza.common.R.string.cumulative_pnl);
                pnlRate = null;
            } else {
                pnlText = state.getProfitAndLoss();
                pnlLabel = state.getSelectedDate().getPnlText(context);
                pnlRate = state.getProfitAndLossPercentage();
            }
            composer.V(false);
            BigDecimal pnlValue;
            // The numeric PnL is derived again for the colour instead of being read back from
            // pnlText, which may be masked or formatted; a null state value becomes ZERO.
            if (currentBean != null) {
                pnlValue = ViewExt.parseBigDecimal(currentBean.getPnl()).add(gridPnl);
            } else {
                pnlValue = state.getProfitAndLossValue();
                if (pnlValue == null) {
                    pnlValue = BigDecimal.ZERO;
                }
            }
            // getChangeColor also receives balanceVisible, so the colour choice can depend on
            // whether amounts are hidden.
            long pnlColor = j0_2.b(TextColorHelper.getChangeColor(context, pnlValue, balanceVisible));
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifier, 1.0F);
            // horizontalPadding (16) is reused below as a d2.j argument for the card and as the
            // second shimmer placeholder's size, so changing it affects all three places.
            float horizontalPadding = 16;
            androidx.compose.ui.j_2 outerModifier = d2.g(fillWidth, horizontalPadding, 12);
            androidx.compose.foundation.layout.f_2.k top = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
            z_2 outerPolicy = x_2.a(top, start, composer, 0);
            // Every nested node follows one order: compute its policy, hash, locals and
            // materialised modifier, call B(), then C(constructor) when composer.S is true or n()
            // otherwise, then apply policy, locals, hash, the reuse function and modifier. The
            // card, box, row, info and shimmer nodes repeat this, with
            // NodeUpdates.setCompositeKeyHash covering the hash and reuse steps.
            int outerHash = Long.hashCode(composer.k());
            b2_2 outerLocals = composer.Q();
            androidx.compose.ui.j_2 outerMaterialized = ComposedModifierKt.c(composer, outerModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, outerLocals, setLocals);
            Integer outerHashKey = outerHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, outerHashKey, setHash);
            Function1<ComposeUiNode, Unit> reuse = ComposeUiNode.Companion.h;
            x3_2.c(composer, reuse);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, outerMaterialized, setModifier);
            // The card modifier layers the theme's card shape from LocalShapes and the card
            // background colour from LocalColors over a full-width size, then passes 18 and
            // horizontalPadding to d2.j.
            androidx.compose.ui.j_2 cardModifier = d2.j(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(
                    SizeKt.c(modifier, 1.0F), ((AppShapes) composer.M(AppThemeLocals.LocalShapes)).card),
                    ((AppColorScheme) composer.M(AppThemeLocals.LocalColors)).background.card, k1_2.a), 0.0F, 18,
                    0.0F, horizontalPadding, 5);
            z_2 cardPolicy = x_2.a(top, start, composer, 0);
            int cardHash = Long.hashCode(composer.k());
            b2_2 cardLocals = composer.Q();
            androidx.compose.ui.j_2 cardMaterialized = ComposedModifierKt.c(composer, cardModifier);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, cardPolicy, setMeasurePolicy);
            x3_2.d(composer, cardLocals, setLocals);
            NodeUpdates.setCompositeKeyHash(cardHash, composer, setHash, composer, reuse);
            x3_2.d(composer, cardMaterialized, setModifier);
            androidx.compose.ui.j_2 boxModifier = d2.h(SizeKt.c(modifier, 1.0F), 24, 0.0F, 2);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int boxHash = Long.hashCode(composer.k());
            b2_2 boxLocals = composer.Q();
            androidx.compose.ui.j_2 boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, boxPolicy, setMeasurePolicy);
            x3_2.d(composer, boxLocals, setLocals);
            NodeUpdates.setCompositeKeyHash(boxHash, composer, setHash, composer, reuse);
            x3_2.d(composer, boxMaterialized, setModifier);
            androidx.compose.ui.j_2 rowModifier = SizeKt.c(modifier, 1.0F);
            float spacing = 8;
            // spacing (8) is passed to f_2.g for the row, the info column and the shimmer column
            // alike, so all three use the same gap value.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(spacing), androidx.compose.ui.d_2.a_2.l,
                    composer, 54);
            int rowHash = Long.hashCode(composer.k());
            b2_2 rowLocals = composer.Q();
            androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, rowPolicy, setMeasurePolicy);
            x3_2.d(composer, rowLocals, setLocals);
            NodeUpdates.setCompositeKeyHash(rowHash, composer, setHash, composer, reuse);
            x3_2.d(composer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The info column gets weightModifier, while the mini chart later in this row gets
            // fixed 110 and 57 size values.
            q1_2 weightModifier = new q1_2(1.0F, true);
            z_2 infoPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing), start, composer, 6);
            int infoHash = Long.hashCode(composer.k());
            b2_2 infoLocals = composer.Q();
            androidx.compose.ui.j_2 infoMaterialized = ComposedModifierKt.c(composer, weightModifier);
            composer.B();
            if (composer.S) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, infoPolicy, setMeasurePolicy);
            x3_2.d(composer, infoLocals, setLocals);
            NodeUpdates.setCompositeKeyHash(infoHash, composer, setHash, composer, reuse);
            x3_2.d(composer, infoMaterialized, setModifier);
            composer.L(1446526194);
            // Keeps only onTipClick's bits from dirty: the title and PnL callbacks are rebuilt
            // only when this equals 32, for example changed 0 with y(onTipClick) true; 16 keeps
            // the stored callback unless its slot is empty.
            int tipClickBits = dirty & 0x70;
            int titleClickChanged = tipClickBits == 32 ? 1 : 0;
            Object titleClickHolder = composer.w();
            if (titleClickChanged != 0 || titleClickHolder == empty) {
                titleClickHolder = new ValueCallback2(onTipClick, 1);
                composer.p(titleClickHolder);
            }
            Function0 onTitleClick = (Function0) titleClickHolder;
            composer.V(false);
            // TotalValueSection is emitted before the figures in both the loading and loaded
            // states and takes balanceVisible and the cached title callback.
            TotalValueChartKt.TotalValueSection(0, composer, null, onTitleClick, balanceVisible);
            // While isLoading() is true, two ShimmerBox calls in their own node take the place of
            // LabeledItem; the other branch emits LabeledItem instead.
            if (state.isLoading()) {
                composer.L(1892857978);
                com.valentinilk.shimmer.Shimmer shimmer = ShimmerUtils.rememberShimmer(composer);
                z_2 shimmerPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing), start, composer, 6);
                int shimmerHash = Long.hashCode(composer.k());
                b2_2 shimmerLocals = composer.Q();
                androidx.compose.ui.j_2 shimmerMaterialized = ComposedModifierKt.c(composer, modifier);
                composer.B();
                if (composer.S) {
                    composer.C(constructor);
                } else {
                    composer.n();
                }
                x3_2.d(composer, shimmerPolicy, setMeasurePolicy);
                x3_2.d(composer, shimmerLocals, setLocals);
                NodeUpdates.setCompositeKeyHash(shimmerHash, composer, setHash, composer, reuse);
                x3_2.d(composer, shimmerMaterialized, setModifier);
                // Placeholder sizes are 180 with 28 and 120 with horizontalPadding, both coloured
                // by ShimmerDefaults.getShimmerColor and sharing the one shimmer from
                // rememberShimmer.
                ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.m(modifier, 180), 28),
                        ShimmerDefaults.getShimmerColor(composer), null, composer, 56, 8);
                ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.m(modifier, 120), horizontalPadding),
                        ShimmerDefaults.getShimmerColor(composer), null, composer, 56, 8);
                composer.V(true);
                composer.V(false);
            } else {
                composer.L(1893682113);
                // A hidden balance masks the PnL from either branch here, including the state's
                // profitAndLoss; the rate is wrapped in parentheses only when shown and non-null,
                // and it is always null while a bean is selected.
                String shownPnl = balanceVisible ? pnlText : "******";
                String shownRate = balanceVisible && pnlRate != null
                        ? androidx.appcompat.widget.w_2.p("(", pnlRate, ")") : null;
                boolean hasSelection = currentBean != null;
                composer.L(1446578632);
                int pnlClickChanged = tipClickBits == 32 ? 1 : 0;
                Object pnlClickHolder = composer.w();
                if (pnlClickChanged != 0 || pnlClickHolder == empty) {
                    // Built with onTipClick and rebuilt under the same tipClickBits rule as the
                    // title callback, but inside its own L group, so each callback keeps a
                    // separate slot.
                    pnlClickHolder = new PerpGridAccountTipAction(onTipClick, 2);
                    composer.p(pnlClickHolder);
                }
                Function0 onPnlClick = (Function0) pnlClickHolder;
                composer.V(false);
                // hasSelection passes whether a chart point is selected, and pnlColor is passed
                // even when the text itself is masked.
                LabeledItemKt.LabeledItem(balanceText, pnlLabel, shownPnl, shownRate, pnlColor, hasSelection,
                        onPnlClick, null, null, null, composer, 0, 896);
                composer.V(false);
            }
            composer.V(true);
            composer.L(285992943);
            t3_2 expanded;
            // The mini chart is emitted only while chartExpanded is false and the list has at
            // least one bean; in any other case this spot in the row stays empty.
            if (!(Boolean) chartExpanded.getValue() && !gridPortfolioLineList.isEmpty()) {
                composer.L(285995540);
                boolean chartListChanged = composer.K(gridPortfolioLineList);
                Object pointsHolder = composer.w();
                if (chartListChanged || pointsHolder == empty) {
                    // Only beans with a non-empty balance string become points, so a list where
                    // every balance is empty yields an empty points list.
                    ArrayList filtered = new ArrayList<>();
                    Iterator<PortFolioLineChartBean> iterator = gridPortfolioLineList.iterator();
                    while (iterator.hasNext()) {
                        PortFolioLineChartBean bean = iterator.next();
                        if (bean.getBalance().length() > 0) {
                            filtered.add(bean);
                        }
                    }
                    // Oldest first, by timestamp
                    List sorted = CollectionsKt.sortedWith(filtered, new Comparator() {
                        @Override
                        public final int compare(Object first, Object second) {
                            // dt strings that do not parse as Long count as 0, so such beans sort
                            // ahead of every positive timestamp; sortedWith keeps beans with equal
                            // keys in their original order.
                            Long firstDt = kotlin.text.StringsKt.toLongOrNull(((PortFolioLineChartBean) first).getDt());
                            Long firstTime = firstDt != null ? firstDt.longValue() : 0L;
                            Long secondDt = kotlin.text.StringsKt.toLongOrNull(((PortFolioLineChartBean) second).getDt());
                            return ComparisonsKt.compareValues(firstTime, secondDt != null ? secondDt.longValue() : 0L);
                        }
                    });
                    // The grid check is repeated on the filtered, sorted list instead of reusing
                    // hasGridBalance, which was computed on the unfiltered list.
                    boolean hasGridSeries = PortfolioLineChartExtKt.hasGridSeries(sorted, new g0_2(21));
                    ArrayList values = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
                    for (PortFolioLineChartBean bean : (List<PortFolioLineChartBean>) sorted) {
                        // Each point is balance plus grid balance as floats, with unparseable
                        // values read as 0: for example balance "10.5" and gridBalance "2" give
                        // 12.5, or 10.5 when the sorted list has no grid series.
                        Float balance = kotlin.text.StringsKt.toFloatOrNull(bean.getBalance());
                        float balanceValue = balance != null ? balance.floatValue() : 0.0F;
                        String beanGridBalance;
                        Float gridBalance;
                        float gridValue;
                        if (hasGridSeries && (beanGridBalance = bean.getGridBalance()) != null
                                && (gridBalance = kotlin.text.StringsKt.toFloatOrNull(beanGridBalance)) != null) {
                            gridValue = gridBalance;
                        } else {
                            gridValue = 0.0F;
                        }
                        values.add(Float.valueOf(balanceValue + gridValue));
                    }
                    // The points list is written back only inside the rebuild branch, so later
                    // passes reuse it until K(gridPortfolioLineList) returns true.
                    composer.p(values);
                    pointsHolder = values;
                }
                List points = (List) pointsHolder;
                composer.V(false);
                androidx.compose.ui.j_2 miniChartSize = SizeKt.d(SizeKt.m(modifier, 110), 57);
                composer.L(286028019);
                Object interactionHolder = composer.w();
                // Created only while the slot is empty, so every later pass reuses the same k_2
                // instance.
                if (interactionHolder == empty) {
                    interactionHolder = new androidx.compose.foundation.interaction.k_2();
                    composer.p(interactionHolder);
                }
                androidx.compose.foundation.interaction.j_2 interactionSource =
                        (androidx.compose.foundation.interaction.j_2) interactionHolder;
                composer.V(false);
                composer.L(286030404);
                boolean expandedChanged = composer.K(chartExpanded);
                Object expandHolder = composer.w();
                // a0_2 is rebuilt when K(chartExpanded) returns true and receives chartExpanded
                // itself, the state whose value decides between this mini chart and the full
                // chart.
                if (expandedChanged || expandHolder == empty) {
                    expandHolder = new a0_2(chartExpanded, 5);
                    composer.p(expandHolder);
                }
                Function0 onExpand = (Function0) expandHolder;
                composer.V(false);
                androidx.compose.ui.j_2 miniChartModifier = androidx.compose.foundation.b0_2.b(miniChartSize,
                        interactionSource, null, false, null, onExpand, 28);
                // expanded is the same state object as chartExpanded in both branches; the later
                // checks read it through this variable.
                expanded = chartExpanded;
                MiniLineChartKt.MiniLineChart(points, miniChartModifier, false, 0, composer, 0);
            } else {
                expanded = chartExpanded;
            }
            composer.V(false);
            composer.V(true);
            composer.L(-670659449);
            // When expanded, m1_2.a is called with the collapse callback, a 20 size value at the
            // topEnd alignment inside the box, and CollapseIconHolder.collapseIcon as its content.
            if ((Boolean) expanded.getValue()) {
                composer.L(-670657238);
                boolean collapseChanged = composer.K(expanded);
                Object collapseHolder = composer.w();
                if (collapseChanged || collapseHolder == empty) {
                    // The f_2 callback receives both expanded and selectedBeanState, so it can
                    // reach the selected point as well as the expanded flag.
                    collapseHolder = new androidx.compose.foundation.text.contextmenu.internal.f_2(8, expanded,
                            selectedBeanState);
                    composer.p(collapseHolder);
                }
                Function0 onCollapse = (Function0) collapseHolder;
                composer.V(false);
                androidx.compose.ui.f_2 topEnd = androidx.compose.ui.d_2.a_2.c;
                m1_2.a(onCollapse, SizeKt.j(BoxScopeInstance.a.h(modifier, topEnd), 20), false,
                        CollapseIconHolder.collapseIcon, composer, 24576, 12);
            }
            composer.V(false);
            composer.V(true);
            // The full chart needs the same non-empty list as the mini chart, so an expanded state
            // with no data shows neither chart, only the collapse icon.
            boolean showChart = (Boolean) expanded.getValue() && !gridPortfolioLineList.isEmpty();
            androidx.compose.animation.s_2 enter = EnterExitTransitionKt.e(androidx.compose.animation.core.i_2.c(300,
                    6, null), 12).b(EnterExitTransitionKt.f(androidx.compose.animation.core.i_2.c(300, 6, null), 2));
            androidx.compose.animation.u_2 exit = EnterExitTransitionKt.l(androidx.compose.animation.core.i_2.c(300,
                    6, null), 12).b(EnterExitTransitionKt.g(androidx.compose.animation.core.i_2.c(300, 6, null), 2));
            n1_2 selectedState = selectedBeanState;
            // chartContent, passed to AnimatedVisibilityKt.b below, receives its own composer; it
            // ignores contentChanged and reads getLineChartData, getSelectedDate and
            // getShowBalance from the captured state each time it runs.
            ComposableLambdaImpl chartContent = androidx.compose.runtime.internal.l_2.c(1358879846,
                    new TriFunction() {
                @Override
                public final Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    androidx.compose.animation.f_2 visibilityScope = (androidx.compose.animation.f_2) scope;
                    androidx.compose.runtime.k_2 innerComposer = (androidx.compose.runtime.k_2) contentComposer;
                    ((Number) contentChanged).intValue();
                    androidx.compose.ui.j_2.a_2 innerModifier = androidx.compose.ui.j_2.a_2.a;
                    androidx.compose.ui.j_2 columnModifier = SizeKt.c(innerModifier, 1.0F);
                    z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b,
                            androidx.compose.ui.d_2.a_2.m, innerComposer, 0);
                    int columnHash = Long.hashCode(innerComposer.k());
                    b2_2 columnLocals = innerComposer.m();
                    androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(innerComposer, columnModifier);
                    ComposeUiNode.P.getClass();
                    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
                    // If innerComposer.j() returns null the lambda emits nothing, calls z2_2.a()
                    // and throws, so the chart body runs only when j() is non-null.
                    if (innerComposer.j() != null) {
                        innerComposer.B();
                        if (innerComposer.f()) {
                            innerComposer.C(nodeConstructor);
                        } else {
                            innerComposer.n();
                        }
                        x3_2.d(innerComposer, columnPolicy, ComposeUiNode.Companion.f);
                        x3_2.d(innerComposer, columnLocals, ComposeUiNode.Companion.e);
                        x3_2.a(innerComposer, columnHash, ComposeUiNode.Companion.g);
                        x3_2.c(innerComposer, ComposeUiNode.Companion.h);
                        x3_2.d(innerComposer, columnMaterialized, ComposeUiNode.Companion.d);
                        x2_2.a(innerComposer, SizeKt.d(innerModifier, 18));
                        HomePortfolioUiState chartState = state;
                        List<PortFolioLineChartBean> chartList = chartState.getLineChartData();
                        DexLineChartDateEnum dateType = chartState.getSelectedDate();
                        ChartMode mode = ChartMode.OVERVIEW;
                        boolean chartBalanceVisible = chartState.getShowBalance();
                        androidx.compose.ui.j_2 chartModifier = SizeKt.c(innerModifier, 1.0F);
                        innerComposer.L(286093390);
                        Object selectHolder = innerComposer.w();
                        n1_2<PortFolioLineChartBean> beanState = selectedState;
                        androidx.compose.runtime.k_2.a_2.a innerEmpty = androidx.compose.runtime.k_2.a_2.a;
                        // Both chart callbacks are created only when their slots are empty and are
                        // never rebuilt; beanState is the single state created once above, so the
                        // stored callbacks keep pointing at the same state the header reads.
                        if (selectHolder == innerEmpty) {
                            selectHolder = new BeanStateSetter(beanState, 0);
                            innerComposer.p(selectHolder);
                        }
                        Function2 onBeanSelected = (Function2) selectHolder;
                        Object clearHolder = android.support.v4.media.session.b_2.f(innerComposer, 286095939);
                        if (clearHolder == innerEmpty) {
                            clearHolder = new ClearValueAction(beanState, 3);
                            innerComposer.p(clearHolder);
                        }
                        Function0 onSelectionCleared = (Function0) clearHolder;
                        innerComposer.F();
                        // PortfolioChart gets the list, selected date, OVERVIEW mode and
                        // visibility flag, the two selection callbacks, and the caller's
                        // onDateSelected unchanged, so date picks reach the caller directly.
                        PortfolioChartKt.PortfolioChart(chartList, dateType, mode, chartBalanceVisible, chartModifier,
                                onBeanSelected, onSelectionCleared, onDateSelected, innerComposer, 1794432);
                        innerComposer.q();
                        return Unit.INSTANCE;
                    }
                    z2_2.a();
                    throw null;
                }
            }, composer);
            // showChart, the enter and exit transitions and chartContent go together to
            // AnimatedVisibilityKt.b; showChart is the only input here that changes with the
            // expanded state and the list.
            AnimatedVisibilityKt.b(androidx.compose.foundation.layout.b0_2.a, showChart, null, enter, exit, null,
                    chartContent, composer, 1572870, 18);
            // The main path has five V(true) calls, here and after the info column, the mini chart
            // and the collapse icon, matching the five B() calls for the outer, card, box, row and
            // info nodes; keep the counts matched when adding or removing a node.
            composer.V(true);
            composer.V(true);
        }
        // When X() returns a scope, its d field receives an i1_2 carrying the three arguments and
        // the caller's original changed value rather than dirty.
        k2_2 restartScope = composer.X();
        if (restartScope != null) {
            restartScope.d = new i1_2(changed, 6, state, onTipClick, onDateSelected);
        }
    }
}
