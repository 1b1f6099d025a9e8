/*
 * Composes a vertical column with one strategy row per spec in the list it is invoked with,
 * optionally followed by the all-strategies entry. The column's layout node is emitted by hand.
 * Before the rows are composed into it, the node receives a layout policy built from the theme's
 * extra-large spacing, the current composition locals, the key hash and a full-width modifier, and
 * endNode closes it at the end. Each spec is mapped to a PerpGridStrategyRowUi. Its row-action
 * handler and share callback are remembered, so they are rebuilt only when their inputs change.
 * Every row shares the constructor's context and callbacks.
 */
package com.landaza.grid.perp.account;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.grid.perp.action.PerpGridEndVariant;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget;
import com.landaza.grid.perp.share.PerpGridShareSeed;
import com.landaza.grid.perp.trade.bots.PerpGridRowAction;
import com.landaza.ui.components.AsterTagType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import functions.TriFunction;
import app.grid.trend.PerpGridMetricSpec;
import app.futures.ui.BotsRowView;
import app.futures.ui.PerpGridChipSpec;
import app.futures.ui.PerpGridStrategyRowSpec;
import app.futures.ui.PerpGridStrategyRowUi;
import app.futures.ui.TagModelMapper;
import resources.StringResources;
import theme.SpacingTokens;
import theme.ThemeLocals;

public final class BotsListContent implements TriFunction {
	public final boolean $showShowAll;
	public final boolean $compactMetrics;
	public final Function0<Unit> $onShowAll;
	public final Context $context;
	public final String $entrySource;
	public final Function1<PerpGridAdjustMarginTarget, Unit> $onMarginSelected;
	public final kotlin.jvm.functions.Function3<String, String, PerpGridEndVariant, Unit> $onEndAction;
	public final Function1<String, Unit> $onCopy;
	public final Function1<PerpGridMetricSpec, Unit> $onMetricTap;
	public final Function1<PerpGridShareSeed, Unit> $onShare;

