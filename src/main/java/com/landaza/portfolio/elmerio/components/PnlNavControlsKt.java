/*
 * Draws a compact navigation control: a row holding a back chevron, a rounded label box and a
 * forward chevron, each given its own callback. LabeledNavButton lays out the row and calls
 * ChevronButton twice, once with rotation 0 and once with 180, deriving each call's bit mask from
 * its own. Both functions first fold their arguments into a mask with a small bit group per
 * parameter, and skip all drawing when every group shows unchanged and composerImpl.i() is true.
 * On either path, when X() returns a value, they store a ChevronButtonContent or NavButtonContent
 * holding their arguments in its d field.
 */
package com.landaza.portfolio.elmerio.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.t_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import colors.AppColorScheme;

import com.landaza.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.ImageResources;

import app.compose.shape.ShapeSet;
import app.compose.shape.ShapeDefaults;

import theme.ThemeProviders;

import typography.AppTypography;

public final class PnlNavControlsKt {

    // Always draws the left chevron; the forward button passes a rotation of 180 degrees.
    public static final void ChevronButton(
            final boolean enabled,
            final float rotation,
            final Function0<Unit> onClick,
            final androidx.compose.runtime.k_2 composer,
            final int changed) {

        // All later work goes through composerImpl, obtained from composer.h with a key used only
        // here; LabeledNavButton uses a different key.
        androidx.compose.runtime.m_2 composerImpl = composer.h(-2065953771);
        int dirty;

        // Each parameter owns a group of bits in dirty: enabled 2/4, rotation 16/32, onClick
        // 128/256. A group is filled here only when the caller left it zero, taking the higher bit
        // when composerImpl.a returns true and the lower bit otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.a(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // The rotation group gets 32 or 16 from composerImpl.c, but only when bits 0x30 of changed
        // are clear; otherwise the caller's bits already copied into dirty stand.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.c(rotation) ? 32 : 16;
        }

