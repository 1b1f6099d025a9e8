/*
 * Draws a column that holds a clickable row and then a subtle AsterDivider. The row modifier is
 * built from checked and onToggle, and the row shows a Checkbox for checked beside the
 * hide_other_pairs label in body style and primary text colour. The column node and the row node
 * go through the same ComposeUiNode setter order: measure policy, local map, key hash, attach,
 * then the materialized modifier. Afterwards, the scope returned by composerImpl.X(), if any, is
 * given a ToggleSectionLambda with the same checked and onToggle.
 */
package app.futures.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.common.R;
import com.landaza.ui.components.AsterDivider;
import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.Checkbox;

import nodes.NodeUpdates;
import colors.AppColors;
import resources.StringResources;
import theme.Spacing;
import theme.ThemeLocals;
import typography.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HideOtherPairsRow {
    /**
     * Height value handed to SizeKt.d for the clickable row, on top of SizeKt.c(companion, 1.0F).
     */
    public static final float rowHeight = 48;

    public static final void drawHideOtherPairs(boolean checked, @NotNull Function1 onToggle, @Nullable Modifier modifier,
            @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(2086701063);
        // Three 3-bit parameter slots are filled here. checked gives 4 or 2 in bits 1–3, onToggle
        // gives 32 or 16 in bits 4–6, and 0x180 (256 + 128) fixes the modifier slot in bits 7–9.
        // changed is OR'd in as given.
        int dirty = (composerImpl.a(checked) ? 4 : 2) | changed | (composerImpl.y(onToggle) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // Mask 0x93 keeps bit 0 and the low bit of each slot, and equals 146 (2 + 16 + 128) only
        // when bit 0 is clear and bits 1, 4 and 7 are set. For example, with changed = 0 and
        // a(checked) true, the value is 4 | 16 | 384 = 404, and masked it is 144, so the body is
        // composed.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
            usedModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.c(companion, 1.0F);
            z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b,
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnMaterialized = ComposedModifierKt.c(composerImpl, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, onAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnMaterialized, setModifier);

            // Whole row toggles the checkbox
            Modifier rowModifier = androidx.compose.foundation.selection.e_2.a(SizeKt.d(SizeKt.c(companion, 1.0F), rowHeight),
                    checked, false, new androidx.compose.ui.semantics.k_2(1), onToggle, 10);
            // Row children are spaced by itemGap, taken from the Spacing object for
            // ThemeLocals.LocalSpacing.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(((Spacing) composerImpl.M(ThemeLocals.LocalSpacing)).itemGap),
                    androidx.compose.ui.d_2.a_2.k, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocalMap = composerImpl.Q();
            Modifier rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, rowLocalMap, setLocalMap);
            // Here the key-hash and attach setters go through a single NodeUpdates helper instead
            // of the separate x3_2.a and x3_2.c calls used for the column.
            NodeUpdates.setKeyHashAndAttach(rowKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            x3_2.d(composerImpl, rowMaterialized, setModifier);
            // dirty & 0xe passes the checked slot (bits 1–3) on as the Checkbox's first slot, and
            // 0x30 fills its second slot for the null argument.
            Checkbox.Checkbox(checked, null, null, false, composerImpl, dirty & 0xe | 0x30, 12);
            String label = StringResources.resolve(composerImpl, R.string.hide_other_pairs);
            v0_2 labelStyle = ((AppTypography) composerImpl.M(ThemeLocals.LocalTypography)).body;
            long labelColor = ((AppColors) composerImpl.M(ThemeLocals.LocalColors)).text.primary;
            // After a full compose, the rescheduled ToggleSectionLambda receives this
            // Modifier.Companion rather than the incoming modifier.
            usedModifier = companion;
            x6_2.b(label, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65530);
            composerImpl.V(true);
            AsterDivider.render(null, null, AsterDividerColor.Subtle, composerImpl, 384, 3);
            composerImpl.V(true);
        }
        // When composerImpl.X() returns null, nothing is stored. Otherwise its d field gets a
        // ToggleSectionLambda built from checked, onToggle, usedModifier and the original changed
        // word, not dirty.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ToggleSectionLambda(checked, onToggle, usedModifier, changed);
        }
    }
}
