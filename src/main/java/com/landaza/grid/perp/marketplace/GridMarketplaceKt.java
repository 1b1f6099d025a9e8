/*
 * Builds, with Compose, the marketplace grid create screen from a PerpGridCopySource, the form
 * state, derived values and an optional quote. GridCreateDialog supplies the outer layer and
 * passes keyed state holders to PerpGridCopyPanel. MarginAndSizeSection stacks the form sections
 * in a fixed order, starting with GridSummary. GridSummary shows the card header and, in copy
 * mode, the PerpGridMetrics rows. Each composable works out per-parameter change flags, may skip
 * its body, and registers a lambda that calls it again with the same arguments. Data only flows
 * into text and layout; user actions leave through the callbacks objects. formatDecimal and the
 * size constants are shared by all of them.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import checks.Preconditions;
import app.icons.ChevronLeftIcons;
import app.icons.CloseIcons;
import app.icons.CopyIcons;
import app.icons.InfoIcon;
import app.grid.data.MarketplaceGrid;
import nodes.NodeUpdates;
import gridformat.GridMetricFormat;
import valueformat.ValueFormatKt;
import app.theme3.AsterColorScheme;
import app.core2.PriceFormatter;
import resources.StringResources;
import app.futures.ui.GridTagMapper;
import app.futures.ui.PerpGridChipSpec;
import app.futures.ui.TagComposables;
import com.landaza.ui.components.AsterTagType;
import app.futures.ui.TagModelMapper;
import textstyle.TextOverflowOption;
import app.theme2.AsterSpacing;
import theme.AsterThemeLocals;
import app.typography.AsterTypography;

import com.landaza.common.R;
import com.landaza.grid.format.GridValueTrend;
import com.landaza.grid.model.GridDirection;
import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.grid.perp.trade.panel.GridAdvancedPanels;
import com.landaza.grid.perp.trade.panel.PanelCallbacks;
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived;
import com.landaza.grid.perp.trade.panel.PerpGridFormState;
import com.landaza.grid.perp.trade.panel.PerpGridLimitNotice;
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate;
import com.landaza.grid.perp.trade.panel.shared.PerpGridMarginSectionKt;
import com.landaza.grid.perp.trade.panel.shared.PerpGridPanelContent;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;
import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonStyle;
import com.landaza.ui.components.button.AsterButtonType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only top-level composables, one formatter and read-only size constants, with no mutable
 * fields, so every value a composable shows comes from its parameters on that call.
 */
public final class GridMarketplaceKt {
	/**
	 * Height of CreateTitleBar's row, set to 54 in the static block.
	 */
	public static final float TitleBarHeight;
	/**
	 * Size of CreateTitleBar's close icon; IconSpacing and ArrowIconSize are copied from it, so
	 * changing it also resizes GridSummary's chevron.
	 */
	public static final float TitleIconSize;
	public static final float IconSpacing;
	public static final float ArrowIconSize;
	/**
	 * Used by SharedParamNotice as its info icon's size (16), not as padding.
	 */
	public static final float PaddingSmall;

	static {
		TitleBarHeight = 54;
		TitleIconSize = 24;
		// Chained assignment: IconSpacing takes TitleIconSize's 24, and ArrowIconSize then takes
		// IconSpacing's, so all three are 24.
		IconSpacing = TitleIconSize;
		ArrowIconSize = IconSpacing;
		PaddingSmall = 16;
	}

