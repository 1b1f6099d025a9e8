/*
 * Builds the take-profit mode picker used when closing a position. TpModeSelector lays out a
 * full-width column holding a limit option, a trigger option and a closing note, and renders each
 * option through TpOptionItem. An option is highlighted only when mode equals TpMode.LIMIT or
 * TpMode.TRIGGER, so any other mode leaves both unhighlighted. The selector keeps no selection of
 * its own: a click only reaches onModeChange, and the highlight moves only when the caller passes
 * the new mode back in. TpOptionItem builds a clickable card row with a weighted text column and a
 * fixed-size trailing slot for the check mark.
 */
package com.landaza.futures.position;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme3.AsterColorScheme;

import com.landaza.futures.common.TpMode;

import app.typography.AsterTypography;

import app.icons.CheckmarkIcons;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme2.AsterThemeProviders;

public final class ClosePositionTpContentKt {

    // Selectable option card: title with optional tag, description lines and a check mark when selected.
    public static final void TpOptionItem(boolean selected, String title, String tag, List<String> descriptions,
            boolean bulleted, Function0<Unit> onClick, androidx.compose.runtime.k_2 composer, int changed,
            int defaults) {
        androidx.compose.runtime.m_2 impl = composer.h(-925392775);
        int dirty = (impl.a(selected) ? 4 : 2) | changed | (impl.K(title) ? 32 : 16);
        // A tag or bulleted flag is compared only when the caller has not already set bits for it
        // in changed; otherwise the caller's bits are kept as they are.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (impl.K(tag) ? 256 : 128) : dirty)
                | (impl.y(descriptions) ? 2048 : 1024);
        // Bit 0x10 of defaults means the caller left bulleted out. It is then treated as unchanged
        // here and forced to false at the top of the body.
        int bulletedDefault = defaults & 0x10;
        if (bulletedDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= impl.a(bulleted) ? 16384 : 8192;
        }
        int dirty2 = dirty1 | (impl.y(onClick) ? 131072 : 65536);
        if ((0x12493 & dirty2) == 74898 && impl.i()) {
            impl.D();
        } else {
            if (bulletedDefault != 0) {
                // This reassigned value, not the caller's, is what gets stored for later re-runs
                // at the end of the method.
                bulleted = false;
            }
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifier, 1.0F);
            float padding = 12;
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(fillWidth, v.i_2.b(padding));
            impl.L(1795860186);
            // Only a selected card gets the scheme's selected-background color. Unselected cards
            // get a fixed color constant, so switching selection only changes the fill.
            long background = selected
                    ? impl.M(AsterThemeProviders.colorScheme).backgroundColors.getInteractiveBgSelected()
                    : androidx.compose.ui.graphics.h0_2.f;
            impl.V(false);
            androidx.compose.ui.graphics.k1_2.a shapes = k1_2.a;
            // onClick is chained onto the clipped, colored card before the outer d2.g step, so the
            // click covers the card as a whole rather than only its text.
            androidx.compose.ui.j_2 rowModifier = d2.g(androidx.compose.foundation.b0_2.d(15,
                    BackgroundKt.b(clipped, background, shapes), null, onClick, false), padding, 16);
            float spacing = 8;
            androidx.compose.foundation.layout.f_2.i_2 rowArrangement = androidx.compose.foundation.layout.f_2.g(spacing);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(rowArrangement, centerVertically, impl, 54);
            int rowHash = Long.hashCode(impl.T);
            b2_2 rowLocals = impl.Q();
            androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(impl, rowModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Each nested layout below repeats this order: read the hash and locals, materialize
            // the modifier, create or reuse the node, then apply measure policy, locals, hash and
            // modifier.
            impl.B();
            if (impl.S) {
                impl.C(factory);
            } else {
                impl.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(impl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(impl, rowLocals, setLocals);
            Integer rowHashValue = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(impl, rowHashValue, setHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
            x3_2.c(impl, onAttach);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(impl, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column gets weight 1.0 with fill set to true, so it takes whatever width is
            // left after the 24-sized trailing slot.
            q1_2 weight = new q1_2(1.0F, true);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, impl, 0);
            int columnHash = Long.hashCode(impl.T);
            b2_2 columnLocals = impl.Q();
            androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(impl, weight);
            impl.B();
            if (impl.S) {
                impl.C(factory);
            } else {
                impl.n();
            }
            x3_2.d(impl, columnPolicy, setMeasurePolicy);
            x3_2.d(impl, columnLocals, setLocals);
            ou.e_2.g(columnHash, impl, setHash, impl, onAttach);
            x3_2.d(impl, columnMaterialized, setModifier);
            float small = 4;
            r2_2 titleRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(small), centerVertically, impl, 54);
            int titleRowHash = Long.hashCode(impl.T);
            b2_2 titleRowLocals = impl.Q();
            androidx.compose.ui.j_2 titleRowMaterialized = ComposedModifierKt.c(impl, modifier);
            impl.B();
            if (impl.S) {
                impl.C(factory);
            } else {
                impl.n();
            }
            x3_2.d(impl, titleRowPolicy, setMeasurePolicy);
            x3_2.d(impl, titleRowLocals, setLocals);
            ou.e_2.g(titleRowHash, impl, setHash, impl, onAttach);
            x3_2.d(impl, titleRowMaterialized, setModifier);
            androidx.compose.runtime.p0_2 typographyLocal = AsterThemeProviders.typography;
            androidx.compose.ui.text.v0_2 titleStyle = ((AsterTypography) impl.M(typographyLocal)).subtitle4;
            androidx.compose.runtime.p0_2 colorLocal = AsterThemeProviders.colorScheme;
            x6_2.b(title, null, ((AsterColorScheme) impl.M(colorLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 2,
                    false, 1, 0, null, titleStyle, impl, dirty2 >> 3 & 0xe, 3504, 51194);
            impl.L(716993525);
            // The tag is skipped when it is null or empty. The selector passes a tag only for the
            // limit option; the trigger option gets null.
            if (tag != null && tag.length() != 0) {
                androidx.compose.ui.text.v0_2 tagStyle = ((AsterTypography) impl.M(typographyLocal)).caption1;
                long tagColor = ((AsterColorScheme) impl.M(colorLocal)).textColors.getSecondary();
                x6_2.b(tag,
                        d2.g(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(modifier, v.i_2.b(small)),
                        ((AsterColorScheme) impl.M(colorLocal)).backgroundColors.getInteractive02(), shapes), small, 1), tagColor, 0L,
                        null, 0L, null, 0L, 0, false, 1, 0, null, tagStyle, impl, dirty2 >> 6 & 0xe, 3456, 53240);
            }
            impl.V(false);
            impl.V(true);
            // A spacer of size 4 separates the title row from the description lines.
            x2_2.a(impl, SizeKt.j(modifier, small));
            impl.L(1647917032);
            // Descriptions are rendered in list order. An empty list leaves the card with only the
            // title row.
            for (String description : descriptions) {
                if (bulleted) {
                    // For a bulleted card, each line is combined with a bullet marker and two
                    // spaces before it is rendered.
                    description = androidx.compose.animation.core.u0_2.m("\u2022  ", description);
                }
                androidx.compose.ui.text.v0_2 bodyStyle = impl.M(AsterThemeProviders.typography).body2;
                long descriptionColor = impl.M(AsterThemeProviders.colorScheme).textColors.getSecondary();
                androidx.compose.ui.j_2 descriptionModifier;
                // Bulleted lines also get an extra offset of 8 (spacing). Plain lines use the bare
                // modifier.
                if (bulleted) {
                    descriptionModifier = d2.j(modifier, spacing, 0.0F, 0.0F, 0.0F, 14);
                } else {
                    descriptionModifier = modifier;
                }
                x6_2.b(description, descriptionModifier, descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, impl, 0, 0, 65528);
            }
            impl.V(false);
            impl.V(true);
            // The check mark is tinted with the primary text color and sized 24 when selected.
            if (selected) {
                impl.L(1777082018);
                androidx.compose.ui.graphics.vector.c checkIcon = CheckmarkIcons.getCheckmark();
                long tint = impl.M(AsterThemeProviders.colorScheme).textColors.getPrimary();
                o1_2.b(checkIcon, null, SizeKt.j(modifier, 24), tint, impl, 432, 0);
                impl.V(false);
            } else {
                impl.L(1777336900);
                // When the card is not selected, an empty 24-sized spacer takes the check mark's
                // place. This keeps the text column the same width in both states, so the text
                // does not shift when selection changes.
                x2_2.a(impl, SizeKt.j(modifier, 24));
                impl.V(false);
            }
            impl.V(true);
        }
        k2_2 scope = impl.X();
        if (scope != null) {
            // The stored wrapper keeps every argument together with the original changed and
            // defaults values, so a later re-run repeats this call with the same inputs.
            scope.d = new PositionComposeWrapper(selected, title, tag, descriptions, bulleted, onClick, changed, defaults);
        }
    }

    public static final void TpModeSelector(@NotNull TpMode mode, @NotNull Function1<? super TpMode, Unit> onModeChange,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 impl = composer.h(805962937);
        int dirty = changed | (impl.K(mode) ? 4 : 2) | (impl.y(onModeChange) ? 32 : 16);
        // The layout is built only when the checks on mode and onModeChange do not allow it to be
        // skipped.
        if ((dirty & 0x13) == 18 && impl.i()) {
            impl.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifier, 1.0F);
            float spacing = 12;
            androidx.compose.ui.j_2 padded = d2.j(fillWidth, 0.0F, spacing, 0.0F, 24, 5);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, impl, 0);
            int columnHash = Long.hashCode(impl.T);
            b2_2 columnLocals = impl.Q();
            androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(impl, padded);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            impl.B();
            if (impl.S) {
                impl.C(factory);
            } else {
                impl.n();
            }
            x3_2.d(impl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(impl, columnLocals, ComposeUiNode.Companion.e);
            x3_2.a(impl, columnHash, ComposeUiNode.Companion.g);
            x3_2.c(impl, ComposeUiNode.Companion.h);
            x3_2.d(impl, columnMaterialized, ComposeUiNode.Companion.d);
            // Selection is decided by plain equality with each enum constant, evaluated separately
            // for each option.
            boolean limitSelected = mode == TpMode.LIMIT;
            String limitTitle = z0.f_2.b(impl, com.landaza.common.R.string.futures_close_position_tp_mode_limit_title);
            String noSlippage = z0.f_2.b(impl, com.landaza.common.R.string.futures_close_position_tp_mode_no_slippage);
            List limitDescriptions = Collections.singletonList(
                    z0.f_2.b(impl, com.landaza.common.R.string.futures_close_position_tp_mode_limit_desc));
            impl.L(-1803410111);
            // The cached click handlers are rebuilt only when the onModeChange bits equal 32, or
            // when the remembered slot still holds the empty marker on first composition.
            // Otherwise the earlier instances are reused, so TpOptionItem receives the same
            // onClick object across re-runs.
            int callbackBits = dirty & 0x70;
            int limitCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object limitClick = impl.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (limitCallbackChanged != 0 || limitClick == empty) {
                limitClick = new PositionFactoryLambda(onModeChange, 2);
                impl.p(limitClick);
            }
            Function0 onLimitClick = (Function0) limitClick;
            impl.V(false);
            // Limit option: the no-slippage text as its tag, a single description, not bulleted.
            // Passing defaults 16 marks bulleted as omitted, so TpOptionItem forces it to false.
            TpOptionItem(limitSelected, limitTitle, noSlippage, limitDescriptions, false, onLimitClick, impl, 0, 16);
            boolean triggerSelected = mode == TpMode.TRIGGER;
            String triggerTitle = z0.f_2.b(impl, com.landaza.common.R.string.futures_close_position_tp_mode_trigger_title);
            // The trigger option's lines come from its description resource, passed along with a
            // newline delimiter.
            List triggerDescriptions = kotlin.text.s_2.T(
                    z0.f_2.b(impl, com.landaza.common.R.string.futures_close_position_tp_mode_trigger_desc), new String[]{"\n"}, 6);
            impl.L(-1803397885);
            int triggerCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object triggerClick = impl.w();
            if (triggerCallbackChanged != 0 || triggerClick == empty) {
                triggerClick = new FuturePositionSupplier(onModeChange, 2);
                impl.p(triggerClick);
            }
            Function0 onTriggerClick = (Function0) triggerClick;
            impl.V(false);
            // Trigger option: no tag, and bulleted is true, so each of its lines gets a bullet and
            // an indent.
            TpOptionItem(triggerSelected, triggerTitle, null, triggerDescriptions, true, onTriggerClick, impl, 24960, 0);
            // A 12-sized spacer separates the two options from the note, which uses the body2
            // style and the third text color.
            x2_2.a(impl, SizeKt.d(modifier, spacing));
            String note = z0.f_2.b(impl, com.landaza.common.R.string.futures_close_position_tp_mode_note);
            androidx.compose.ui.text.v0_2 noteStyle = impl.M(AsterThemeProviders.typography).body2;
            x6_2.b(note, null, impl.M(AsterThemeProviders.colorScheme).textColors.getThird(), 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, noteStyle, impl, 0, 0, 65530);
            impl.V(true);
        }
        k2_2 scope = impl.X();
        if (scope != null) {
            // Stores mode and onModeChange with the original changed value so this selector can be
            // run again with the same arguments.
            scope.d = new androidx.compose.foundation.text.i0_2(changed, 5, mode, onModeChange);
        }
    }
}
