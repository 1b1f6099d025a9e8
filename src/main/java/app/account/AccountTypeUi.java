/*
 * Draws a titled picker with two rows, one for AccountType.Perpetual and one for AccountType.Spot,
 * stacked in a column on the theme's interactive background. AccountTypePicker builds the outer
 * column, a title box and an inner options column, then calls OptionItem once per account type.
 * Each row shows its label, shows a checkmark when selected, and passes its click lambda to its
 * row modifier. Both methods track which arguments changed in an int bitmask with three bits per
 * parameter. Both finish by storing a lambda holding all their arguments in the scope returned by
 * group.X().
 */
package app.account;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.z0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d_2;
import androidx.compose.ui.draw.h_2;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.dex.common.AccountType;
import com.landaza.dexasset.deposit.TipsClickAction;
import com.landaza.grid.perp.account.PerpGridAccountTipAction;
import com.landaza.grid.perp.account.PerpGridLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.di3.TinkKeyAdapter;

import checks.Preconditions;

import app.compose.shape.ShapeDefaults;

import app.theme2.AsterThemeProviders;

import app.icons.CheckmarkIcons;

import app.theme3.AsterColorScheme;

import app.typography.AsterTypography;

public final class AccountTypeUi {
    public static final void AccountTypePicker(String title, String perpTitle, String spotTitle, AccountType selected,
            Function1<? super AccountType, Unit> onSelected, k_2 composer, int changed) {
        m_2 group = composer.h(173302034);
        // Each parameter owns a three-bit slot: title at bits 1–3, perpTitle at 4–6, spotTitle at
        // 7–9, selected at 10–12 and onSelected at 13–15. A slot gets its higher flag (4, 32, 256,
        // 2048, 16384) when group.K or group.y returns true for that argument, and its lower flag
        // otherwise. The result is ORed onto the caller's changed.
        int dirty = changed | (group.K(title) ? 4 : 2) | (group.K(perpTitle) ? 32 : 16)
                | (group.K(spotTitle) ? 256 : 128) | (group.K(selected) ? 2048 : 1024)
                | (group.y(onSelected) ? 16384 : 8192);
        // 0x2493 masks bit 0 plus the lower flag of every slot, so the result is 9362 (0x2492)
        // only when all five slots carry their lower flag and bit 0 is clear. For example, if
        // group.K(title) is true, dirty holds 4 instead of 2, the masked value is 9360, and the
        // else branch emits the UI.
        if ((dirty & 0x2493) == 9362 && group.i()) {
            group.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifierCompanion, 1.0F);
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            androidx.compose.ui.j_2 columnModifier = BackgroundKt.b(fillWidth,
                    ((AsterColorScheme) group.M(colorsLocal)).backgroundColors.getInteractiveBg(), k1_2.a);
            androidx.compose.foundation.layout.f_2.k arrangement = f_2.b;
            androidx.compose.ui.f_2.a_2 horizontalAlignment = d_2.a_2.m;
            // The options column below is built from the same arrangement and alignment, so both
            // columns stack their children the same way.
            z_2 columnPolicy = x_2.a(arrangement, horizontalAlignment, group, 0);
            // Every node here follows one order: read the key hash and locals from group, branch
            // on group.S between handing nodeFactory to group.C and calling group.n(), then apply
            // measure policy, locals, key hash, attach hook and modifier.
            int keyHash = Long.hashCode(group.T);
            b2_2 locals = group.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(group, columnModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            group.B();
            if (group.S) {
                group.C(nodeFactory);
            } else {
                group.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(group, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(group, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(group, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(group, applyOnAttach);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(group, materialized, setModifier);
            androidx.compose.ui.j_2 titleModifier = d2.h(SizeKt.c(modifierCompanion, 1.0F), 0.0F, 16, 1);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(d_2.a_2.e, false);
            int titleKeyHash = Long.hashCode(group.T);
            b2_2 titleLocals = group.Q();
            androidx.compose.ui.j_2 titleMaterialized = ComposedModifierKt.c(group, titleModifier);
            group.B();
            if (group.S) {
                group.C(nodeFactory);
            } else {
                group.n();
            }
            x3_2.d(group, boxPolicy, setMeasurePolicy);
            x3_2.d(group, titleLocals, setLocals);
            nodes.NodeUpdates.applyCompositeKeyHash(titleKeyHash, group, setKeyHash, group, applyOnAttach);
            x3_2.d(group, titleMaterialized, setModifier);
            v0_2 titleStyle = group.M(AsterThemeProviders.typographyLocal).subtitle4;
            // dirty & 0xe forwards title's change bits unchanged, because title fills the same
            // first slot in this text call.
            x6_2.b(title, null, ((AsterColorScheme) group.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, group, dirty & 0xe, 0, 65530);
            // This matches the group.B() that opened the title box, so the text is that box's only
            // child and the options column becomes its sibling.
            group.V(true);
            androidx.compose.ui.j_2 optionsFill = SizeKt.c(modifierCompanion, 1.0F);
            // spacing feeds both the options modifier and the spacer between the two rows, so
            // changing it moves both together.
            float spacing = 0;
            androidx.compose.ui.j_2 optionsModifier = d2.j(d2.f(optionsFill, spacing), 0.0F, 12, 0.0F, 0.0F, 13);
            z_2 optionsPolicy = x_2.a(arrangement, horizontalAlignment, group, 0);
            int optionsKeyHash = Long.hashCode(group.T);
            b2_2 optionsLocals = group.Q();
            androidx.compose.ui.j_2 optionsMaterialized = ComposedModifierKt.c(group, optionsModifier);
            group.B();
            if (group.S) {
                group.C(nodeFactory);
            } else {
                group.n();
            }
            x3_2.d(group, optionsPolicy, setMeasurePolicy);
            x3_2.d(group, optionsLocals, setLocals);
            nodes.NodeUpdates.applyCompositeKeyHash(optionsKeyHash, group, setKeyHash, group, applyOnAttach);
            x3_2.d(group, optionsMaterialized, setModifier);
            boolean perpSelected = selected == AccountType.Perpetual;
            group.L(-1863039058);
            // This isolates onSelected's slot. It equals 16384 only when group.y reported
            // onSelected as changed and the caller put no bit of its own in that slot.
            int callbackChanged = dirty & 0xe000;
            int perpInvalid = callbackChanged == 16384 ? 1 : 0;
            Object perpCached = group.w();
            androidx.compose.runtime.k_2.a_2.a empty = k_2.a_2.a;
            // The lambda is rebuilt only when onSelected changed or the stored slot still holds
            // the sentinel k_2.a_2.a. Otherwise the stored instance is reused, so OptionItem keeps
            // receiving the same onClick object.
            if (perpInvalid != 0 || perpCached == empty) {
                perpCached = new PerpGridAccountTipAction(onSelected, 3);
                group.p(perpCached);
            }
            Function0 onPerpClick = (Function0) perpCached;
            group.V(false);
            // dirty >> 3 & 0xe moves perpTitle's slot into OptionItem's title slot, e.g. 32 >> 3 =
            // 4 and 16 >> 3 = 2. The other slots arrive as zero, so OptionItem computes selected
            // and onClick bits itself.
            OptionItem(perpTitle, perpSelected, onPerpClick, group, dirty >> 3 & 0xe);
            x2_2.a(group, SizeKt.d(modifierCompanion, spacing));
            boolean spotSelected = selected == AccountType.Spot;
            group.L(-1863031159);
            // The spot lambda depends on the same onSelected slot, so it reuses callbackChanged
            // inside its own keyed section.
            int spotInvalid = callbackChanged == 16384 ? 1 : 0;
            Object spotCached = group.w();
            if (spotInvalid != 0 || spotCached == empty) {
                spotCached = new TipsClickAction(onSelected, 3);
                group.p(spotCached);
            }
            Function0 onSpotClick = (Function0) spotCached;
            group.V(false);
            // The same shift for spotTitle: 256 >> 6 = 4 and 128 >> 6 = 2.
            OptionItem(spotTitle, spotSelected, onSpotClick, group, dirty >> 6 & 0xe);
            // These two calls match, in reverse order of opening, the group.B() of the options
            // column and then that of the outer column.
            group.V(true);
            group.V(true);
        }
        // Registers the block that recomposes this picker.
        k2_2 scope = group.X();
        if (scope != null) {
            // The stored lambda receives every argument and the caller's original changed, not
            // dirty.
            scope.d = new PerpGridLambda(title, perpTitle, spotTitle, selected, onSelected, changed);
        }
    }

    /**
     * Draws one selectable row: the label text, followed by a checkmark icon only when selected,
     * on a background whose color depends on selected. onClick is passed into the row modifier.
     */
    public static final void OptionItem(String title, boolean selected, Function0<Unit> onClick, k_2 composer,
            int changed) {
        m_2 group = composer.h(1289671795);
        int dirty;
        // A slot is computed here only when the caller left it zero. When the caller already
        // filled the two flag bits that mask 6 covers, its value is kept as given.
        if ((changed & 6) == 0) {
            dirty = (group.K(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.a(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.y(onClick) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the lower flag of the three slots. 146 (0x92) means none changed;
        // if selected flips, group.a sets 32 instead of 16 and the masked value becomes 130, so
        // the row is drawn again.
        if ((dirty & 0x93) == 146 && group.i()) {
            group.D();
        } else {
            group.L(1757714061);
            // Selected rows take interactive01 from the theme's background colors, and unselected
            // rows use h0_2.f. This color is the only part of the row modifier that depends on
            // selected.
            long background = selected
                    ? group.M(AsterThemeProviders.colorsLocal).backgroundColors.getInteractive01()
                    : h0_2.f;
            group.V(false);
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            // ShapeDefaults.dpShape(12) goes through h_2.a before BackgroundKt.b applies the
            // color. onClick then goes to b0_2.d, and d2.f with 16 wraps the whole chain.
            androidx.compose.ui.j_2 rowModifier = d2.f(b0_2.d(15,
                    BackgroundKt.b(h_2.a(SizeKt.c(modifierCompanion, 1.0F), ShapeDefaults.dpShape(12)),
                            background, k1_2.a), null, onClick, false), 16);
            r2_2 rowPolicy = p2_2.a(f_2.g(8), d_2.a_2.k, group, 54);
            int keyHash = Long.hashCode(group.T);
            b2_2 locals = group.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(group, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            group.B();
            if (group.S) {
                group.C(nodeFactory);
            } else {
                group.n();
            }
            x3_2.d(group, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(group, locals, ComposeUiNode.Companion.e);
            x3_2.a(group, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(group, ComposeUiNode.Companion.h);
            x3_2.d(group, materialized, ComposeUiNode.Companion.d);
            v0_2 labelStyle = group.M(AsterThemeProviders.typographyLocal).body2;
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // Both states use the same primary text color as the picker's title.
            long textColor = ((AsterColorScheme) group.M(colorsLocal)).textColors.getPrimary();
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // As in the picker, only title's change bits are forwarded to the text call.
            x6_2.b(title, new q1_2(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                    group, dirty & 0xe, 0, 65528);
            group.L(-790333188);
            // The checkmark exists only for the selected row. It sits in its own keyed section
            // opened by group.L(-790333188), is tinted with the theme's primaryColors primary, and
            // is passed 24 through SizeKt.j.
            if (selected) {
                o1_2.b(CheckmarkIcons.getCheckmark(), null, SizeKt.j(modifierCompanion, 24),
                        ((AsterColorScheme) group.M(colorsLocal)).primaryColors.getPrimary(), group, 432, 0);
            }
            group.V(false);
            group.V(true);
        }
        // Registers the block that recomposes this item.
        k2_2 scope = group.X();
        if (scope != null) {
            // Like the picker, this captures the caller's original changed rather than dirty,
            // together with all three arguments.
            scope.d = new z0_2(changed, 2, title, onClick, selected);
        }
    }
}