	/**
	 * Shows a column of seven info rows for one grid: PnL, ROI, runtime, matched trades, price
	 * range, grid count and mode. quoteLabel fills the PnL label's format argument. priceTickSize
	 * is the decimal scale for the range bounds. runtimeBaseline is the time the runtime is
	 * measured from.
	 */
	public static final void PerpGridMetrics(PerpGridCopySource source, String quoteLabel, Integer priceTickSize, long runtimeBaseline, androidx.compose.runtime.k_2 composer, int changed) {
		androidx.compose.runtime.m_2 startRestartGroup = composer.h(1682555622);
		int $dirty;
		// Each parameter owns a three-bit slot of $dirty starting at bit 1: source takes 2 or 4,
		// quoteLabel 16 or 32, priceTickSize 128 or 256, and runtimeBaseline 1024 or 2048. A slot
		// is only worked out here when the caller left it zero in changed.
		if ((changed & 6) == 0) {
			$dirty = (startRestartGroup.y(source) ? 4 : 2) | changed;
		} else {
			$dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			$dirty |= startRestartGroup.K(quoteLabel) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			$dirty |= startRestartGroup.K(priceTickSize) ? 256 : 128;
		}
		// 0x493 keeps bit 0 and the low two bits of each slot. The result equals 1170
		// (2+16+128+1024) only when all four slots hold their lower value and bit 0 is clear. Even
		// then the body is skipped only if i() also returns true.
		if ((((changed & 0xc00) == 0 ? $dirty | (startRestartGroup.e(runtimeBaseline) ? 2048 : 1024) : $dirty) & 0x493) == 1170 && startRestartGroup.i()) {
			startRestartGroup.D();
		} else {
			// totalPnl feeds both the PnL text and its trend, so both describe the same number.
			MarketplaceGrid grid = source.grid;
			BigDecimal totalPnl = grid.pnl;
			androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
			// Child rows are spaced by spaceXs and aligned with a_2.m; the node set-up below is
			// paired with the V(true) that ends this branch.
			androidx.compose.foundation.layout.z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(startRestartGroup.M(AsterThemeLocals.LocalSpacing).spaceXs),
					androidx.compose.ui.d_2.a_2.m, startRestartGroup, 0);
			int hashCode = Long.hashCode(startRestartGroup.T);
			b2_2 currentCompositionLocalMap = startRestartGroup.Q();
			androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(startRestartGroup, androidx.compose.ui.j_2.a_2.a);
			ComposeUiNode.P.getClass();
			Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
			startRestartGroup.B();
			if (startRestartGroup.S) {
				startRestartGroup.C(factory);
			} else {
				startRestartGroup.n();
			}
			x3_2.d(startRestartGroup, columnMeasurePolicy, ComposeUiNode.Companion.f);
			x3_2.d(startRestartGroup, currentCompositionLocalMap, ComposeUiNode.Companion.e);
			x3_2.a(startRestartGroup, hashCode, ComposeUiNode.Companion.g);
			x3_2.c(startRestartGroup, ComposeUiNode.Companion.h);
			x3_2.d(startRestartGroup, materializedModifier, ComposeUiNode.Companion.d);
			// The PnL label is a formatted resource whose single argument is quoteLabel, which
			// GridSummary fills with the quote asset or its fallback.
			String pnlLabel = StringResources.formattedStringResource(R.string.grid_marketplace_metric_pnl, new Object[]{quoteLabel}, startRestartGroup);
			BigDecimal roiRatio = grid.roiRatio;
			// PnL goes through formatMetricValue with a null second argument and false for its
			// flag; a null pnl is passed through unchanged.
			String pnlText = GridMetricFormat.formatMetricValue(totalPnl, null, false);
			GridValueTrend pnlTrend = GridMetricFormat.trendOf(totalPnl);
			PerpGridPanelContent.PerpGridInfoRow(pnlLabel, pnlText, null, false, null,
					StringResources.stringResource(startRestartGroup, R.string.grid_marketplace_tooltip_pnl), pnlTrend, startRestartGroup, 0, 28);
			String roiLabel = StringResources.stringResource(startRestartGroup, R.string.grid_marketplace_metric_roi);
			// RoundingMode.DOWN truncates toward zero, so a negative ROI is never pushed further
			// from zero. A null ratio shows "--", while its trend still comes from trendOf(null).
			String roiFormatted = roiRatio == null ? null : ValueFormatKt.formatPercent(roiRatio, RoundingMode.DOWN);
			String roiText = roiFormatted == null ? "--" : roiFormatted;
			GridValueTrend roiTrend = GridMetricFormat.trendOf(roiRatio);
			PerpGridPanelContent.PerpGridInfoRow(roiLabel, roiText, null, false, null,
					StringResources.stringResource(startRestartGroup, R.string.grid_marketplace_tooltip_roi), roiTrend, startRestartGroup, 0, 28);
			String runtimeLabel = StringResources.stringResource(startRestartGroup, R.string.common_runtime);
			long bookTime = grid.bookTime;
			Number startTime = bookTime;
			Integer positiveGridCount = null;
			// A bookTime of zero or less counts as unknown, so durationText gets null instead of a
			// difference.
			if (bookTime <= 0L) {
				startTime = null;
			}
			// Runtime is the baseline minus the start time, only when a start time is known
			PerpGridPanelContent.PerpGridInfoRow(runtimeLabel,
					GridMetricFormat.durationText(startTime != null ? Long.valueOf(runtimeBaseline - startTime.longValue()) : null), null, true, null,
					StringResources.stringResource(startRestartGroup, R.string.grid_marketplace_tooltip_runtime), null, startRestartGroup, 3072, 84);
			// Shows matchedCount24h before matchedCount, e.g. 3 and 42 give "3 / 42". Both are
			// concatenated as they are, with no null or zero handling.
			PerpGridPanelContent.PerpGridInfoRow(StringResources.stringResource(startRestartGroup,
					R.string.grid_marketplace_metric_matched_trades), grid.matchedCount24h + " / " + grid.matchedCount, null, true, null,
					StringResources.stringResource(startRestartGroup, R.string.grid_marketplace_tooltip_matched_trades), null, startRestartGroup, 3072, 84);
			String priceRangeLabel = StringResources.stringResource(startRestartGroup, R.string.grid_price_range_title);
			BigDecimal lowerPrice = grid.lowerPrice;
			String priceRangeDisplay;
			BigDecimal upperPrice;
			// Both bounds must be non-null; upperPrice is only read once lowerPrice passes. Each
			// bound goes through formatDecimal with priceTickSize as the scale, and both results
			// are passed with the " - " separator to x_2.p.
			if (lowerPrice != null && (upperPrice = grid.upperPrice) != null) {
				priceRangeDisplay = androidx.appcompat.widget.x_2.p(formatDecimal(priceTickSize, lowerPrice), " - ", formatDecimal(priceTickSize, upperPrice));
			} else {
				priceRangeDisplay = "--";
			}
			PerpGridPanelContent.PerpGridInfoRow(priceRangeLabel, priceRangeDisplay, null, true, null, null, null, startRestartGroup, 3072, 116);
			String gridNumberLabel = StringResources.stringResource(startRestartGroup, R.string.grid_auto_grid_number);
			int gridCount = grid.gridCount;
			Integer boxedGridCount = gridCount;
			// Only a positive count is shown: 12 shows "12", while 0 or a negative value leaves
			// positiveGridCount null and shows "--".
			if (gridCount > 0) {
				positiveGridCount = boxedGridCount;
			}
			String gridNumberText;
			if (positiveGridCount == null || (gridNumberText = positiveGridCount.toString()) == null) {
				gridNumberText = "--";
			}
			PerpGridPanelContent.PerpGridInfoRow(gridNumberLabel, gridNumberText, null, true, null, null, null, startRestartGroup, 3072, 116);
			// The mode row looks up the resource id that GridTagMapper.stepTypeLabel returns for
			// grid.stepType.
			PerpGridPanelContent.PerpGridInfoRow(StringResources.stringResource(startRestartGroup, R.string.common_mode),
					StringResources.stringResource(startRestartGroup, GridTagMapper.stepTypeLabel(grid.stepType)), null, true, null, null, null, startRestartGroup, 3072, 116);
			startRestartGroup.V(true);
		}
		// X() may return a scope. When it does, its d field gets a lambda that calls
		// PerpGridMetrics again with the captured arguments and with changed | 1 passed through
		// b_2.p.
		k2_2 endRestartGroup = startRestartGroup.X();
		if (endRestartGroup != null) {
			endRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                PerpGridMetrics(source, quoteLabel, priceTickSize, runtimeBaseline, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
		}
	}

