/*
 * Draws a BackButton inside a layout node whose modifier comes from SizeKt.c(…, 1.0F) and
 * SizeKt.d(…, 54), with onClick passed through. After group.B(), group.S selects group.C(factory)
 * or group.n(). The x3_2 calls then store the measure policy, local map, key hash and modifier in
 * that order, BackButton is drawn, and V(true) closes the node. A scope found afterwards gets an
 * ActionContent of kind 0, which calls ActionButton again with the same onClick.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.ui.components.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionButtonKt {
    public static final void ActionButton(@NotNull Function0<Unit> onClick, @Nullable Composer composer, int changed) {
        ComposerImpl group = composer.h(-616726857);
        // Worked example: y(onClick) false and changed 0 give dirty 2, so the i() check decides
        // skipping. y true gives 4, and 4 & 3 is 0, so the button is always drawn.
        int dirty = (group.y(onClick) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && group.i()) {
            group.D();
        } else {
            // Full-width box, 54 high, holding the button
            Modifier modifier = SizeKt.d(SizeKt.c(Modifier.Companion.a, 1.0F), 54);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.m_2.d(Alignment.Companion.d, false);
            // Long.hashCode folds group.T into an int by XORing its high and low 32 bits.
            int compoundKeyHash = Long.hashCode(group.T);
            b2_2 localMap = group.Q();
            Modifier materializedModifier = ComposedModifierKt.c(group, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            group.B();
            if (group.S) {
                group.C(factory);
            } else {
                group.n();
            }
            x3_2.d(group, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(group, localMap, ComposeUiNode.Companion.e);
            x3_2.a(group, compoundKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(group, ComposeUiNode.Companion.h);
            x3_2.d(group, materializedModifier, ComposeUiNode.Companion.d);
            // dirty & 0xe keeps bits 1 to 3, so the onClick flag reaches BackButton: dirty 4
            // passes 4, and dirty 2 passes 2.
            ButtonsKt.BackButton(onClick, group, dirty & 0xe);
            group.V(true);
        }
        // Runs after both branches, so the ActionContent is stored whether or not the body was
        // skipped.
        RecomposeScopeImpl scope = group.X();
        if (scope != null) {
            scope.d = new ActionContent(changed, 0, onClick);
        }
    }
}
