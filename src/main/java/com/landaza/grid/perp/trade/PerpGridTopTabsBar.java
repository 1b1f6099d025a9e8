/*
 * Composable that renders the auto, marketplace and manual tabs through ChoiceGroup. Every
 * PerpGridTopTab entry is mapped to a localized label. The selected index lives in a holder seeded
 * once from selected.ordinal(). A syncSelection block, which calls selectTopTab with that holder
 * and selected, is handed to r0_2.d along with selected. The index callback is built from entries
 * and onSelected and is rebuilt when either changes. When composer.X() returns a scope, that scope
 * gets a t5_2 built from the same arguments.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.animation.core.v1_2;
import androidx.compose.material.t5_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.common.R;
import com.landaza.compose.components.common.ChoiceKt;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StringResources;

public final class PerpGridTopTabsBar {
    public static final float tabHeight = 24;

    public static final void renderTopTabs(@NotNull PerpGridTopTab selected, @NotNull Function1 onSelected, @Nullable androidx.compose.ui.j_2 modifier, @Nullable androidx.compose.runtime.k_2 $composer, int $changed) {
        androidx.compose.runtime.m_2 composer = $composer.h(-980215640);
        // Each argument adds one of two bits: selected 4 or 2, onSelected 32 or 16, modifier 256
        // or 128. The higher bit is used when composer.K or composer.y returns true.
        int dirty = $changed | (composer.K(selected) ? 4 : 2) | (composer.y(onSelected) ? 32 : 16) | (composer.K(modifier) ? 256 : 128);
        // 147 keeps bits 1, 2, 16 and 128. With $changed 0 and all three checks false, dirty is 2
        // | 16 | 128 = 146, which can skip when composer.i() holds. Any true check sets the higher
        // bit instead and forces rendering.
        if ((dirty & 147) == 146 && composer.i()) {
            composer.D();
        } else {
            Iterable entries = PerpGridTopTab.getEntries();
            composer.L(-583713322);
            // The list is sized from entries when they form a collection, otherwise with capacity
            // 10. One label is added per entry in entry order, so label positions match ordinals.
            ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (PerpGridTopTab tab : (Iterable<PerpGridTopTab>) entries) {
                int labelRes;
                switch (tab) {
                    case AUTO:
                        labelRes = R.string.grid_form_auto;
                        break;
                    case MARKETPLACE:
                        labelRes = R.string.grid_marketplace_tab;
                        break;
                    case MANUAL:
                        labelRes = R.string.grid_form_manual;
                        break;
                    default:
                        // A constant other than the three handled tabs has no label and throws
                        // here.
                        throw new NoWhenBranchMatchedException();
                }
                labels.add(StringResources.stringResource(composer, labelRes));
            }
            Object cachedIndex = androidx.core.view.e_2.l(-583704001, composer, false);
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (cachedIndex == empty) {
                // The holder is seeded only when the slot is empty, so a different selected on a
                // later pass does not reseed it here.
                cachedIndex = androidx.compose.runtime.p_2.e(selected.ordinal());
                composer.p(cachedIndex);
            }
            l1_2 selectedIndex = (l1_2) cachedIndex;
            composer.V(false);
            composer.L(-583701624);
            // Bits 2, 4 and 8 of dirty equal 4 only when composer.K(selected) returned true and
            // $changed added neither 2 nor 8; only then is the sync block rebuilt.
            boolean selectedChanged = (dirty & 14) == 4;
            Object cachedEffect = composer.w();
            if (selectedChanged || cachedEffect == empty) {
                cachedEffect = (Function2<Object, Continuation<? super Unit>, Object>) (scope, cont) -> {
                    PerpGridTopTabsKt.selectTopTab(selectedIndex, selected);
                    return Unit.INSTANCE;
                };
                composer.p(cachedEffect);
            }
            Function2 syncSelection = (Function2) cachedEffect;
            composer.V(false);
            androidx.compose.runtime.r0_2.d(composer, selected, syncSelection);
            androidx.compose.ui.layout.n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int hash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            composer.L(1726861127);
            // Java applies == before |, so this reads as ((dirty & 112) == 32) |
            // composer.y(entries), and both checks always run.
            boolean callbackChanged = (dirty & 112) == 32 | composer.y(entries);
            Object cachedCallback = composer.w();
            if (callbackChanged || cachedCallback == empty) {
                cachedCallback = new v1_2(11, entries, onSelected);
                composer.p(cachedCallback);
            }
            Function1 onIndexSelected = (Function1) cachedCallback;
            composer.V(false);
            // ChoiceGroup receives the same holder that syncSelection passes to selectTopTab, plus
            // the fixed tabHeight.
            ChoiceKt.ChoiceGroup(labels, selectedIndex, tabHeight, false, onIndexSelected, composer, 3504, 0);
            composer.V(true);
        }
        k2_2 scopeUpdate = composer.X();
        if (scopeUpdate != null) {
            scopeUpdate.d = new t5_2($changed, 6, selected, onSelected, modifier);
        }
    }
}
