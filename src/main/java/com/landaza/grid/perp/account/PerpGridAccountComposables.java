/*
 * Composable lambda that lays out a list of PerpGridListItem values in a column. Group headers
 * become title text resolved from a string resource. Holding items are copied into a
 * PerpGridAssetRowUi and drawn as a detail card. The node is set up through the composer before
 * the loop and closed after it, and the spacing comes from the theme.
 */
package com.landaza.grid.perp.account;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.futures.ui.FutureComponents;
import app.futures.ui.PerpGridAssetRowSpec;
import app.futures.ui.PerpGridAssetRowUi;
import app.futures.ui.PerpGridListItem;
import theme.AppSpacing;
import theme.AppThemeProviders;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PerpGridAccountComposables {
    @NotNull
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1435706945, AccountItemsColumn.instance, false);

    public static final class AccountItemsColumn implements functions.TriFunction {
        public static final AccountItemsColumn instance = new AccountItemsColumn();

        @Override
        public final Object invoke(Object obj, Object composerObject, Object changedObject) {
            // The arguments arrive untyped: the item list, then the Composer, then a Number.
            List items = (List) obj;
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();

            Modifier modifier = SizeKt.c(Modifier.Companion.a, 1.0f);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            // spaceXl from the theme's LocalSpacing provider is the value that feeds the column's
            // measure policy below.
            final AppSpacing spacing = (AppSpacing) composer.M(AppThemeProviders.LocalSpacing);
            androidx.compose.foundation.layout.z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(spacing.spaceXl),
                    androidx.compose.ui.d_2.a_2.m,
                    composer,
                    0
            );
            int compositionKeyHash = Long.hashCode(composer.k());
            b2_2 compositionLocalMap = composer.m();
            Modifier composedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(factory);
            } else {
                composer.n();
            }
            // Each value computed above is handed to x3_2 together with its matching
            // ComposeUiNode.Companion field, in this fixed order, before any child is emitted.
            x3_2.d(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, compositionLocalMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositionKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, composedModifier, ComposeUiNode.Companion.d);
            // This key is closed by the composer.F() after the loop. Each branch below opens and
            // closes its own key, so every L call must stay paired with an F.
            composer.L(869017167);

            // Every element is cast to PerpGridListItem. An empty list emits no children but still
            // opens and closes the column.
            for (final PerpGridListItem item : (Iterable<PerpGridListItem>) items) {
                if (item instanceof PerpGridListItem.GroupHeaderItem) {
                    composer.L(130785863);
                    // The header text is looked up from getTitleRes through the composer on each
                    // composition.
                    FutureComponents.titleText(
                            resources.StringResources.stringOf(composer, ((PerpGridListItem.GroupHeaderItem) item).getTitleRes()),
                            null,
                            composer,
                            0
                    );
                    composer.F();
                } else if (item instanceof PerpGridListItem.HoldingItem) {
                    composer.L(130789682);
                    PerpGridAssetRowSpec asset = ((PerpGridListItem.HoldingItem) item).getRow();
                    // This nested key wraps only the building of the row model and is closed
                    // before detailCard runs.
                    composer.L(-317622876);
                    // The fields are copied in constructor order (id, asset, iconUrl, market,
                    // metricRows), and a fresh PerpGridAssetRowUi is made on each pass.
                    final PerpGridAssetRowUi perpGridAssetRowUi = new PerpGridAssetRowUi(
                            asset.getId(),
                            asset.getAsset(),
                            asset.getIconUrl(),
                            asset.getMarket(),
                            asset.getMetricRows()
                    );
                    composer.F();
                    FutureComponents.detailCard(perpGridAssetRowUi, null, composer, 0);
                    composer.F();
                } else {
                    // Any PerpGridListItem subtype other than the two above ends in a throw, so a
                    // new subtype needs its own branch.
                    throw android.support.v4.media.session.b_2.v(composer, 130782942);
                }
            }

            // This closes the key opened before the loop, and it has to come before composer.q().
            composer.F();
            composer.q();
            return Unit.INSTANCE;
        }
    }
}
