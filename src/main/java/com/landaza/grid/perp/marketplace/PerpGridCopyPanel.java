/*
 * Composes the bottom sheet used to copy a marketplace grid, run as a TriFunction with a layout
 * scope, a Composer and change bits. It turns the remembered pixel height in $sizeState into dp,
 * caps it at the scope's bound, and passes either that height or 0 when $expandedState is true as
 * the column size. A remembered size-change callback built from both states feeds back into them.
 * Inside one column it emits the title bar, the shared-parameter notice and a weighted
 * margin-and-size section, then a nested footer column with the account call-to-action. Each node
 * is opened with B() and closed with q() in strict nesting order.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.animation.core.v1_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.text.a4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.d1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import checks.Preconditions;

import colors.AppColorScheme;

import com.landaza.dexasset.withdraw.compose.StateMutator;
import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived;
import com.landaza.grid.perp.trade.panel.PerpGridFormState;
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate;
import com.landaza.grid.perp.trade.panel.PanelCallbacks;
import com.landaza.grid.perp.trade.panel.shared.PerpGridPanelContent;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;

import compose.density.Density;
import compose.density.Dp;

import functions.TriFunction;

import app.grid.data.MarketplaceGrid;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.shape.ShapeDefaults;

import theme.AppSpacing;
import theme.AppThemeProviders;

public final class PerpGridCopyPanel implements TriFunction {
    /**
     * Read on every pass to choose the column height and to drive the section's expanded flag, and
     * flipped by the remembered StateMutator toggle.
     */
    public final n1_2<Boolean> $expandedState;
    public final androidx.compose.foundation.interaction.j_2 $interactionSource;
    /**
     * Holds a pixel height read through getIntValue, and is passed with the expanded state to the
     * size-change callback.
     */
    public final l1_2 $sizeState;
    public final PerpGridCopySource $source;
    public final PerpGridFormState $state;
    public final PerpGridPanelGate $options;
    public final PerpGridFormDerived $inputs;
    public final PerpGridSymbolQuote $trade;
    public final String $symbol;
    public final PerpGridMarketplaceCallbacks $callbacks;
    public final PanelCallbacks $gridSettings;
    public final TextContextMenuParams $sharedState;

    public PerpGridCopyPanel(n1_2<Boolean> expandedState, l1_2 sizeState, androidx.compose.foundation.interaction.j_2 interactionSource, PerpGridMarketplaceCallbacks callbacks, PerpGridPanelGate options, PerpGridCopySource source, PerpGridFormState state, PerpGridFormDerived inputs, PerpGridSymbolQuote trade, String symbol, PanelCallbacks gridSettings, TextContextMenuParams sharedState) {
        this.$expandedState = expandedState;
        this.$sizeState = sizeState;
        this.$interactionSource = interactionSource;
        this.$callbacks = callbacks;
        this.$options = options;
        this.$source = source;
        this.$state = state;
        this.$inputs = inputs;
        this.$trade = trade;
        this.$symbol = symbol;
        this.$gridSettings = gridSettings;
        this.$sharedState = sharedState;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed and is unboxed to an int so the typed overload can test
        // its bits; the result is always Unit.INSTANCE.
        invoke((androidx.compose.foundation.layout.v_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.layout.v_2 scope, Composer composer, int changed) {
        // When the scope bits are unset, they are derived by comparing the scope with its last
        // value: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.K(scope) ? 4 : 2;
        }
        // Skip recomposition when the inputs are unchanged
        if ((changed & 19) == 18 && composer.i()) {
            composer.D();
            return;
        }
        Density density = (Density) composer.M(CompositionLocalsKt.h);
        l1_2 sizeState = this.$sizeState;
        // The pixel int is converted to dp with the current Density. For example, 600 px at
        // density 2 gives 300 dp; if scope.g() is 250, the clamp below lowers it to 250.
        Dp panelHeight = new Dp(density.toDp(sizeState.getIntValue()));
        Dp maxHeight = new Dp(scope.g());
        // Never taller than the space available
        if (panelHeight.compareTo(maxHeight) > 0) {
            panelHeight = maxHeight;
        }
        Modifier heightModifier = SizeKt.f(SizeKt.c(Modifier.Companion.a, 1.0f), this.$expandedState.getValue().booleanValue() ? 0 : panelHeight.value, 0.0f, 2);
        n1_2<Boolean> expandedState = this.$expandedState;
        // This replaceable group, closed by F(), keeps the remembered callback in a stable slot
        // across recompositions.
        composer.L(360399771);
        boolean sizeInputsChanged = composer.K(expandedState) | composer.K(sizeState);
        Object onSizeChanged = composer.w();
        // The callback is rebuilt when either state object changes identity or the slot is still
        // empty, which is marked by Composer.Companion.a.
        if (sizeInputsChanged || onSizeChanged == Composer.Companion.a) {
            onSizeChanged = new v1_2(10, expandedState, sizeState);
            composer.p(onSizeChanged);
        }
        Function1 onSizeChangedCallback = (Function1) onSizeChanged;
        composer.F();
        Modifier sizedModifier = d1_2.a(heightModifier, onSizeChangedCallback);
        float corner = GridMarketplaceKt.IconSpacing;
        // Only the top two corners use IconSpacing (24, as the margin-mode sheet); the bottom corners are 0.
        Modifier backgroundModifier = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(sizedModifier, ShapeDefaults.dpShapeWithDefaults(corner, corner, 0.0f, 0.0f, 12)), ((AppColorScheme) composer.M(AppThemeProviders.colorsLocal)).backgroundColors.surface, k1_2.a);
        composer.L(360412431);
        Object onClick = composer.w();
        // This remember has no keys, so one handler instance is created on first composition and
        // reused afterwards.
        if (onClick == Composer.Companion.a) {
            onClick = new a4_2(11);
            composer.p(onClick);
        }
        Function0 onClickCallback = (Function0) onClick;
        composer.F();
        // The shared $interactionSource is attached to the whole sheet surface, which keeps the
        // click's interaction state with the caller-owned source.
        Modifier clickableModifier = androidx.compose.foundation.b0_2.b(backgroundModifier, this.$interactionSource, null, false, null, onClickCallback, 28);
        Modifier paddedModifier = androidx.compose.foundation.layout.h_2.d(clickableModifier, k3_2.a_2.c(composer).e);
        androidx.compose.foundation.layout.f_2.k verticalArrangement = androidx.compose.foundation.layout.f_2.b;
        androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.m;
        // This column measure policy uses the same arrangement and alignment objects that the
        // footer column reuses below.
        androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        int keyHash = Long.hashCode(composer.k());
        b2_2 localMap = composer.m();
        Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
        Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
        // A node is emitted only when composer.j() returns non-null; otherwise z2_2.a() runs and
        // nothing after it executes.
        if (composer.j() == null) {
            z2_2.a();
            throw null;
        }
        composer.B();
        // During insertion a new node is created with createNode, and otherwise the existing node
        // is reused through n(). The setters that follow then refresh its policy, locals, key hash
        // and modifier.
        if (composer.f()) {
            composer.C(createNode);
        } else {
            composer.n();
        }
        Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
        x3_2.d(composer, columnPolicy, setMeasurePolicy);
        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
        x3_2.d(composer, localMap, setLocalMap);
        Integer keyHashValue = keyHash;
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
        x3_2.a(composer, keyHashValue, setKeyHash);
        Function1<ComposeUiNode, Unit> onNodeUpdate = ComposeUiNode.Companion.h;
        x3_2.c(composer, onNodeUpdate);
        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
        x3_2.d(composer, materializedModifier, setModifier);
        // The boolean argument is the inverse of $options.placing, so it is false whenever placing
        // is set.
        GridMarketplaceKt.CreateTitleBar(0, (androidx.compose.runtime.k_2) composer, this.$callbacks.onDelete, !this.$options.placing);
        GridMarketplaceKt.SharedParamNotice((androidx.compose.runtime.k_2) composer, 0);
        // The expanded value is read once here and passed by value; a later toggle reaches the
        // section only on the next recomposition.
        boolean expanded = expandedState.getValue().booleanValue();
        composer.L(1249603908);
        boolean expandedStateChanged = composer.K(expandedState);
        Object onToggle = composer.w();
        if (expandedStateChanged || onToggle == Composer.Companion.a) {
            onToggle = new StateMutator(expandedState, 3);
            composer.p(onToggle);
        }
        Function0 onToggleCallback = (Function0) onToggle;
        composer.F();
        if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Weight 1.0 passes the positive-weight check above and lets the section take the column's
        // remaining height before the footer.
        q1_2 weight = new q1_2(1.0f, false);
        PerpGridCopySource source = this.$source;
        PerpGridFormState gridPanelOptions = this.$state;
        PerpGridFormDerived gridPanelInputs = this.$inputs;
        PerpGridSymbolQuote gridTradeConfig = this.$trade;
        String symbol = this.$symbol;
        PanelCallbacks gridSettings = this.$gridSettings;
        TextContextMenuParams sharedGridState = this.$sharedState;
        GridMarketplaceKt.MarginAndSizeSection(source, gridPanelOptions, gridPanelInputs, gridTradeConfig, symbol, this.$options, this.$callbacks, gridSettings, sharedGridState, expanded, onToggleCallback, weight, (androidx.compose.runtime.k_2) composer, 0);
        p0_2 spacingLocal = AppThemeProviders.spacingLocal;
        // The footer spans full width and is spaced by the theme's spaceXl and space3xl values,
        // read from spacingLocal at composition.
        Modifier footerModifier = d2.g(SizeKt.c(Modifier.Companion.a, 1.0f), ((AppSpacing) composer.M(spacingLocal)).spaceXl, ((AppSpacing) composer.M(spacingLocal)).space3xl);
        androidx.compose.foundation.layout.z_2 footerPolicy = androidx.compose.foundation.layout.x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        int footerKeyHash = Long.hashCode(composer.k());
        b2_2 footerLocalMap = composer.m();
        Modifier footerMaterializedModifier = ComposedModifierKt.c(composer, footerModifier);
        if (composer.j() == null) {
            z2_2.a();
            throw null;
        }
        composer.B();
        if (composer.f()) {
            composer.C(createNode);
        } else {
            composer.n();
        }
        x3_2.d(composer, footerPolicy, setMeasurePolicy);
        x3_2.d(composer, footerLocalMap, setLocalMap);
        // This call receives the footer key hash plus the same key-hash and node-update setters
        // used for the outer column.
        androidx.core.view.e_2.r(footerKeyHash, composer, setKeyHash, composer, onNodeUpdate);
        x3_2.d(composer, footerMaterializedModifier, setModifier);
        MarketplaceGrid marketplaceGrid = source.grid;
        // The call-to-action direction is the grid's opposite direction when the source is
        // reversed and its own direction otherwise. The CTA state comes from the derived form
        // inputs.
        PerpGridPanelContent.AccountCtaButton(source.reversed ? marketplaceGrid.oppositeDirection() : marketplaceGrid.direction, gridPanelInputs.getCtaState(), this.$options, this.$callbacks.onEdit, sharedGridState, null, (androidx.compose.runtime.k_2) composer, 0, 32);
        // The first q() closes the footer node and the second closes the outer column; dropping
        // either leaves a node group open.
        composer.q();
        composer.q();
    }
}