	/**
	 * Builds the create-grid dialog layer. callbacks.onDelete, a g_2 built from gate.placing, and
	 * the composable content are passed to AndroidDialog_androidKt.a. The content keeps panel
	 * visibility and height per strategyId, sets up a full-size background with its own outside
	 * action, and places a PerpGridCopyPanel in it with every input.
	 */
	public static final void GridCreateDialog(@NotNull PerpGridCopySource source, @NotNull PerpGridFormState formState,
			@NotNull PerpGridFormDerived derived, @Nullable PerpGridSymbolQuote quote,
			@NotNull String hostLeverageTagText, @NotNull PerpGridPanelGate gate, @NotNull PerpGridMarketplaceCallbacks callbacks, @NotNull PanelCallbacks panelCallbacks,
			@NotNull TextContextMenuParams contextMenu, @Nullable androidx.compose.runtime.k_2 composer,
			int changed) {
		androidx.compose.runtime.m_2 startRestartGroup = composer.h(-1729632857);
		// Nine slots run from 2/4 up to 33554432/67108864, and unlike PerpGridMetrics each slot is
		// always worked out and ORed into changed. 0x2492493 keeps bit 0 and the low bits of the
		// nine slots, and 38347922 is the sum of their lower values. So the body is skipped only
		// when every slot is low, bit 0 is clear and i() returns true.
		if (((changed | (startRestartGroup.y(source) ? 4 : 2) | (startRestartGroup.K(formState) ? 32 : 16) | (startRestartGroup.K(derived) ? 256 : 128) | (startRestartGroup.y(quote) ? 2048 : 1024)
				| (startRestartGroup.K(hostLeverageTagText) ? 16384 : 8192) | (startRestartGroup.K(gate) ? 131072 : 65536) | (startRestartGroup.K(callbacks) ? 1048576 : 524288)
				| (startRestartGroup.K(panelCallbacks) ? 8388608 : 4194304) | (startRestartGroup.K(contextMenu) ? 67108864 : 33554432)) & 0x2492493) == 38347922 && startRestartGroup.i()) {
			startRestartGroup.D();
		} else {
			boolean dismissible;
			// dismissible is !gate.placing and fills the first two arguments of g_2, with false as
			// the third, so both become false while gate.placing is true.
			AndroidDialog_androidKt.a(callbacks.onDelete, new androidx.compose.ui.window.g_2(dismissible = !gate.placing, dismissible, false),
					androidx.compose.runtime.internal.l_2.c(389144560, new Function2() {
				@Override
				public final Object invoke(Object composerArg, Object changedArg) {
					androidx.compose.runtime.k_2 dialogComposer = (androidx.compose.runtime.k_2) composerArg;
					int changedFlags = ((Number) changedArg).intValue();
					PerpGridCopySource copySource = source;
					MarketplaceGrid grid = copySource.grid;
					// The content lambda skips when the low two bits of its own flags equal 2 and
					// i() returns true; otherwise it re-reads its cached values and draws again.
					if ((changedFlags & 3) == 2 && dialogComposer.i()) {
						dialogComposer.D();
					} else {
						dialogComposer.L(1145870805);
						// Both interaction sources are read back through w() and only created by
						// w_2.h when the stored value is the empty marker. They are not keyed on
						// anything, so they persist across strategy changes.
						Object cachedBackgroundInteraction = dialogComposer.w();
						androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
						androidx.compose.foundation.interaction.j_2 backgroundInteraction = (androidx.compose.foundation.interaction.j_2) (cachedBackgroundInteraction
								== empty ? androidx.compose.animation.w_2.h(dialogComposer) : cachedBackgroundInteraction);
						Object cachedPanelInteraction = android.support.v4.media.session.b_2.f(dialogComposer, 1145873077);
						androidx.compose.foundation.interaction.j_2 panelInteraction = (androidx.compose.foundation.interaction.j_2) (cachedPanelInteraction
								== empty ? androidx.compose.animation.w_2.h(dialogComposer) : cachedPanelInteraction);
						dialogComposer.F();
						long strategyId = grid.strategyId;
						dialogComposer.L(1145880359);
						// Visibility is keyed on strategyId. When e(strategyId) returns true, or
						// nothing is stored yet, a new holder starting at TRUE is stored through p
						// and replaces the old one.
						boolean visibleKeyChanged = dialogComposer.e(strategyId);
						Object panelVisible$delegate = dialogComposer.w();
						if (visibleKeyChanged || panelVisible$delegate == empty) {
							panelVisible$delegate = androidx.compose.runtime.i_2.h(Boolean.TRUE);
							dialogComposer.p(panelVisible$delegate);
						}
						n1_2 panelVisible = (n1_2) panelVisible$delegate;
						dialogComposer.F();
						long heightKey = grid.strategyId;
						dialogComposer.L(1145883239);
						// panelHeight follows the same rule in its own group and starts at 0; both
						// holders are handed to PerpGridCopyPanel below.
						boolean heightKeyChanged = dialogComposer.e(heightKey);
						Object panelHeight$delegate = dialogComposer.w();
						if (heightKeyChanged || panelHeight$delegate == empty) {
							panelHeight$delegate = androidx.compose.runtime.p_2.e(0);
							dialogComposer.p(panelHeight$delegate);
						}
						l1_2 panelHeight = (l1_2) panelHeight$delegate;
						dialogComposer.F();
						FillElement fillMaxSize = SizeKt.c;
						dialogComposer.L(1145892954);
						PerpGridPanelGate dialogGate = gate;
						// The outside action is rebuilt only when K reports a difference for gate
						// or callbacks, or nothing is cached. The non-short-circuit | makes both K
						// calls run every time.
						boolean gateChanged = dialogComposer.K(dialogGate);
						PerpGridMarketplaceCallbacks dialogCallbacks = callbacks;
						boolean inputsChanged = gateChanged | dialogComposer.K(dialogCallbacks);
						Object outsideClick = dialogComposer.w();
						if (inputsChanged || outsideClick == empty) {
							outsideClick = new androidx.navigation.compose.g_2(5, dialogGate, dialogCallbacks);
							dialogComposer.p(outsideClick);
						}
						Function0 onOutsideClick = (Function0) outsideClick;
						dialogComposer.F();
						// fillMaxSize is combined with backgroundInteraction and onOutsideClick
						// through b0_2.b. The separate panelInteraction goes to PerpGridCopyPanel,
						// keeping the two interaction sources apart.
						androidx.compose.ui.j_2 marketplaceSheetPanelModifier = androidx.compose.foundation.b0_2.b(fillMaxSize, backgroundInteraction, null, false, null,
								onOutsideClick, 28);
						PanelCallbacks dialogPanelCallbacks = panelCallbacks;
						TextContextMenuParams dialogContextMenu = contextMenu;
						PerpGridFormState dialogFormState = formState;
						PerpGridFormDerived dialogDerived = derived;
						PerpGridSymbolQuote dialogQuote = quote;
						String dialogLeverageTagText = hostLeverageTagText;
						// PerpGridCopyPanel gets every dialog input, the two keyed holders and
						// panelInteraction, wrapped by l_2.c under a fixed key.
						ComposableLambdaImpl content = androidx.compose.runtime.internal.l_2.c(-1725519782,
								new PerpGridCopyPanel(panelVisible, panelHeight, panelInteraction, dialogCallbacks, dialogGate, copySource, dialogFormState, dialogDerived, dialogQuote, dialogLeverageTagText, dialogPanelCallbacks, dialogContextMenu), dialogComposer);
						androidx.compose.foundation.layout.u_2.a(marketplaceSheetPanelModifier, androidx.compose.ui.d_2.a_2.h, false, content, dialogComposer,
								3120, 4);
					}
					return Unit.INSTANCE;
				}
			}, startRestartGroup), startRestartGroup, 384, 0);
		}
		// As in PerpGridMetrics, the scope's d lambda calls GridCreateDialog again with the same
		// nine inputs.
		k2_2 endRestartGroup = startRestartGroup.X();
		if (endRestartGroup != null) {
			endRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                GridCreateDialog(source, formState, derived, quote, hostLeverageTagText, gate, callbacks, panelCallbacks, contextMenu, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
		}
	}

	/**
	 * Lays out the scrolling form column in a fixed order: GridSummary, the leverage counter, the
	 * margin section, and an inner column with the size-per-order and total-investment rows. After
	 * that come a divider, the advanced section, and a limit notice only when gate.limitNotice is
	 * non-null. Each child gets only the slice of this method's change flags that matches its own
	 * parameters.
	 */
	public static final void MarginAndSizeSection(PerpGridCopySource source, PerpGridFormState formState,
			PerpGridFormDerived derived, PerpGridSymbolQuote quote, String hostLeverageTagText, PerpGridPanelGate gate,
			PerpGridMarketplaceCallbacks callbacks, PanelCallbacks panelCallbacks, TextContextMenuParams contextMenu,
			boolean copyMode, Function0 onCardClick, androidx.compose.ui.j_2 modifier, androidx.compose.runtime.k_2 composer, int changed) {
		androidx.compose.runtime.m_2 startRestartGroup = composer.h(-273803964);
		// Twelve parameters need two flag ints. $dirty holds ten slots, up to copyMode's
		// 268435456/536870912. $dirty1 holds onCardClick (2/4) and modifier (16/32) and takes no
		// bits from changed.
		int $dirtySource = changed | (startRestartGroup.y(source) ? 4 : 2);
		int $dirty = $dirtySource | (startRestartGroup.K(formState) ? 32 : 16) | (startRestartGroup.K(derived) ? 256 : 128) | (startRestartGroup.y(quote) ? 2048 : 1024)
				| (startRestartGroup.K(hostLeverageTagText) ? 16384 : 8192) | (startRestartGroup.K(gate) ? 131072 : 65536) | (startRestartGroup.K(callbacks) ? 1048576 : 524288)
				| (startRestartGroup.K(panelCallbacks) ? 8388608 : 4194304) | (startRestartGroup.K(contextMenu) ? 67108864 : 33554432) | (startRestartGroup.a(copyMode) ? 536870912 : 268435456);
		int $dirty1 = (!startRestartGroup.y(onCardClick) ? 2 : 4) | (startRestartGroup.K(modifier) ? 32 : 16);
		// Skipping needs both masked values at their all-low sums, 306783378 and 18, and i()
		// returning true.
		if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x13) == 18 && startRestartGroup.i()) {
			startRestartGroup.D();
		} else {
			// scrollModifier wraps the caller's modifier through c2_2.b using c2_2.a's result.
			// Padding then gives spaceXl to the first three insets and space3xl to the last.
			androidx.compose.ui.j_2 scrollModifier = c2_2.b(modifier, c2_2.a(startRestartGroup), true);
			p0_2 localSpacing = AsterThemeLocals.LocalSpacing;
			float paddingStart = ((AsterSpacing) startRestartGroup.M(localSpacing)).spaceXl;
			float paddingEnd = ((AsterSpacing) startRestartGroup.M(localSpacing)).spaceXl;
			androidx.compose.ui.j_2 marketplaceContentModifier = d2.i(scrollModifier, paddingStart, ((AsterSpacing) startRestartGroup.M(localSpacing)).spaceXl, paddingEnd, ((AsterSpacing) startRestartGroup.M(localSpacing)).space3xl);
			androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
			androidx.compose.foundation.layout.f_2.i_2 sectionArrangement = androidx.compose.foundation.layout.f_2.g(((AsterSpacing) startRestartGroup.M(localSpacing)).spaceXl);
			androidx.compose.ui.f_2.a_2 startAlignment = androidx.compose.ui.d_2.a_2.m;
			androidx.compose.foundation.layout.z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(sectionArrangement, startAlignment, startRestartGroup, 0);
			int hashCode = Long.hashCode(startRestartGroup.T);
			b2_2 currentCompositionLocalMap = startRestartGroup.Q();
			androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(startRestartGroup, marketplaceContentModifier);
			ComposeUiNode.P.getClass();
			Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
			startRestartGroup.B();
			if (startRestartGroup.S) {
				startRestartGroup.C(factory);
			} else {
				startRestartGroup.n();
			}
			Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
			x3_2.d(startRestartGroup, columnMeasurePolicy, setMeasurePolicy);
			Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
			x3_2.d(startRestartGroup, currentCompositionLocalMap, setLocalMap);
			Integer compositeHash = hashCode;
			Function2<ComposeUiNode, Integer, Unit> setCompositeHash = ComposeUiNode.Companion.g;
			x3_2.a(startRestartGroup, compositeHash, setCompositeHash);
			Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
			x3_2.c(startRestartGroup, applyNode);
			Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
			x3_2.d(startRestartGroup, materializedModifier, setModifier);
			Function0<Unit> onCreate = callbacks.onCreate;
			// Slots are moved from this method's layout into GridSummary's. source stays at bits
			// 1-3 (& 0xe). quote moves from bits 10-12 down by 6 into 0x70. copyMode moves from
			// bits 28-30 down by 21 into 0x380. onCardClick moves up by 9 from $dirty1 into
			// 0x1c00. onCreate's slot is left zero, so GridSummary works it out itself.
			int $dirtyShift21 = $dirty >> 21;
			GridSummary(source, quote, copyMode, onCardClick, onCreate, startRestartGroup, $dirty & 0xe | $dirty >> 6 & 0x70 | $dirtyShift21 & 0x380 | $dirty1 << 9 & 0x1c00);
			// GridLevelCounter gets hostLeverageTagText's slot, bits 13-15 shifted down by 12 into
			// 0xe. It also takes formState.leverage and the onBack and onRetry callbacks.
			PerpGridPanelContent.GridLevelCounter(hostLeverageTagText, formState.leverage, callbacks.onBack, callbacks.onRetry, null, startRestartGroup, $dirty >> 12 & 0xe);
			Function1<String, Unit> onSearch = callbacks.onSearch;
			Function1<Integer, Unit> onSortChange = callbacks.onSortChange;
			androidx.compose.foundation.text.contextmenu.internal.d_2 textMenu = contextMenu.contextMenuState;
			int $dirtyShift3 = $dirty >> 3;
			// formFlags keeps the formState and derived slots, bits 4-9 shifted down by 3 into
			// 0x7e. The margin section also takes quote, so it uses 0x3fe to include the next
			// slot.
			int formFlags = $dirtyShift3 & 0x7e;
			PerpGridMarginSectionKt.PerpGridMarginSection(formState, derived, quote, onSearch, onSortChange, textMenu, null, startRestartGroup, $dirtyShift3 & 0x3fe, 64);
			// A second column groups the two info rows with tighter spaceXs spacing. It reuses
			// factory and the setters taken above and is closed by the first V(true) after the
			// rows.
			androidx.compose.foundation.layout.z_2 infoColumnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) startRestartGroup.M(localSpacing)).spaceXs),
					startAlignment, startRestartGroup, 0);
			int infoHashCode = Long.hashCode(startRestartGroup.T);
			b2_2 infoLocalMap = startRestartGroup.Q();
			androidx.compose.ui.j_2 infoModifier = ComposedModifierKt.c(startRestartGroup, androidx.compose.ui.j_2.a_2.a);
			startRestartGroup.B();
			if (startRestartGroup.S) {
				startRestartGroup.C(factory);
			} else {
				startRestartGroup.n();
			}
			x3_2.d(startRestartGroup, infoColumnMeasurePolicy, setMeasurePolicy);
			x3_2.d(startRestartGroup, infoLocalMap, setLocalMap);
			NodeUpdates.updateCompositeKey(infoHashCode, startRestartGroup, setCompositeHash, startRestartGroup, applyNode);
			x3_2.d(startRestartGroup, infoModifier, setModifier);
			String sizePerOrder = StringResources.stringResource(startRestartGroup, R.string.grid_size_per_order);
			String sizePerOrderText = derived.getSizePerOrderText();
			// Without derived text the row shows "--" and passes false as its fourth argument. Its
			// unit is quote.baseAsset, or null when there is no quote.
			PerpGridPanelContent.PerpGridInfoRow(sizePerOrder, sizePerOrderText == null ? "--" : sizePerOrderText, null, sizePerOrderText != null,
					quote != null ? quote.baseAsset : null, null, null, startRestartGroup, 0, 100);
			// Total investment is shown exactly as derived gives it, with quote.quoteAsset as the
			// unit and a tooltip.
			PerpGridPanelContent.PerpGridInfoRow(StringResources.stringResource(startRestartGroup, R.string.grid_total_investment), derived.getTotalInvestmentText(), null,
					true, quote != null ? quote.quoteAsset : null, StringResources.stringResource(startRestartGroup, R.string.grid_tooltip_total_investment), null, startRestartGroup,
					3072, 68);
			// Closes the info column; the outer column stays open for the divider, the advanced
			// section and the notice.
			startRestartGroup.V(true);
			AsterDividerKt.AsterDivider(null, null, AsterDividerColor.Subtle, startRestartGroup, 384, 3);
			// GridAdvancedSection gets formFlags plus panelCallbacks' slot, bits 22-24 shifted
			// down by 15 into 0x380.
			GridAdvancedPanels.GridAdvancedSection(formState, derived, panelCallbacks, null, startRestartGroup, formFlags | $dirty >> 15 & 0x380);
			PerpGridLimitNotice limitNotice = gate.limitNotice;
			// The notice is bracketed by L(1702385176) and V(false) whether or not it is drawn.
			// LimitNoticeBanner gets contextMenu's slot, bits 25-27 shifted down by 21 into 0x70.
			startRestartGroup.L(1702385176);
			if (limitNotice != null) {
				PerpGridPanelContent.LimitNoticeBanner(limitNotice, contextMenu, null, startRestartGroup, $dirtyShift21 & 0x70, 4);
				Unit shown = Unit.INSTANCE;
			}
			// V(false) closes the notice group before V(true) closes the outer column; swapping
			// them would close the wrong group.
			startRestartGroup.V(false);
			startRestartGroup.V(true);
		}
		// The scope's d lambda calls MarginAndSizeSection again with all twelve inputs.
		k2_2 endRestartGroup = startRestartGroup.X();
		if (endRestartGroup != null) {
			endRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                MarginAndSizeSection(source, formState, derived, quote, hostLeverageTagText, gate, callbacks, panelCallbacks, contextMenu, copyMode, onCardClick, modifier, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
		}
	}

	/**
	 * Draws a full-width bar of TitleBarHeight with spaceXl horizontal padding. It holds the
	 * create title and a close icon of TitleIconSize. changed comes first in the parameter list,
	 * and the re-run lambda keeps that order.
	 */
	public static final void CreateTitleBar(int changed, androidx.compose.runtime.k_2 composer, Function0 onBack, boolean enabled) {
		androidx.compose.runtime.m_2 startRestartGroup = composer.h(-896596429);
		// onBack uses 2/4 and enabled 16/32; masking with 0x13 gives 18 only when both are low and
		// bit 0 is clear.
		if (((changed | (startRestartGroup.y(onBack) ? 4 : 2) | (startRestartGroup.a(enabled) ? 32 : 16)) & 0x13) == 18 && startRestartGroup.i()) {
			startRestartGroup.D();
		} else {
			androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
			androidx.compose.ui.j_2 modifier = d2.h(SizeKt.f(SizeKt.c(modifierCompanion, 1.0F), TitleBarHeight, 0.0F, 2), startRestartGroup.M(AsterThemeLocals.LocalSpacing).spaceXl,
					0.0F, 2);
			androidx.compose.ui.layout.n0_2 boxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e,
					false);
			int hashCode = Long.hashCode(startRestartGroup.T);
			b2_2 currentCompositionLocalMap = startRestartGroup.Q();
			androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(startRestartGroup, modifier);
			ComposeUiNode.P.getClass();
			Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
			startRestartGroup.B();
			if (startRestartGroup.S) {
				startRestartGroup.C(factory);
			} else {
				startRestartGroup.n();
			}
			x3_2.d(startRestartGroup, boxMeasurePolicy, ComposeUiNode.Companion.f);
			x3_2.d(startRestartGroup, currentCompositionLocalMap, ComposeUiNode.Companion.e);
			x3_2.a(startRestartGroup, hashCode, ComposeUiNode.Companion.g);
			x3_2.c(startRestartGroup, ComposeUiNode.Companion.h);
			x3_2.d(startRestartGroup, materializedModifier, ComposeUiNode.Companion.d);
			String titleText = StringResources.stringResource(startRestartGroup, R.string.grid_marketplace_create_title);
			v0_2 titleStyle = startRestartGroup.M(AsterThemeLocals.LocalTypography).subtitle4;
			p0_2 localColors = AsterThemeLocals.LocalColors;
			long titleColor = ((AsterColorScheme) startRestartGroup.M(localColors)).textColors.getPrimary();
			// The title fills the width, uses subtitle4 in the primary text colour, and is given
			// TextOverflowOption(3).
			x6_2.b(titleText, SizeKt.c(modifierCompanion, 1.0F), titleColor, 0L, null, 0L, new TextOverflowOption(3), 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, 48, 0,
					65016);
			androidx.compose.ui.graphics.vector.c closeIcon = CloseIcons.getClose();
			long iconColor = ((AsterColorScheme) startRestartGroup.M(localColors)).textColors.getPrimary();
			androidx.compose.ui.f_2 iconAlignment = androidx.compose.ui.d_2.a_2.f;
			// The icon is drawn even when enabled is false; only the value passed to b0_2.d with
			// onBack changes.
			o1_2.b(closeIcon, null,
					androidx.compose.foundation.b0_2.d(14, SizeKt.j(BoxScopeInstance.a.h(modifierCompanion, iconAlignment), TitleIconSize), null, onBack, enabled),
					iconColor, startRestartGroup, 48, 0);
			startRestartGroup.V(true);
		}
		k2_2 endRestartGroup = startRestartGroup.X();
		if (endRestartGroup != null) {
			endRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                // Re-invokes CreateTitleBar with changed through b_2.p first, matching its odd
                // parameter order.
                CreateTitleBar(com.google.firebase.b_2.p(changed | 1), (androidx.compose.runtime.k_2) rsComposer, onBack, enabled);
                return kotlin.Unit.INSTANCE;
            };
		}
	}

	/**
	 * Draws the strategy card. A header row carries onCardClick and holds the remote icon, symbol,
	 * two or three tag chips and a chevron. In copy mode only, the PerpGridMetrics block and a
	 * copy button wired to onCreate follow. A divider is always drawn last.
	 */
	public static final void GridSummary(PerpGridCopySource source, PerpGridSymbolQuote quote, boolean copyMode, Function0<Unit> onCardClick,
			Function0<Unit> onCreate, androidx.compose.runtime.k_2 composer, int changed) {
		androidx.compose.runtime.m_2 startRestartGroup = composer.h(-1384621115);
		int $dirty;
		// Five slots, each worked out only when changed leaves it zero. The body is skipped when
		// ($dirty & 0x2493) equals 9362, that is 2+16+128+1024+8192 with bit 0 clear, and i()
		// returns true.
		if ((changed & 6) == 0) {
			$dirty = (startRestartGroup.y(source) ? 4 : 2) | changed;
		} else {
			$dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			$dirty |= startRestartGroup.y(quote) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			$dirty |= startRestartGroup.a(copyMode) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			$dirty |= startRestartGroup.y(onCardClick) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			$dirty |= startRestartGroup.y(onCreate) ? 16384 : 8192;
		}
		if (($dirty & 0x2493) == 9362 && startRestartGroup.i()) {
			startRestartGroup.D();
		} else {
			MarketplaceGrid grid = source.grid;
			GridDirection direction = grid.direction;
			String quoteAsset;
			// Without a quote, or when quoteAsset is null, "USDT" is used as the label for the PnL
			// row.
			if (quote == null || (quoteAsset = quote.quoteAsset) == null) {
				quoteAsset = "USDT";
			}
			androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
			p0_2 localSpacing = AsterThemeLocals.LocalSpacing;
			androidx.compose.foundation.layout.f_2.i_2 summaryArrangement = androidx.compose.foundation.layout.f_2.g(((AsterSpacing) startRestartGroup.M(localSpacing)).spaceXl);
			androidx.compose.ui.f_2.a_2 startAlignment = androidx.compose.ui.d_2.a_2.m;
			androidx.compose.foundation.layout.z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(summaryArrangement, startAlignment, startRestartGroup, 0);
			int hashCode = Long.hashCode(startRestartGroup.T);
			b2_2 currentCompositionLocalMap = startRestartGroup.Q();
			androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
			androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(startRestartGroup, modifierCompanion);
			ComposeUiNode.P.getClass();
			Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
			startRestartGroup.B();
			if (startRestartGroup.S) {
				startRestartGroup.C(factory);
			} else {
				startRestartGroup.n();
			}
			Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
			x3_2.d(startRestartGroup, columnMeasurePolicy, setMeasurePolicy);
			Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
			x3_2.d(startRestartGroup, currentCompositionLocalMap, setLocalMap);
			Integer compositeHash = hashCode;
			Function2<ComposeUiNode, Integer, Unit> setCompositeHash = ComposeUiNode.Companion.g;
			x3_2.a(startRestartGroup, compositeHash, setCompositeHash);
			Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
			x3_2.c(startRestartGroup, applyNode);
			Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
			x3_2.d(startRestartGroup, materializedModifier, setModifier);
			// The header row is full width and passes onCardClick to b0_2.d; its children use
			// spaceBase spacing and a_2.j alignment.
			androidx.compose.ui.j_2 headerModifier = androidx.compose.foundation.b0_2.d(15, SizeKt.c(modifierCompanion, 1.0F), null, onCardClick,
					false);
			r2_2 headerRowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) startRestartGroup.M(localSpacing)).spaceBase),
					androidx.compose.ui.d_2.a_2.j, startRestartGroup, 48);
			int headerHashCode = Long.hashCode(startRestartGroup.T);
			b2_2 headerLocalMap = startRestartGroup.Q();
			androidx.compose.ui.j_2 headerMaterialized = ComposedModifierKt.c(startRestartGroup, headerModifier);
			startRestartGroup.B();
			if (startRestartGroup.S) {
				startRestartGroup.C(factory);
			} else {
				startRestartGroup.n();
			}
			x3_2.d(startRestartGroup, headerRowMeasurePolicy, setMeasurePolicy);
			x3_2.d(startRestartGroup, headerLocalMap, setLocalMap);
			NodeUpdates.updateCompositeKey(headerHashCode, startRestartGroup, setCompositeHash, startRestartGroup, applyNode);
			x3_2.d(startRestartGroup, headerMaterialized, setModifier);
			if (!(1.0F > 0.0)) {
				Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
			}
			q1_2 weightModifier = new q1_2(1.0F, true);
			androidx.compose.foundation.layout.z_2 titleColumnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) startRestartGroup.M(localSpacing)).spaceXs),
					startAlignment, startRestartGroup, 0);
			int titleHashCode = Long.hashCode(startRestartGroup.T);
			b2_2 titleLocalMap = startRestartGroup.Q();
			androidx.compose.ui.j_2 titleMaterialized = ComposedModifierKt.c(startRestartGroup, weightModifier);
			startRestartGroup.B();
			if (startRestartGroup.S) {
				startRestartGroup.C(factory);
			} else {
				startRestartGroup.n();
			}
			x3_2.d(startRestartGroup, titleColumnMeasurePolicy, setMeasurePolicy);
			x3_2.d(startRestartGroup, titleLocalMap, setLocalMap);
			NodeUpdates.updateCompositeKey(titleHashCode, startRestartGroup, setCompositeHash, startRestartGroup, applyNode);
			x3_2.d(startRestartGroup, titleMaterialized, setModifier);
			p0_2 localTypography = AsterThemeLocals.LocalTypography;
			// The symbol row's height comes from body2's line height through lineHeightDp, which
			// is the same style the symbol text uses.
			androidx.compose.ui.j_2 symbolRowModifier = SizeKt.f(modifierCompanion, TagComposables.lineHeightDp(((AsterTypography) startRestartGroup.M(localTypography)).body2, startRestartGroup), 0.0F, 2);
			r2_2 symbolRowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) startRestartGroup.M(localSpacing)).space2xs),
					androidx.compose.ui.d_2.a_2.k, startRestartGroup, 48);
			int symbolHashCode = Long.hashCode(startRestartGroup.T);
			b2_2 symbolLocalMap = startRestartGroup.Q();
			androidx.compose.ui.j_2 symbolMaterialized = ComposedModifierKt.c(startRestartGroup, symbolRowModifier);
			startRestartGroup.B();
			if (startRestartGroup.S) {
				startRestartGroup.C(factory);
			} else {
				startRestartGroup.n();
			}
			x3_2.d(startRestartGroup, symbolRowMeasurePolicy, setMeasurePolicy);
			x3_2.d(startRestartGroup, symbolLocalMap, setLocalMap);
			NodeUpdates.updateCompositeKey(symbolHashCode, startRestartGroup, setCompositeHash, startRestartGroup, applyNode);
			x3_2.d(startRestartGroup, symbolMaterialized, setModifier);
			// remoteIcon is still called without a quote, with a null URL.
			TagComposables.remoteIcon(quote != null ? quote.iconUrl : null, null, 0.0F, startRestartGroup, 0, 6);
			String symbol = grid.symbol;
			v0_2 symbolStyle = ((AsterTypography) startRestartGroup.M(localTypography)).body2;
			x6_2.b(symbol, null, startRestartGroup.M(AsterThemeLocals.LocalColors).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, symbolStyle, startRestartGroup, 0, 0,
					65530);
			// Closes the symbol row; the tag list below is placed in the title column under it.
			startRestartGroup.V(true);
			startRestartGroup.L(-397882669);
			// Chips are added in display order. First comes Grid in Grey, then the direction label
			// and tag type from GridTagMapper, then Reversed in Grey only when source.reversed is
			// set. That gives two or three chips, and each spec is mapped with the composer inside
			// the group opened by L(-397882669).
			ListBuilder builder = kotlin.collections.t_2.a();
			builder.add(new PerpGridChipSpec(Integer.valueOf(R.string.common_grid), null, AsterTagType.Grey));
			builder.add(new PerpGridChipSpec(Integer.valueOf(GridTagMapper.directionLabel(direction)), null, GridTagMapper.directionTagType(direction)));
			if (source.reversed) {
				builder.add(new PerpGridChipSpec(Integer.valueOf(R.string.grid_marketplace_tag_reversed), null, AsterTagType.Grey));
			}
			Iterable chipSpecs = builder.build();
			// The list is sized from the spec count, with 10 as the fallback if no size is known.
			ArrayList tagModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chipSpecs, 10));
			for (PerpGridChipSpec chipSpec : (Iterable<PerpGridChipSpec>) chipSpecs) {
				tagModels.add(TagModelMapper.toTagModel(chipSpec, startRestartGroup));
			}
			startRestartGroup.V(false);
			GridTagMapper.TagList(tagModels, null, startRestartGroup, 0);
			// Closes the title column, so the chevron becomes the header row's last child.
			startRestartGroup.V(true);
			androidx.compose.ui.graphics.vector.c chevronIcon = ChevronLeftIcons.getChevronLeft();
			long chevronColor = startRestartGroup.M(AsterThemeLocals.LocalColors).textColors.getPrimary();
			// The chevron is rotated through t_2.a: 90 degrees in copy mode and -90 otherwise.
			o1_2.b(chevronIcon, null, androidx.compose.ui.draw.t_2.a(SizeKt.j(modifierCompanion, ArrowIconSize), copyMode ? 90.0F : -90.0F), chevronColor, startRestartGroup, 48, 0);
			// Closes the header row before the optional copy-mode block.
			startRestartGroup.V(true);
			startRestartGroup.L(2037987589);
			if (copyMode) {
				// Metrics get quoteAsset with its USDT fallback, the quote's priceTickSize as the
				// decimal scale (null without a quote) and source.runtimeBaseline. Only the source
				// slot is forwarded, so the other slots are worked out by PerpGridMetrics.
				PerpGridMetrics(source, quoteAsset, quote != null ? Integer.valueOf(quote.priceTickSize) : null, source.runtimeBaseline, startRestartGroup, $dirty & 0xe);
				String copyLabel = StringResources.stringResource(startRestartGroup, R.string.grid_auto_copy_to_manual);
				AsterButtonType type = AsterButtonType.Fourth;
				AsterButtonStyle size = AsterButtonStyle.OutlinedStyle.defaults;
				VectorPainter painter = VectorPainterKt.c(CopyIcons.getCopy(), startRestartGroup);
				// onCreate's slot moves from bits 13-15 down by 9 into 0x70, and 0x200d80 is ORed
				// in as constant flags.
				AsterButtonKt.AsterButton(copyLabel, onCreate, SizeKt.c(modifierCompanion, 1.0F), type, size, painter, false,
						0.0F, null, startRestartGroup, $dirty >> 9 & 0x70 | 0x200d80, 0, 1952);
			}
			startRestartGroup.V(false);
			// Drawn after the copy group closes, so it appears whether or not copyMode is set.
			AsterDividerKt.AsterDivider(null, null, AsterDividerColor.Subtle, startRestartGroup, 384, 3);
			startRestartGroup.V(true);
		}
		k2_2 endRestartGroup = startRestartGroup.X();
		if (endRestartGroup != null) {
			endRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                GridSummary(source, quote, copyMode, onCardClick, onCreate, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
		}
	}

	/**
	 * Shows a full-width row on the interactive background colour with spaceBase padding. It holds
	 * an info icon of PaddingSmall in the secondary text colour, followed by the shared-parameter
	 * notice in caption1. With no inputs of its own, it skips only when changed is 0 and i()
	 * returns true.
	 */
	public static final void SharedParamNotice(androidx.compose.runtime.k_2 composer, int changed) {
		androidx.compose.runtime.m_2 startRestartGroup = composer.h(1371897682);
		if (changed == 0 && startRestartGroup.i()) {
			startRestartGroup.D();
		} else {
			androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
			androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifierCompanion, 1.0F);
			p0_2 localColors = AsterThemeLocals.LocalColors;
			androidx.compose.ui.j_2 backgroundModifier = BackgroundKt.b(fillWidth, ((AsterColorScheme) startRestartGroup.M(localColors)).backgroundColors.getInteractiveBg(), k1_2.a);
			p0_2 localSpacing = AsterThemeLocals.LocalSpacing;
			androidx.compose.ui.j_2 modifier = d2.f(backgroundModifier, ((AsterSpacing) startRestartGroup.M(localSpacing)).spaceBase);
			androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
			r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) startRestartGroup.M(localSpacing)).spaceXs),
					androidx.compose.ui.d_2.a_2.j, startRestartGroup, 0);
			int hashCode = Long.hashCode(startRestartGroup.T);
			b2_2 currentCompositionLocalMap = startRestartGroup.Q();
			androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(startRestartGroup, modifier);
			ComposeUiNode.P.getClass();
			Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
			startRestartGroup.B();
			if (startRestartGroup.S) {
				startRestartGroup.C(factory);
			} else {
				startRestartGroup.n();
			}
			x3_2.d(startRestartGroup, rowMeasurePolicy, ComposeUiNode.Companion.f);
			x3_2.d(startRestartGroup, currentCompositionLocalMap, ComposeUiNode.Companion.e);
			x3_2.a(startRestartGroup, hashCode, ComposeUiNode.Companion.g);
			x3_2.c(startRestartGroup, ComposeUiNode.Companion.h);
			x3_2.d(startRestartGroup, materializedModifier, ComposeUiNode.Companion.d);
			androidx.compose.ui.graphics.vector.c infoIcon = (androidx.compose.ui.graphics.vector.c) InfoIcon.getIcon();
			long iconColor = ((AsterColorScheme) startRestartGroup.M(localColors)).textColors.getSecondary();
			o1_2.b(infoIcon, null, SizeKt.j(modifierCompanion, PaddingSmall), iconColor, startRestartGroup, 432, 0);
			String noticeText = StringResources.stringResource(startRestartGroup, R.string.grid_marketplace_shared_param_notice);
			v0_2 noticeStyle = startRestartGroup.M(AsterThemeLocals.LocalTypography).caption1;
			x6_2.b(noticeText, null, ((AsterColorScheme) startRestartGroup.M(localColors)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle, startRestartGroup, 0, 0, 65530);
			startRestartGroup.V(true);
		}
		k2_2 endRestartGroup = startRestartGroup.X();
		if (endRestartGroup != null) {
			// Unlike the other composables, the re-run scope gets an e0_2 built from changed and 4
			// instead of a lambda.
			endRestartGroup.d = new androidx.compose.ui.text.e0_2(changed, 4);
		}
	}

	/**
	 * Formats value with decimals as the scale and RoundingMode.DOWN. A null value gives "--",
	 * scale 0 uses formatStripped, and any other scale, negative included, uses
	 * formatDecimalRounded; decimals 2 and 1.239, for example, go to formatDecimalRounded with
	 * scale 2. When decimals is null, or the chosen formatter returns null, the result is
	 * value.toPlainString(), which keeps the value's own scale, so 1.2300 stays "1.2300".
	 */
	public static final String formatDecimal(Integer decimals, BigDecimal value) {
		if (decimals != null) {
			int scale = decimals.intValue();
			String formattedValue;
			if (value == null) {
				formattedValue = "--";
			} else if (scale == 0) {
				formattedValue = PriceFormatter.formatStripped(value, 0, RoundingMode.DOWN);
			} else {
				formattedValue = PriceFormatter.formatDecimalRounded(value, scale, RoundingMode.DOWN);
			}
			if (formattedValue != null) {
				return formattedValue;
			}
		}
		return value.toPlainString();
	}
}
