/*
 * Compose UI for picking a margin mode. MarginModeDialog opens a dialog holding a sheet that
 * stacks, in order: MarginModeHeader (a title plus a close icon wired to onDismiss), a tip, two
 * toggle buttons for cross and isolated, MarginModeDescription for the currently picked mode, and
 * a confirm button. The pick lives in a state holder remembered once from initialValue, so
 * toggling changes only local state and the description recomposes to match. onSelected is reached
 * only through the confirm button, while tapping outside the sheet or on the close icon calls
 * onDismiss. The float constants size the header, the number column, the button gap and the
 * sheet's corners.
 */
package com.landaza.grid.perp.trade.panel;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import checks.ArgumentErrors;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;
import app.icons.CloseIcons;
import resources.StringResources;
import v.i_2;
import textstyle.TextOverflowOption;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeAccessors;
import theme.ThemeAccessors;
import app.theme2.AsterThemeProviders;

import com.landaza.common.R;
import com.landaza.grid.model.MarginMode;
import com.landaza.ui.components.AsterIconButtonKt;
import com.landaza.ui.components.button.AsterButtonKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarginModeComponents {

    /**
     * Fixed width of the "1.", "2." labels in MarginModeDescription, so the text of every row
     * starts at the same horizontal offset.
     */
    public static final float numberWidth = 21;

    /**
     * Gap between the cross and isolated buttons in the dialog's button row.
     */
    public static final float smallSpacing = 10;

    /**
     * Height of the header box that holds both the title and the close icon.
     */
    public static final float iconBoxSize = 54;

    /**
     * Size of the close icon in the header.
     */
    public static final float iconSize = 24;

    /**
     * Rounding for the sheet's top corners; it is tied to iconSize, so changing the icon size also
     * changes the corner rounding.
     */
    public static final float topCornerRadius = iconSize;

    /**
     * Header as a full-width box of height iconBoxSize, padded horizontally by the theme's
     * spaceBase; the title fills the width at one box alignment and the close icon sits at
     * another, and tapping the icon calls onClose.
     */
    public static final void MarginModeHeader(Function0<Unit> onClose, androidx.compose.runtime.k_2 composer, int i) {
        androidx.compose.runtime.m_2 startRestartGroup = composer.h(-226812553);
        // Skip check: the bit for onClose is 4 when the composer reports it changed and 2 when
        // not; when the low two bits come out as 2 and the composer allows skipping, D() keeps the
        // previous output instead of emitting again.
        if (((i | (startRestartGroup.y(onClose) ? 4 : 2)) & 3) == 2 && startRestartGroup.i()) {
            startRestartGroup.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 headerModifier = d2.h(SizeKt.d(SizeKt.c(modifier, 1.0F), iconBoxSize),
                    startRestartGroup.M(AsterThemeProviders.LocalSpacing).spaceBase, 0.0F, 2);
            androidx.compose.ui.layout.n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(
                    androidx.compose.ui.d_2.a_2.a, false);
            int hashCode = Long.hashCode(startRestartGroup.T);
            b2_2 localMap = startRestartGroup.Q();
            androidx.compose.ui.j_2 modifierC = ComposedModifierKt.c(startRestartGroup, headerModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Opens the box node: while inserting, a new node is built with the constructor,
            // otherwise the existing one is reused; the x3_2 calls then set measure policy,
            // locals, composite key, defaults and modifier, in that order, and V(true) below
            // closes the node.
            startRestartGroup.B();
            if (startRestartGroup.S) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.n();
            }
            x3_2.d(startRestartGroup, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(startRestartGroup, localMap, ComposeUiNode.Companion.e);
            x3_2.a(startRestartGroup, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(startRestartGroup, ComposeUiNode.Companion.h);
            x3_2.d(startRestartGroup, modifierC, ComposeUiNode.Companion.d);
            String str = StringResources.getString(startRestartGroup, R.string.grid_margin_mode_title);
            v0_2 typography = startRestartGroup.M(AsterThemeProviders.LocalTypography).subtitle4;
            p0_2 colorsLocal = AsterThemeProviders.LocalColors;
            long theme = ((AsterColorScheme) startRestartGroup.M(colorsLocal)).textColors.getPrimary();
            androidx.compose.ui.f_2 contentAlignment = androidx.compose.ui.d_2.a_2.e;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Title text in primary color and the subtitle4 style, full width inside the box.
            x6_2.b(str, SizeKt.c(boxScope.h(modifier, contentAlignment), 1.0F), theme, 0L, null, 0L,
                    new TextOverflowOption(3), 0L, 0, false, 0, 0, null, typography, startRestartGroup, 0, 0, 65016);
            androidx.compose.ui.graphics.vector.c imageVector = CloseIcons.getClose();
            long themeC = ((AsterColorScheme) startRestartGroup.M(colorsLocal)).textColors.getPrimary();
            // The icon has no content description; its click modifier runs onClose, and the icon
            // is sized to iconSize.
            o1_2.b(imageVector, null,
                    androidx.compose.foundation.b0_2.d(15,
                            SizeKt.j(boxScope.h(modifier, androidx.compose.ui.d_2.a_2.f), iconSize), null, onClose,
                            false),
                    themeC, startRestartGroup, 48, 0);
            startRestartGroup.V(true);
        }
        // The restart block re-runs the header with the same onClose and the caller's flags with
        // the lowest bit set; it ignores its own flags argument.
        k2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                MarginModeHeader(onClose, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Numbered list of explanation lines for the given mode, laid out as a full-width column with
     * one row per line.
     */
    public static final void MarginModeDescription(MarginMode marginMode, androidx.compose.runtime.k_2 composer, int i) {
        androidx.compose.runtime.m_2 startRestartGroup = composer.h(-1319969486);
        if (((i | (startRestartGroup.K(marginMode) ? 4 : 2)) & 3) == 2 && startRestartGroup.i()) {
            startRestartGroup.D();
        } else {
            List listAsList;
            // ISOLATED yields two lines and CROSS three; each branch wraps its string lookups in
            // its own group, so the two branches keep separate slots. Any other value throws.
            switch (marginMode) {
                case ISOLATED:
                    startRestartGroup.L(-1721996709);
                    listAsList = Arrays.asList(new String[]{
                            StringResources.getString(startRestartGroup, R.string.grid_margin_mode_isolated_desc_1),
                            StringResources.getString(startRestartGroup, R.string.grid_margin_mode_isolated_desc_2)});
                    startRestartGroup.V(false);
                    break;
                case CROSS:
                    startRestartGroup.L(-1722005883);
                    listAsList = Arrays.asList(new String[]{
                            StringResources.getString(startRestartGroup, R.string.grid_margin_mode_cross_desc_1),
                            StringResources.getString(startRestartGroup, R.string.grid_margin_mode_cross_desc_2),
                            StringResources.getString(startRestartGroup, R.string.grid_margin_mode_cross_desc_3)});
                    startRestartGroup.V(false);
                    break;
                default:
                    throw android.support.v4.media.session.b_2.u(-1722006964, startRestartGroup, false);
            }
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 columnModifier = SizeKt.c(modifier, 1.0F);
            androidx.compose.foundation.layout.z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, startRestartGroup, 0);
            int hashCode = Long.hashCode(startRestartGroup.T);
            b2_2 localMap = startRestartGroup.Q();
            androidx.compose.ui.j_2 modifierC = ComposedModifierKt.c(startRestartGroup, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            startRestartGroup.B();
            if (startRestartGroup.S) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.n();
            }
            x3_2.d(startRestartGroup, columnMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(startRestartGroup, localMap, ComposeUiNode.Companion.e);
            x3_2.a(startRestartGroup, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(startRestartGroup, ComposeUiNode.Companion.h);
            // Sets the column's modifier and returns an iterator over listAsList; every row
            // emitted in the loop below becomes a child of this column.
            Iterator it = androidx.appcompat.widget.w_2.u(startRestartGroup, modifierC, ComposeUiNode.Companion.d,
                    1009559457, listAsList);
            int i3 = 0;
            // One numbered row per description line
            while (it.hasNext()) {
                Object item = it.next();
                // i4 is the 1-based number shown on the row, so for CROSS the labels read "1.",
                // "2.", "3.".
                int i4 = i3 + 1;
                // Guards against the counter wrapping negative past Integer.MAX_VALUE items; with
                // two or three lines it never triggers.
                if (i3 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str = (String) item;
                r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a,
                        androidx.compose.ui.d_2.a_2.j, startRestartGroup, 0);
                int hashCode2 = Long.hashCode(startRestartGroup.T);
                b2_2 localMap2 = startRestartGroup.Q();
                androidx.compose.ui.j_2 modifierC2 = ComposedModifierKt.c(startRestartGroup, modifier);
                Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.b;
                startRestartGroup.B();
                if (startRestartGroup.S) {
                    startRestartGroup.C(constructor2);
                } else {
                    startRestartGroup.n();
                }
                x3_2.d(startRestartGroup, rowMeasurePolicy, ComposeUiNode.Companion.f);
                x3_2.d(startRestartGroup, localMap2, ComposeUiNode.Companion.e);
                x3_2.a(startRestartGroup, hashCode2, ComposeUiNode.Companion.g);
                x3_2.c(startRestartGroup, ComposeUiNode.Companion.h);
                x3_2.d(startRestartGroup, modifierC2, ComposeUiNode.Companion.d);
                String strU = i4 + ".";
                p0_2 typographyLocal = AsterThemeProviders.LocalTypography;
                v0_2 typography = ((AsterTypography) startRestartGroup.M(typographyLocal)).body2;
                p0_2 colorsLocal = AsterThemeProviders.LocalColors;
                long theme = ((AsterColorScheme) startRestartGroup.M(colorsLocal)).textColors.getSecondary();
                // Number label with the fixed width numberWidth, in the secondary color and the
                // body2 style.
                x6_2.b(strU, SizeKt.m(modifier, numberWidth), theme, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        typography, startRestartGroup, 48, 0, 65528);
                v0_2 typography2 = ((AsterTypography) startRestartGroup.M(typographyLocal)).body2;
                long theme2 = ((AsterColorScheme) startRestartGroup.M(colorsLocal)).textColors.getSecondary();
                // A layout weight must be positive; the constant 1 always passes this check.
                if (!(1.0F > 0.0)) {
                    ArgumentErrors.raise("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill enabled lets the description text take the rest of the row
                // after the number label and wrap inside it.
                x6_2.b(str, new q1_2(1.0F, true), theme2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography2,
                        startRestartGroup, 0, 0, 65528);
                // Closes this row's node; each loop pass opens and closes exactly one row.
                startRestartGroup.V(true);
                i3 = i4;
            }
            // These two closing calls balance the group and the column node opened before the
            // loop; the composer needs every opening matched in order.
            startRestartGroup.V(false);
            startRestartGroup.V(true);
        }
        k2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                MarginModeDescription(marginMode, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Dialog for changing the margin mode. initialValue only seeds the selection, which is
     * reported through onSelected when the user confirms.
     */
    public static final void MarginModeDialog(@NotNull final MarginMode initialValue,
            @NotNull final Function1<? super MarginMode, Unit> onSelected, @NotNull final Function0<Unit> onDismiss,
            @Nullable androidx.compose.runtime.k_2 composer, final int i) {
        androidx.compose.runtime.m_2 startRestartGroup = composer.h(-1146434451);
        int i2;
        // Each parameter gets two change bits in i2 (initialValue 4/2, onSelected 32/16, onDismiss
        // 256/128), computed only when the caller has not already filled that slot in i.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.K(initialValue) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= startRestartGroup.y(onSelected) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= startRestartGroup.y(onDismiss) ? 256 : 128;
        }
        // 0x93 keeps the low bit and each parameter's bit pair; with all three unchanged the
        // result is 2|16|128 = 146, and only then, with skipping allowed, is the dialog skipped.
        if ((i2 & 0x93) == 146 && startRestartGroup.i()) {
            startRestartGroup.D();
        } else {
            startRestartGroup.L(-1793866650);
            // Remembered with no key: the state is built once from initialValue and survives
            // recompositions, so a different initialValue passed later does not reset the user's
            // pick.
            Object objectF = startRestartGroup.w();
            if (objectF == androidx.compose.runtime.k_2.a_2.a) {
                objectF = androidx.compose.runtime.i_2.h(initialValue);
                startRestartGroup.p(objectF);
            }
            final n1_2 mutableState = (n1_2) objectF;
            startRestartGroup.V(false);
            // Dialog content: a full-size dismiss area wrapping the sheet column.
            Function2 content = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.i()) {
                        composer2.D();
                    } else {
                        composer2.L(-2140649176);
                        Object objectF2 = composer2.w();
                        androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
                        // Two interaction sources, one for the outer dismiss area and one for the
                        // sheet, each remembered in its own slot.
                        androidx.compose.foundation.interaction.j_2 mutableInteractionSource =
                                (androidx.compose.foundation.interaction.j_2) (objectF2 == empty
                                        ? androidx.compose.animation.w_2.h(composer2) : objectF2);
                        Object objectF3 = android.support.v4.media.session.b_2.f(composer2, -2140646904);
                        androidx.compose.foundation.interaction.j_2 mutableInteractionSource2 =
                                (androidx.compose.foundation.interaction.j_2) (objectF3 == empty
                                        ? androidx.compose.animation.w_2.h(composer2) : objectF3);
                        composer2.F();
                        // The outer box fills the dialog and calls onDismiss when tapped, which is
                        // how a tap outside the sheet closes the dialog.
                        androidx.compose.ui.j_2 modifierClickable = androidx.compose.foundation.b0_2.b(SizeKt.c,
                                mutableInteractionSource, null, false, null, onDismiss, 28);
                        androidx.compose.ui.layout.n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(
                                androidx.compose.ui.d_2.a_2.h, false);
                        int hashCode = Long.hashCode(composer2.k());
                        b2_2 localMap = composer2.m();
                        androidx.compose.ui.j_2 modifierC = ComposedModifierKt.c(composer2, modifierClickable);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // Emitting a node needs j() to be non-null; otherwise the call stops here
                        // with an exception before any node is opened.
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(constructor);
                        } else {
                            composer2.n();
                        }
                        Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy =
                                ComposeUiNode.Companion.f;
                        x3_2.d(composer2, measurePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap =
                                ComposeUiNode.Companion.e;
                        x3_2.d(composer2, localMap, setLocalMap);
                        Integer compositeKey = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.g;
                        x3_2.a(composer2, compositeKey, setCompositeKey);
                        Function1<ComposeUiNode, Unit> applyDefaults = ComposeUiNode.Companion.h;
                        x3_2.c(composer2, applyDefaults);
                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(composer2, modifierC, setModifier);
                        androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
                        androidx.compose.ui.j_2 sheetModifier = SizeKt.c(modifier, 1.0F);
                        float f = MarginModeComponents.topCornerRadius;
                        // Sheet: full width, with the first two corner arguments set to
                        // topCornerRadius and the other two to 0, filled with the theme's
                        // secondary background.
                        androidx.compose.ui.j_2 modifierB = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(sheetModifier,
                                i_2.c(f, f, 0.0F, 0.0F, 12)),
                                ThemeAccessors.colors(composer2).background.secondary, k1_2.a);
                        composer2.L(-1096577118);
                        // A remembered no-op click handler makes the sheet itself clickable, so
                        // taps on it land there instead of reaching the outer onDismiss handler.
                        Object objectF4 = composer2.w();
                        if (objectF4 == empty) {
                            objectF4 = (Function0<Unit>) () -> Unit.INSTANCE;
                            composer2.p(objectF4);
                        }
                        Function0 sheetClick = (Function0) objectF4;
                        composer2.F();
                        androidx.compose.ui.j_2 modifierSheetClickable = androidx.compose.foundation.b0_2.b(modifierB,
                                mutableInteractionSource2, null, false, null, sheetClick, 28);
                        WeakHashMap<View, k3_2> insetsHolders = k3_2.v;
                        // Pads the sheet column by the insets that k3_2 holds for this
                        // composition.
                        androidx.compose.ui.j_2 modifierD = androidx.compose.foundation.layout.h_2.d(
                                modifierSheetClickable, k3_2.a_2.c(composer2).e);
                        androidx.compose.foundation.layout.f_2.k verticalArrangement =
                                androidx.compose.foundation.layout.f_2.b;
                        androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.m;
                        androidx.compose.foundation.layout.z_2 columnMeasurePolicy =
                                androidx.compose.foundation.layout.x_2.a(verticalArrangement, horizontalAlignment,
                                        composer2, 0);
                        int hashCode2 = Long.hashCode(composer2.k());
                        b2_2 localMap2 = composer2.m();
                        androidx.compose.ui.j_2 modifierC2 = ComposedModifierKt.c(composer2, modifierD);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(constructor);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, columnMeasurePolicy, setMeasurePolicy);
                        x3_2.d(composer2, localMap2, setLocalMap);
                        androidx.core.view.e_2.r(hashCode2, composer2, setCompositeKey, composer2, applyDefaults);
                        x3_2.d(composer2, modifierC2, setModifier);
                        // The header's close icon reuses onDismiss, so closing from there never
                        // calls onSelected.
                        MarginModeComponents.MarginModeHeader(onDismiss, composer2, 0);
                        androidx.compose.ui.j_2 contentWidth = SizeKt.c(modifier, 1.0F);
                        float start = ThemeAccessors.getSpacing(composer2).contentPadding;
                        float end = ThemeAccessors.getSpacing(composer2).contentPadding;
                        // Content padding on the start, top and end sides. The bottom uses
                        // contentBottom.
                        androidx.compose.ui.j_2 modifierI = d2.i(contentWidth, start,
                                ThemeAccessors.getSpacing(composer2).contentPadding, end,
                                ThemeAccessors.getSpacing(composer2).contentBottom);
                        // Children of the content column are spaced by the content padding.
                        androidx.compose.foundation.layout.z_2 contentMeasurePolicy =
                                androidx.compose.foundation.layout.x_2.a(
                                        androidx.compose.foundation.layout.f_2.g(
                                                ThemeAccessors.getSpacing(composer2).contentPadding),
                                        horizontalAlignment, composer2, 0);
                        int hashCode3 = Long.hashCode(composer2.k());
                        b2_2 localMap3 = composer2.m();
                        androidx.compose.ui.j_2 modifierC3 = ComposedModifierKt.c(composer2, modifierI);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(constructor);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, contentMeasurePolicy, setMeasurePolicy);
                        x3_2.d(composer2, localMap3, setLocalMap);
                        androidx.core.view.e_2.r(hashCode3, composer2, setCompositeKey, composer2, applyDefaults);
                        x3_2.d(composer2, modifierC3, setModifier);
                        String strB = StringResources.getString(composer2, R.string.common_margin_mode_switch_tip);
                        v0_2 bodyS = ThemeAccessors.typography(composer2).body;
                        x6_2.b(strB, null, ThemeAccessors.colors(composer2).text.primary, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, bodyS, composer2, 0, 0, 65530);
                        // Row holding the two mode buttons, separated by smallSpacing.
                        r2_2 rowMeasurePolicy = p2_2.a(
                                androidx.compose.foundation.layout.f_2.g(MarginModeComponents.smallSpacing),
                                androidx.compose.ui.d_2.a_2.j, composer2, 6);
                        int hashCode4 = Long.hashCode(composer2.k());
                        b2_2 localMap4 = composer2.m();
                        androidx.compose.ui.j_2 modifierC4 = ComposedModifierKt.c(composer2, modifier);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(constructor);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, rowMeasurePolicy, setMeasurePolicy);
                        x3_2.d(composer2, localMap4, setLocalMap);
                        androidx.core.view.e_2.r(hashCode4, composer2, setCompositeKey, composer2, applyDefaults);
                        x3_2.d(composer2, modifierC4, setModifier);
                        String strB2 = StringResources.getString(composer2, R.string.common_cross);
                        // Each button shows as selected when the held mode matches it; a tap
                        // writes that mode into the state, which recomposes both buttons and the
                        // description.
                        boolean value = (MarginMode) mutableState.getValue() == MarginMode.CROSS;
                        composer2.L(-545974660);
                        Object objectF5 = composer2.w();
                        if (objectF5 == empty) {
                            // The click handler is remembered with no key. It captures only the
                            // state holder, which itself is remembered once.
                            // Selects the cross margin mode (its sibling selects isolated).
                            objectF5 = (Function0<Unit>) () -> {
                                mutableState.setValue(MarginMode.CROSS);
                                return Unit.INSTANCE;
                            };
                            composer2.p(objectF5);
                        }
                        Function0 blockOnClick = (Function0) objectF5;
                        composer2.F();
                        if (!(1.0F > 0.0)) {
                            ArgumentErrors.raise("invalid weight; must be greater than zero");
                        }
                        // Both buttons take weight 1, so they split the row evenly; the clamp to
                        // Float.MAX_VALUE leaves 1 unchanged.
                        AsterIconButtonKt.AsterIconButton(strB2, value, blockOnClick,
                                new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer2, 384);
                        String strB3 = StringResources.getString(composer2, R.string.common_isolated);
                        boolean value2 = (MarginMode) mutableState.getValue() == MarginMode.ISOLATED;
                        composer2.L(-545963105);
                        Object objectF6 = composer2.w();
                        if (objectF6 == empty) {
                            objectF6 = new androidx.compose.foundation.text.contextmenu.provider.e_2(mutableState, 2);
                            composer2.p(objectF6);
                        }
                        Function0 blockOnClick2 = (Function0) objectF6;
                        composer2.F();
                        if (!(1.0F > 0.0)) {
                            ArgumentErrors.raise("invalid weight; must be greater than zero");
                        }
                        AsterIconButtonKt.AsterIconButton(strB3, value2, blockOnClick2,
                                new q1_2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), composer2, 384);
                        composer2.q();
                        // The description reads the held state, so it switches between the two-
                        // and three-line lists as the user toggles.
                        MarginModeComponents.MarginModeDescription((MarginMode) mutableState.getValue(), composer2, 0);
                        composer2.q();
                        String strB4 = StringResources.getString(composer2, R.string.confirm);
                        composer2.L(1448845206);
                        // The confirm handler is remembered with onSelected's instance as its key;
                        // a new callback rebuilds the handler, which is given onSelected together
                        // with the state holder.
                        boolean changedInstance = composer2.K(onSelected);
                        Object objectF7 = composer2.w();
                        if (changedInstance || objectF7 == empty) {
                            objectF7 = new androidx.navigation.compose.g_2(6, onSelected, mutableState);
                            composer2.p(objectF7);
                        }
                        Function0 onClick = (Function0) objectF7;
                        composer2.F();
                        // The confirm button fills the width, with content padding on the sides and
                        // the sheet's bottom padding below it.
                        AsterButtonKt.AsterButton(strB4, onClick,
                                d2.j(SizeKt.c(modifier, 1.0F), ThemeAccessors.getSpacing(composer2).contentPadding, 0.0F,
                                        ThemeAccessors.getSpacing(composer2).contentPadding,
                                        ThemeAccessors.getSpacing(composer2).sheetBottomPadding, 2),
                                null, null, null, false, 0.0F, null, composer2, 0, 0, 2040);
                        composer2.q();
                        composer2.q();
                    }
                    return Unit.INSTANCE;
                }
            };
            // onDismiss is also the dialog's own dismiss request. ((i2 >> 6) & 14) moves
            // onDismiss's bits into the first parameter slot, turning 256 (changed) into 4 and 128
            // (unchanged) into 2, and 432 is OR-ed in for the remaining arguments.
            AndroidDialog_androidKt.a(onDismiss, new androidx.compose.ui.window.g_2(true, true, false),
                    androidx.compose.runtime.internal.l_2.c(-184155786, content, startRestartGroup), startRestartGroup,
                    ((i2 >> 6) & 14) | 432, 0);
        }
        // The restart block re-runs the dialog with the same three arguments and the caller's
        // flags with the lowest bit set.
        k2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                MarginModeDialog(initialValue, onSelected, onDismiss, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