        // The onClick group works the same way: 256 or 128 from composerImpl.y.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.y(onClick) ? 256 : 128;
        }

        // 0x93 keeps bit 0 and the low bit of each of the three groups, and 146 (0x92) requires
        // bit 0 clear with all three low bits set. Example: if enabled gets 4, dirty becomes
        // 4|16|128 = 148, the masked value is 144, and the button is drawn.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            long tint;
            // The tint is text.primary when enabled and text.quaternary otherwise. Each branch
            // opens composerImpl.L with its own key and closes it with V(false).
            if (enabled) {
                composerImpl.L(-676070798);
                tint = ((AppColorScheme) composerImpl.M(ThemeProviders.colorsLocal)).text.primary;
                composerImpl.V(false);
            } else {
                composerImpl.L(-676008271);
                tint = ((AppColorScheme) composerImpl.M(ThemeProviders.colorsLocal)).text.quaternary;
                composerImpl.V(false);
            }

            // Modifier chain, innermost first: h_2.a with a 6 shape, BackgroundKt.b with
            // fill.quaternary, b0_2.d with onClick and enabled, then SizeKt.j with 28. The icon
            // inside gets its own SizeKt.j of 14.
            ShapeSet shape = ShapeDefaults.dpShape(6);
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 buttonModifier = SizeKt.j(b0_2.d(14,
                    BackgroundKt.b(androidx.compose.ui.draw.h_2.a(modifierCompanion, shape),
                            ((AppColorScheme) composerImpl.M(ThemeProviders.colorsLocal)).fill.quaternary, k1_2.a),
                    null, onClick, enabled), 28);

            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);

            // keyHash, localMap and boxModifier are read before composerImpl.B(). After that,
            // composerImpl.S chooses between C(constructor) and n(), and the x3_2 calls below
            // write the values onto the node.
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 boxModifier = ComposedModifierKt.c(composerImpl, buttonModifier);

            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();

            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }

            // The node setters run in a fixed order: measure policy f, local map e, key hash g,
            // the h check, then modifier d. LabeledNavButton repeats this order for its row and
            // its label box.
            x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, Integer.valueOf(keyHash), ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, boxModifier, ComposeUiNode.Companion.d);

            // Rotation is applied by t_2.a on top of the 14 size modifier, the content description
            // is null, and 56 and 0 are passed through unchanged.
            o1_2.a(
                    ImageResources.painterResource(R.drawable.icon_chevron_left, 0, composerImpl),
                    null,
                    t_2.a(SizeKt.j(modifierCompanion, 14), rotation),
                    tint, composerImpl, 56, 0
            );

            // V(true) pairs with the B() call above, unlike the V(false) calls that close the tint
            // branches.
            composerImpl.V(true);
        }

        // Runs after both branches, so a skipped call also stores a ChevronButtonContent, and it
        // keeps the incoming changed rather than dirty.
        k2_2 scopeUpdate = composerImpl.X();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ChevronButtonContent(enabled, rotation, onClick, changed);
        }
    }

    /**
     * The row is spaced 6 apart. The back chevron is always enabled, and the forward chevron
     * follows nextEnabled. The label box passes 28 to SizeKt.d and 88 to SizeKt.m, and shows label
     * in caption1 with text.primary.
     */
    public static final void LabeledNavButton(
            @NotNull final String label,
            final boolean nextEnabled,
            @NotNull final Function0<Unit> onPrevious,
            @NotNull final Function0<Unit> onLabelClick,
            @NotNull final Function0<Unit> onNext,
            @Nullable final androidx.compose.ui.j_2 modifier,
            @Nullable final androidx.compose.runtime.k_2 composer,
            final int changed) {

        androidx.compose.runtime.m_2 composerImpl = composer.h(142438982);
        int dirty;
        // Bit groups: label 2/4 via K, nextEnabled 16/32 via a, onPrevious 128/256, onLabelClick
        // 1024/2048 and onNext 8192/16384 via y. Each group is filled only when the caller left it
        // zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(nextEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.y(onPrevious) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.y(onLabelClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.y(onNext) ? 16384 : 8192;
        }
        // The modifier slot is 65536/131072, compared like the other slots unless the caller set it.
        final int dirtyWithModifier = (changed & 0x30000) == 0
                ? dirty | (composerImpl.K(modifier) ? 0x20000 : 0x10000) : dirty;
        // The row is built on the given modifier, or on the empty modifier when none is given.
        androidx.compose.ui.j_2 usedModifier;
        // 0x12493 keeps bit 0 and the 2, 16, 128, ... bit of all six slots. The match 74898
        // (0x12492) needs bit 0 clear and all six set.
        if ((0x12493 & dirtyWithModifier) == 74898 && composerImpl.i()) {
            // Example: if label gets 4 instead of 2, the masked value is 74900 rather than the
            // required match, so the row is rebuilt.
            composerImpl.D();
            // usedModifier is the modifier argument on both paths, even when it is null; the
            // fallback to the empty modifier applies only to the row.
            usedModifier = modifier;
        } else {
            // spacing 6 serves both as the row gap passed to f_2.g and as the size of the label
            // box shape.
            float spacing = 6;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(spacing),
                    androidx.compose.ui.d_2.a_2.k, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composerImpl,
                    modifier != null ? modifier : modifierCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, Integer.valueOf(keyHash), setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, nodeCheck);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, rowModifier, setModifier);

            // 0x36 sets both bits of ChevronButton's enabled and rotation groups, because true and
            // 0 are constants here. The & 0x380 copies the onPrevious group, which already sits
            // where ChevronButton keeps onClick. Example: onPrevious 128 gives 0x36|0x80 = 0xB6.
            ChevronButton(true, 0.0F, onPrevious, composerImpl, dirtyWithModifier & 0x380 | 0x36);
            androidx.compose.ui.j_2 clipModifier = androidx.compose.ui.draw.h_2.a(modifierCompanion,
                    ShapeDefaults.dpShape(spacing));
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            androidx.compose.ui.j_2 labelModifier = SizeKt.m(
                    SizeKt.d(
                            b0_2.d(15,
                                    BackgroundKt.b(
                                            clipModifier,
                                            ((AppColorScheme) composerImpl.M(colorsLocal)).fill.quaternary, k1_2.a
                                    ),
                                    null, onLabelClick, false
                            ),
                            28
                    ),
                    88
            );
            // The label box repeats ChevronButton's node steps, reusing the row's constructor and
            // setters, but writes the key hash through NodeUpdates.setCompositeKeyHash.
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            b2_2 boxLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 boxModifier = ComposedModifierKt.c(composerImpl, labelModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, boxLocalMap, setLocalMap);
            NodeUpdates.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, nodeCheck);
            x3_2.d(composerImpl, boxModifier, setModifier);
            v0_2 caption1 = ((AppTypography) composerImpl.M(ThemeProviders.typographyLocal)).caption1;
            // dirtyWithModifier & 0xe passes the label group's bits; 1, 3456 and 53242 are passed
            // through unchanged.
            x6_2.b(
                    label,
                    null,
                    ((AppColorScheme) composerImpl.M(colorsLocal)).text.primary,
                    0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                    caption1,
                    composerImpl,
                    dirtyWithModifier & 0xe,
                    3456,
                    53242
            );
            // This V(true) closes the label box; the one after the forward chevron closes the row.
            composerImpl.V(true);
            // (d >> 3) & 0xe moves the nextEnabled group from 16/32 down to the enabled group 2/4,
            // 0x30 marks the constant 180, and (d >> 6) & 0x380 moves onNext from 8192/16384 to
            // onClick 128/256. Example: nextEnabled 32 and onNext 8192 give 4|48|128 = 180.
            ChevronButton(
                    nextEnabled, 180.0F, onNext, composerImpl,
                    dirtyWithModifier >> 3 & 0xe | 0x30 | dirtyWithModifier >> 6 & 0x380
            );

            composerImpl.V(true);
            usedModifier = modifier;
        }
        // Reached on both paths; the stored NavButtonContent gets usedModifier and the incoming
        // changed.
        k2_2 scopeUpdate = composerImpl.X();
        if (scopeUpdate != null) {
            scopeUpdate.d = new NavButtonContent(
                    label,
                    nextEnabled,
                    onPrevious,
                    onLabelClick,
                    onNext,
                    usedModifier,
                    changed
            );
        }
    }
}
