/*
 * Emits a funding-rate section through the Compose runtime. An outer node holds a nested node with
 * five LabeledValueRow calls, then x6_2.b with the note and two AsterButton calls wired to the two
 * click callbacks. Both functions pack argument flags into a dirty bitmask with a 3-bit slot per
 * parameter. When the mask test and group.i() allow, they take the group.D() branch instead of
 * emitting. Afterwards each stores, in the scope from group.X(), an object holding every argument
 * and the caller's original changed value.
 */
package app.futures.helpers;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import com.landaza.growth.points.PointsTextContent;
import com.landaza.portfolio.elmerio.DualModeLambda;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonType;

import nodes.NodeUpdates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FundingRateComposables {

    public static final void FundingRateSection(String interval, String capFloor, String previousRate, String nextRate,
            String annualized, String note, Function0<Unit> onHistoryClick, Function0<Unit> onViewMoreClick,
            k_2 composer, int changed) {
        m_2 group = composer.h(-578554460);
        // Slot k covers bits 3k+1 to 3k+3: interval gives 4 or 2, capFloor 32 or 16, and so on up
        // to onViewMoreClick at 8388608 or 4194304. The higher value is taken when group.K or
        // group.y returns true.
        int dirty = changed | (group.K(interval) ? 4 : 2) | (group.K(capFloor) ? 32 : 16)
                | (group.K(previousRate) ? 256 : 128) | (group.K(nextRate) ? 2048 : 1024)
                | (group.K(annualized) ? 16384 : 8192) | (group.K(note) ? 131072 : 65536)
                | (group.y(onHistoryClick) ? 1048576 : 524288) | (group.y(onViewMoreClick) ? 8388608 : 4194304);
        // The mask 0x492493 is bit 0 plus the lowest bit of all eight slots, and 4793490 is
        // 0x492492. So the skip needs bit 0 clear and every slot's lowest bit set. For example,
        // with changed=0 and all eight checks false, dirty is 0x492492 and matches; a true check
        // on interval puts 4 in its slot and forces the layout to run.
        if ((0x492493 & dirty) == 4793490 && group.i()) {
            group.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fullWidth = SizeKt.c(modifierCompanion, 1.0F);
            // The outer node passes 16 to both d2.j and f_2.g, while the inner node passes 8 to
            // f_2.g.
            float spacing = 16;
            androidx.compose.ui.j_2 paddedModifier = d2.j(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.f_2.i_2 outerArrangement = androidx.compose.foundation.layout.f_2.g(spacing);
            androidx.compose.ui.f_2.a_2 alignment = androidx.compose.ui.d_2.a_2.m;
            z_2 outerPolicy = x_2.a(outerArrangement, alignment, group, 6);
            int outerKey = Long.hashCode(group.T);
            b2_2 outerLocals = group.Q();
            androidx.compose.ui.j_2 outerModifier = ComposedModifierKt.c(group, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Each node is emitted with the same steps in the same order: B(), then C(constructor)
            // or n() depending on group.S, then updates for measure policy, locals, key hash,
            // reuse and modifier.
            group.B();
            if (group.S) {
                group.C(constructor);
            } else {
                group.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(group, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(group, outerLocals, setLocals);
            Integer outerKeyBoxed = outerKey;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(group, outerKeyBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> applyReuse = ComposeUiNode.Companion.h;
            x3_2.c(group, applyReuse);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(group, outerModifier, setModifier);
            androidx.compose.ui.j_2 innerWidth = SizeKt.c(modifierCompanion, 1.0F);
            z_2 innerPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(8), alignment, group, 6);
            int innerKey = Long.hashCode(group.T);
            b2_2 innerLocals = group.Q();
            androidx.compose.ui.j_2 innerModifier = ComposedModifierKt.c(group, innerWidth);
            group.B();
            if (group.S) {
                group.C(constructor);
            } else {
                group.n();
            }
            x3_2.d(group, innerPolicy, setMeasurePolicy);
            x3_2.d(group, innerLocals, setLocals);
            // Key hash and applyReuse go through NodeUpdates.updateCompositeKeyHash here, instead
            // of the x3_2.a and x3_2.c calls used for the outer column.
            NodeUpdates.updateCompositeKeyHash(innerKey, group, setKeyHash, group, applyReuse);
            x3_2.d(group, innerModifier, setModifier);
            // Every row call moves a parameter's slot into bits 4-6, the slot of LabeledValueRow's
            // value, with label's slot left zero. interval shifts left by 3, capFloor is already
            // there, and previousRate, nextRate and annualized shift right by 3, 6 and 9.
            LabeledValueRow(z0.f_2.b(group, com.landaza.futures.common.R.string.funding_rate_interval), interval, group, dirty << 3 & 0x70);
            LabeledValueRow(z0.f_2.b(group, com.landaza.futures.common.R.string.funding_rate_cap_floor), capFloor, group, dirty & 0x70);
            LabeledValueRow(z0.f_2.b(group, com.landaza.futures.common.R.string.previous_funding_rate), previousRate, group, dirty >> 3 & 0x70);
            LabeledValueRow(z0.f_2.b(group, com.landaza.futures.common.R.string.next_funding_rate), nextRate, group, dirty >> 6 & 0x70);
            LabeledValueRow(z0.f_2.b(group, com.landaza.futures.common.R.string.future_funding_annualized), annualized, group, dirty >> 9 & 0x70);
            group.V(true);
            v0_2 bodyStyle = group.M(AsterThemeProviders.typographyLocal).body2;
            long primaryColor = group.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
            androidx.compose.ui.j_2 noteModifier = SizeKt.c(modifierCompanion, 1.0F);
            // The shift by 15 brings note's slot (bits 16-18) to bits 1-3, kept by & 0xe, and
            // onHistoryClick's slot (bits 19-21) to bits 4-6, kept by & 0x70.
            int shifted = dirty >> 15;
            x6_2.b(note, noteModifier, primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, group,
                    shifted & 0xe | 0x30, 0, 65528);
            AsterButtonKt.AsterButton(z0.f_2.b(group, com.landaza.futures.common.R.string.future_trade_funding_rate_history), onHistoryClick,
                    SizeKt.c(modifierCompanion, 1.0F), null, null, null, false, 0.0F, null, group,
                    shifted & 0x70 | 0x180, 0, 2040);
            AsterButtonType type = AsterButtonType.Third;
            // dirty >> 18 moves onViewMoreClick's slot from bits 22-24 to bits 4-6. Only this
            // button gets AsterButtonType.Third; the history button passes null for that argument.
            AsterButtonKt.AsterButton(z0.f_2.b(group, com.landaza.common.R.string.view_more), onViewMoreClick,
                    SizeKt.c(modifierCompanion, 1.0F), type, null, null, false, 0.0F, null, group,
                    dirty >> 18 & 0x70 | 0xd80, 0, 2032);
            group.V(true);
        }
        // Runs whether or not the body was skipped, and the DualModeLambda gets changed, not
        // dirty.
        k2_2 scope = group.X();
        if (scope != null) {
            scope.d = new DualModeLambda(interval, capFloor, previousRate, nextRate, annualized, note,
                    onHistoryClick, onViewMoreClick, changed);
        }
    }

    /**
     * Emits one node holding, in order, x6_2.b with the label in the secondary text color, x2_2.a
     * with q1_2(1.0F, true), and x6_2.b with the value in the primary color, both texts in body2.
     */
    public static final void LabeledValueRow(String label, String value, k_2 composer, int changed) {
        m_2 group = composer.h(927044377);
        int dirty;
        // A slot is computed here only when the caller left it zero. Called from
        // FundingRateSection, label's slot (mask 6) is always zero, so label is always checked
        // here. value's slot (mask 0x30) is used as passed whenever it is non-zero.
        if ((changed & 6) == 0) {
            dirty = changed | (group.K(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (group.K(value) ? 32 : 16) : dirty;
        // 0x13 checks bit 0 and the lowest bit of both slots. For example, label giving 2 and
        // value passed as 16 yields 0x12 = 18, which skips.
        if ((dirtyAll & 0x13) == 18 && group.i()) {
            group.D();
        } else {
            androidx.compose.ui.j_2 fullWidth = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F);
            androidx.compose.ui.f_2.b_2 alignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, alignment, group, 48);
            int rowKey = Long.hashCode(group.T);
            b2_2 rowLocals = group.Q();
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(group, fullWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            group.B();
            if (group.S) {
                group.C(constructor);
            } else {
                group.n();
            }
            x3_2.d(group, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(group, rowLocals, ComposeUiNode.Companion.e);
            x3_2.a(group, rowKey, ComposeUiNode.Companion.g);
            x3_2.c(group, ComposeUiNode.Companion.h);
            x3_2.d(group, rowModifier, ComposeUiNode.Companion.d);
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            v0_2 labelStyle = ((AsterTypography) group.M(typographyLocal)).body2;
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // dirtyAll & 0xe passes label's slot as is, and the value call shifts value's slot
            // from bits 4-6 down to bits 1-3.
            x6_2.b(label, null, ((AsterColorScheme) group.M(colorsLocal)).textColors.getSecondary(), 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, labelStyle, group, dirtyAll & 0xe, 0, 65530);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            x2_2.a(group, new q1_2(1.0F, true));
            v0_2 valueStyle = ((AsterTypography) group.M(typographyLocal)).body2;
            x6_2.b(value, null, ((AsterColorScheme) group.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, valueStyle, group, dirtyAll >> 3 & 0xe, 0, 65530);
            group.V(true);
        }
        k2_2 scope = group.X();
        if (scope != null) {
            scope.d = new PointsTextContent(label, changed, 1, value);
        }
    }
}
