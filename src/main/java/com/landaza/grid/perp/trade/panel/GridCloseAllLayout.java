/*
 * Lays out the advanced options inside an animated visibility scope as a column. In order, the
 * column holds the grid trigger section, the stop trigger section and a switch for closing all
 * positions when the grid stops. The constructor captures the form state, the derived values and
 * the panel callbacks, and invoke reads them on each call. The scope argument is cast but not
 * otherwise used, and the changed argument is read only as a Number.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import theme.AppSpacing;
import theme.AppThemeProviders;

import functions.TriFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import resources.StringResources;

public final class GridCloseAllLayout implements TriFunction {
    public final PanelCallbacks $callbacks;
    public final PerpGridFormDerived $settings;
    public final PerpGridFormState $state;

    public GridCloseAllLayout(PerpGridFormState perpGridFormState, PanelCallbacks panelCallbacks, PerpGridFormDerived perpGridFormDerived) {
        this.$state = perpGridFormState;
        this.$callbacks = panelCallbacks;
        this.$settings = perpGridFormDerived;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.f_2 visibilityScope = (androidx.compose.animation.f_2) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The column's outer modifier starts from the Modifier.a_2.a base, so nothing passed in by
        // a caller affects its size or padding.
        Modifier fillWidth = SizeKt.c(Modifier.a_2.a, 1.0f);
        p0_2 spacingLocal = AppThemeProviders.spacingLocal;
        // Only the second of the four numeric arguments is non-zero, and it takes the theme's
        // spaceXl value from the spacingLocal provider. The same provider also feeds itemSpacing
        // below.
        Modifier paddedModifier = d2.j(fillWidth, 0.0f, ((AppSpacing) composer.M(spacingLocal)).spaceXl, 0.0f, 0.0f, 13);
        androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
        // Column of the advanced options, spaced by the theme's item spacing.
        androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(((AppSpacing) composer.M(spacingLocal)).itemSpacing),
                androidx.compose.ui.d_2.a_2.m, composer, 0);
        // This hash comes from the composer's k() value. Together with the local map and the
        // composed modifier, it is written into the node by the x3_2 calls below.
        int hashCode = Long.hashCode(composer.k());
        b2_2 localMap = composer.m();
        Modifier composedModifier = ComposedModifierKt.c(composer, paddedModifier);
        ComposeUiNode.P.getClass();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
        // When j() returns null, z2_2.a() is called and then null is thrown, which raises a
        // NullPointerException if z2_2.a() returns normally. Either way, no node setup runs.
        if (composer.j() == null) {
            z2_2.a();
            throw null;
        }
        composer.B();
        // The if/else means that after B(), each call takes exactly one path: the ComposeUiNode
        // constructor function is passed to C when f() is true, and n() is called otherwise.
        if (composer.f()) {
            composer.C(constructor);
        } else {
            composer.n();
        }
        // The measure policy, local map, hash, h entry and composed modifier are applied one after
        // another through x3_2, each paired with its own ComposeUiNode.Companion entry.
        x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
        x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
        x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
        x3_2.c(composer, ComposeUiNode.Companion.h);
        x3_2.d(composer, composedModifier, ComposeUiNode.Companion.d);
        PerpGridFormState state = this.$state;
        PanelCallbacks callbacks = this.$callbacks;
        // Children are emitted in this order inside the column: the grid trigger, then the stop
        // trigger, then the close-all switch.
        GridAdvancedPanels.GridTriggerSection(state, callbacks, (androidx.compose.runtime.k_2) composer, 0);
        // Unlike the grid trigger section, the stop trigger section also receives the derived
        // settings.
        GridAdvancedPanels.StopTriggerSection(state, this.$settings, callbacks, (androidx.compose.runtime.k_2) composer, 0);
        // The switch shows state.closePositionOnStop and reports each change through onFlagChanged, so
        // the displayed value follows state only once that callback updates it.
        GridAdvancedPanels.SwitchWithTip(state.closePositionOnStop, StringResources.resolve(composer, com.landaza.common.R.string.grid_advanced_close_all_on_stop), callbacks.onFlagChanged,
                StringResources.resolve(composer, com.landaza.common.R.string.grid_advanced_close_all_on_stop_tip), null, (androidx.compose.runtime.k_2) composer, 0, 16);
        // q() is reached only after all three children have been emitted, and it matches the
        // single B() call made before them.
        composer.q();
        return Unit.INSTANCE;
    }
}