	public BotsListContent(boolean z, boolean z2, Function0<Unit> function0, Context context, String str,
			Function1<? super PerpGridAdjustMarginTarget, Unit> function1,
			kotlin.jvm.functions.Function3<? super String, ? super String, ? super PerpGridEndVariant, Unit> triFunction,
			Function1<? super String, Unit> function12, Function1<? super PerpGridMetricSpec, Unit> function13,
			Function1<? super PerpGridShareSeed, Unit> function14) {
		this.$showShowAll = z;
		this.$compactMetrics = z2;
		this.$onShowAll = function0;
		this.$context = context;
		this.$entrySource = str;
		this.$onMarginSelected = (Function1<PerpGridAdjustMarginTarget, Unit>) function1;
		this.$onEndAction = (kotlin.jvm.functions.Function3<String, String, PerpGridEndVariant, Unit>) triFunction;
		this.$onCopy = (Function1<String, Unit>) function12;
		this.$onMetricTap = (Function1<PerpGridMetricSpec, Unit>) function13;
		this.$onShare = (Function1<PerpGridShareSeed, Unit>) function14;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// obj is the list of row specs and obj2 is the composer. The int in obj3 is read but not
		// used, and this content does no skip check of its own.
		Iterable items = (List) obj;
		Composer composer = (Composer) obj2;
		((Number) obj3).intValue();
		Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
		androidx.compose.foundation.layout.f_2.j top = androidx.compose.foundation.layout.f_2.a;
		// The first argument is built from spaceXl, read through the LocalSpacing composition
		// local, so the column follows the current theme's spacing.
		androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(((SpacingTokens) composer.consume(ThemeLocals.getLocalSpacing())).spaceXl),
				androidx.compose.ui.d_2.a_2.m, composer, 0);
		int iCurrentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
		CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
		Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
		Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
		// A composer with no applier cannot host a node. invalidApplier throws, so the throw after
		// it is never reached.
		if (composer.getApplier() == null) {
			ComposablesKt.invalidApplier();
			throw null;
		}
		composer.startReusableNode();
		// During insertion a new layout node is created from the ComposeUiNode constructor. On
		// recomposition the existing node is reused instead.
		if (composer.getInserting()) {
			composer.createNode(constructor);
		} else {
			composer.useNode();
		}
		x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
		x3_2.d(composer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
		x3_2.a(composer, iCurrentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
		x3_2.c(composer, ComposeUiNode.Companion.h);
		x3_2.d(composer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
		composer.startReplaceGroup(-1465933356);
		for (PerpGridStrategyRowSpec perpGridStrategyRowSpec : (Iterable<PerpGridStrategyRowSpec>) items) {
			composer.startReplaceGroup(-1280187542);
			String strId = perpGridStrategyRowSpec.getId();
			String str = perpGridStrategyRowSpec.getSymbol();
			String strIconUrl = perpGridStrategyRowSpec.getIconUrl();
			Integer numAdlLevel = perpGridStrategyRowSpec.getAdlLevel();
			composer.startReplaceGroup(2030738247);
			Iterable iterableChips = perpGridStrategyRowSpec.getChips();
			// Chips are mapped one by one to tag models inside a nested group. The list's initial
			// capacity is the chip collection's size, or 10 when the chips are an Iterable that is
			// not a Collection.
			ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterableChips, 10));
			for (PerpGridChipSpec chip : (Iterable<PerpGridChipSpec>) iterableChips) {
				list.add(TagModelMapper.toTagModel(chip, (androidx.compose.runtime.k_2) composer));
			}
			composer.endReplaceGroup();
			String strTimeText = perpGridStrategyRowSpec.getTimeText();
			Number statusRes = perpGridStrategyRowSpec.getStatusRes();
			// A null status resource leaves the status text null. Otherwise the resource id is
			// resolved to a string in the current composition.
			String strString = statusRes == null ? null : StringResources.stringResource(composer, statusRes.intValue());
			AsterTagType statusType = perpGridStrategyRowSpec.getStatusType();
			List<List<PerpGridMetricSpec>> listMetricRows = perpGridStrategyRowSpec.getMetricRows();
			List<PerpGridRowAction> listActions = perpGridStrategyRowSpec.getActions();
			String txHash = perpGridStrategyRowSpec.getTxHash();
			// The row UI mirrors the spec, except that chips become tag models and the status
			// resource becomes its resolved text.
			PerpGridStrategyRowUi perpGridStrategyRowUi = new PerpGridStrategyRowUi(strId, str, strIconUrl, numAdlLevel, list, strTimeText, strString, statusType, listMetricRows, listActions, txHash);
			composer.endReplaceGroup();
			composer.startReplaceGroup(-642565622);
			Context context = this.$context;
			String str2 = this.$entrySource;
			Function1<PerpGridAdjustMarginTarget, Unit> function1 = this.$onMarginSelected;
			kotlin.jvm.functions.Function3<String, String, PerpGridEndVariant, Unit> triFunction = this.$onEndAction;
			Function1<String, Unit> function12 = this.$onCopy;
			// Each input of the action handler is compared with its value from the previous
			// composition. The non-short-circuit | runs every changed call, so each input's
			// remembered slot is read even when an earlier input already differs.
			boolean zChanged = composer.changedInstance(context) | composer.changed(str2) | composer.changed(perpGridStrategyRowUi) | composer.changed(perpGridStrategyRowSpec) | composer.changed(function1) | composer.changed(triFunction) | composer.changed(function12);
			Object objRememberedValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// The handler is rebuilt when any input changed or when nothing has been remembered
			// yet, as on first composition. Otherwise the previous instance is reused.
			if (zChanged || objRememberedValue == empty) {
				RowActionHandler rowActionHandler = new RowActionHandler(context, str2, perpGridStrategyRowUi, perpGridStrategyRowSpec, function1, triFunction, function12);
				composer.updateRememberedValue(rowActionHandler);
				objRememberedValue = rowActionHandler;
			}
			Function2 function2 = (Function2) objRememberedValue;
			composer.endReplaceGroup();
			PerpGridShareSeed shareSeed = perpGridStrategyRowSpec.getShareSeed();
			composer.startReplaceGroup(-1465903536);
			composer.startReplaceGroup(-642538875);
			Function1<PerpGridShareSeed, Unit> onShare = this.$onShare;
			Function0 function0;
			// With no share callback the row receives null. The remember call sits in its own
			// group, so its slot exists only while onShare is set.
			if (onShare == null) {
				function0 = null;
			} else {
				composer.startReplaceGroup(1499225267);
				boolean zShareChanged = composer.changed(onShare) | composer.changedInstance(shareSeed);
				Object objShareRemembered = composer.rememberedValue();
				if (zShareChanged || objShareRemembered == empty) {
					// The remembered value is constructed from the constant 11, the callback and
					// the row's share seed. It is reused as a Function0 until the callback or the
					// seed changes.
					objShareRemembered = new androidx.compose.foundation.o0_2(11, onShare, shareSeed);
					composer.updateRememberedValue(objShareRemembered);
				}
				function0 = (Function0) objShareRemembered;
				composer.endReplaceGroup();
			}
			composer.endReplaceGroup();
			composer.endReplaceGroup();
			// The row receives the UI model, a null second argument, the remembered action
			// handler, the shared metric-tap callback, and the share callback or null.
			BotsRowView.StrategyRow(perpGridStrategyRowUi, null, function2, this.$onMetricTap, function0, composer, 0);
		}
		composer.endReplaceGroup();
		composer.startReplaceGroup(-1465898731);
		// The all-strategies entry follows the last row only when showShowAll is true. It receives
		// the show-all callback and the compact-metrics flag.
		if (this.$showShowAll) {
			PerpGridBotsContentKt.PerpGridAllStrategiesSheet(this.$onShowAll, this.$compactMetrics, composer, 0);
		}
		composer.endReplaceGroup();
		// This closes the node opened by startReusableNode. Every path that started the node
		// reaches this call.
		composer.endNode();
		return Unit.INSTANCE;
	}
}
