/*
 * Draws a horizontal segmented picker in Jetpack Compose. SegmentedPicker lays out a row with one
 * equally weighted cell per segment, PickerSegment draws each cell, and segmentContentColor picks
 * the icon or text color. Selection comes in as an index and goes out through onSelect. The picker
 * keeps no selection state of its own, so the caller must pass the new index back before the
 * highlight moves. A selected segment gets a shadow, a border and a fill colored by its type. The
 * same type-to-color split drives both the fill and the content color.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.r1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.node.ComposeUiNode;

import checks.Preconditions;
import app.compose.shape.ShapeSet;
import resources.ImageResources;
import app.text.TextAlignment;
import app.theme2.AsterShapes;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;
import units.DpMath;
import com.landaza.grid.perp.trade.PerpGridScrollAction;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SegmentedPickerKt {
    /**
     * Shared by every segment: ICON_SIZE sizes icons, and the SELECTED_ values style only the
     * selected segment's shadow and border. All of them are set once in the static block.
     */
    public static final float ICON_SIZE;
    public static final float SELECTED_SHADOW_ELEVATION;
    public static final float SELECTED_BORDER_WIDTH;
    public static final long SELECTED_BORDER_COLOR;
    public static final long SELECTED_SHADOW_COLOR;

    static {
        ICON_SIZE = 16;
        SELECTED_SHADOW_ELEVATION = 3;
        SELECTED_BORDER_WIDTH = 1;
        SELECTED_BORDER_COLOR = androidx.compose.ui.graphics.j0_2.b(150994943);
        SELECTED_SHADOW_COLOR = androidx.compose.ui.graphics.j0_2.b(637534208);
    }

    /**
     * Emits the row and one PickerSegment per list entry. selectedIndex is only compared with each
     * position, so a negative or too-large index leaves every segment unselected. An empty list
     * yields a row that still shows its background and padding. Bit 0x20 of defaults marks shape
     * as omitted; the theme's radiusLg is then used.
     */
    public static final void SegmentedPicker(@NotNull List<AsterSegment> list, int selectedIndex,
            @NotNull Function1<? super Integer, Unit> onSelect, @Nullable Modifier modifier,
            @Nullable AsterSegmentedPickerSize asterSegmentedPickerSize, @Nullable r1_2 shape,
            @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(1824980438);
        // For each argument, the composer compares it with the previous composition and one of two
        // flag values goes into that argument's slot of dirty (4 or 2 for list). The caller's
        // changed bits are kept as well.
        int dirty = changed | (composerImpl.y(list) ? 4 : 2) | (composerImpl.d(selectedIndex) ? 32 : 16)
                | (composerImpl.y(onSelect) ? 256 : 128) | (composerImpl.K(modifier) ? 2048 : 1024);
        int shapeDefaulted = defaults & 0x20;
        int dirtyAll;
        r1_2 currentShape;
        // A defaulted shape is never compared, so its slot is set to a fixed value instead of
        // asking the composer.
        if (shapeDefaulted != 0) {
            dirtyAll = dirty | 0x30000;
            currentShape = shape;
        } else {
            currentShape = shape;
            dirtyAll = dirty | (composerImpl.K(shape) ? 131072 : 65536);
        }
        // The body is skipped only when the masked flags match the all-unchanged pattern and the
        // composer allows skipping. In that case nothing inside is emitted again.
        if ((0x12493 & dirtyAll) == 74898 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // The omitted shape becomes null so the themed default below is chosen. The update
            // scope later receives this same null together with the original defaults.
            if (shapeDefaulted != 0) {
                currentShape = null;
            }
            Modifier fillModifier = SizeKt.c(modifier, 1.0F);
            long backgroundColor = composerImpl.M(AsterThemeProviders.colorsLocal).backgroundColors.getInteractiveBg();
            composerImpl.L(868746912);
            r1_2 containerShape = currentShape == null
                    ? composerImpl.M(AsterThemeProviders.shapeTokensLocal).radiusLg
                    : currentShape;
            composerImpl.V(false);
            // The background and its shape are applied before the spaceXs padding, so the padding
            // is an inset inside the colored area that surrounds the segments.
            Modifier rowModifier = d2.f(BackgroundKt.b(fillModifier, backgroundColor, containerShape),
                    composerImpl.M(AsterThemeProviders.spacingLocal).spaceXs);
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 measurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier materialized = ComposedModifierKt.c(composerImpl, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            // A new node is created only while the composer is inserting. Otherwise the existing
            // node is reused. In both cases the measure policy, local values and key hash are then
            // written onto it.
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            Iterator iterator = androidx.appcompat.widget.w_2.u(composerImpl, materialized, ComposeUiNode.Companion.d,
                    390029384, list);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so it can turn negative only after integer
                // overflow, which is raised as an error.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AsterSegment segment = (AsterSegment) next;
                boolean selected = index == selectedIndex;
                composerImpl.L(400388949);
                // Recreate the click callback when onSelect or the index changes
                boolean invalid = (dirtyAll & 0x380) == 256 | composerImpl.d(index);
                Object cached = composerImpl.w();
                if (invalid || cached == Composer.Companion.a) {
                    // This is also built on first composition, when the slot still holds the empty
                    // marker. On later passes the stored object is reused, so PickerSegment
                    // receives an equal callback and can skip.
                    cached = new PerpGridScrollAction(index, 1, onSelect);
                    composerImpl.p(cached);
                }
                Function0 onSegmentClick = (Function0) cached;
                composerImpl.V(false);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Every segment gets the same weight of 1.0, so the row's inner width is shared
                // evenly among the segments. The value 384 presets the flag bits for the size
                // argument, so PickerSegment does not compare that argument itself.
                PickerSegment(segment, selected, asterSegmentedPickerSize, onSegmentClick, new q1_2(1.0F, true),
                        composerImpl, 384);
                index = nextIndex;
            }
            // The loop's group is closed first and then the row node opened above; this order must
            // match the order in which they were opened.
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // When the composer returns an update scope, an object holding every argument is stored in
        // it so this call can be rerun alone. The original changed and defaults values are passed
        // so the shape default is resolved again.
        k2_2 updateScope = composerImpl.X();
        if (updateScope != null) {
            updateScope.d = new androidx.compose.foundation.layout.o0_2(list, selectedIndex, onSelect, modifier,
                    asterSegmentedPickerSize, currentShape, changed, defaults);
        }
    }

    /**
     * Draws one cell. Its height comes from the picker size, the shadow and border appear only
     * when selected, the fill is chosen by selection and type, and a click handler is attached.
     * The cell then shows either a tinted icon (when iconRes is set) or the segment's text.
     */
    public static final void PickerSegment(AsterSegment asterSegment, boolean selected,
            AsterSegmentedPickerSize asterSegmentedPickerSize, Function0 function0, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(696543252);
        int dirty;
        // Each argument is compared only when the caller left its slot of changed empty. Otherwise
        // the caller's flags are used as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(asterSegment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(asterSegmentedPickerSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.y(function0) ? 2048 : 1024;
        }
        // The modifier's flags are folded in inline. Skipping requires every slot to read
        // unchanged and the composer to allow it.
        if ((((changed & 0x6000) == 0 ? dirty | (composerImpl.K(modifier) ? 16384 : 8192) : dirty) & 0x2493) == 9362
                && composerImpl.i()) {
            composerImpl.D();
        } else {
            // radiusMd is reused for the shadow, the fill and the border, so all three follow one
            // outline.
            ShapeSet segmentShape = composerImpl.M(AsterThemeProviders.shapeTokensLocal).radiusMd;
            Modifier heightModifier = SizeKt.d(modifier,
                    asterSegmentedPickerSize.getItemHeight());
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier shadowModifier;
            if (selected) {
                float elevation = SELECTED_SHADOW_ELEVATION;
                long shadowColor;
                // A non-positive elevation adds nothing. With the constant 3 the check passes, so
                // the selected branch always builds a modifier from the elevation, the shape and
                // SELECTED_SHADOW_COLOR given twice.
                shadowModifier = DpMath.compare(elevation, 0) <= 0 ? companion
                        : new androidx.compose.ui.draw.w_2(elevation, segmentShape, false,
                                shadowColor = SELECTED_SHADOW_COLOR, shadowColor);
            } else {
                shadowModifier = companion;
            }
            Modifier segmentModifier = heightModifier.T0(shadowModifier);
            AsterSegmentType type = asterSegment.getType();
            Integer iconRes = asterSegment.getIconRes();
            composerImpl.L(1884822000);
            s1_2 background;
            // Unselected segments use one fixed color whatever their type. Selected ones map Long
            // to the overlay green, Short to the overlay red and every other type to
            // interactivePopup, which is the same split segmentContentColor uses for content.
            if (!selected) {
                composerImpl.L(-1338428108);
                composerImpl.V(false);
                background = new s1_2(androidx.compose.ui.graphics.h0_2.f);
            } else if (type == AsterSegmentType.Long) {
                composerImpl.L(-1338425939);
                background = new s1_2(
                        composerImpl.M(AsterThemeProviders.colorsLocal).overlayColors.getGreen());
                composerImpl.V(false);
            } else if (type == AsterSegmentType.Short) {
                composerImpl.L(-1338421790);
                background = new s1_2(composerImpl.M(AsterThemeProviders.colorsLocal).overlayColors.getRed());
                composerImpl.V(false);
            } else {
                composerImpl.L(-1338420968);
                background = new s1_2(
                        composerImpl.M(AsterThemeProviders.colorsLocal).backgroundColors.getInteractivePopup());
                composerImpl.V(false);
            }
            composerImpl.V(false);
            // The border is chained after the fill, and the click handler after both, so the
            // clickable area is the whole filled, bordered cell.
            Modifier backgroundModifier = BackgroundKt.a(segmentModifier, background, segmentShape, 4);
            Modifier borderModifier;
            if (selected) {
                borderModifier = androidx.compose.foundation.n_2.a(SELECTED_BORDER_WIDTH, SELECTED_BORDER_COLOR,
                        companion, segmentShape);
            } else {
                borderModifier = companion;
            }
            Modifier borderedModifier = backgroundModifier.T0(borderModifier);
            composerImpl.L(-44874141);
            // The interaction source is created once and kept in this segment's slot, so the same
            // instance is passed to clickable on every recomposition.
            Object cached = composerImpl.w();
            if (cached == Composer.Companion.a) {
                cached = new androidx.compose.foundation.interaction.k_2();
                composerImpl.p(cached);
            }
            androidx.compose.foundation.interaction.j_2 interactionSource = (androidx.compose.foundation.interaction.j_2) cached;
            composerImpl.V(false);
            Modifier clickable = ClickableKt.b(borderedModifier, interactionSource, null, false, null, function0, 28);
            float horizontalPadding;
            // Icon cells get spaceSm side padding and text cells get spaceMd. The padding is
            // applied after clickable, so it lies inside the touch area.
            if (iconRes != null) {
                composerImpl.L(-1390894172);
                horizontalPadding = composerImpl.M(AsterThemeProviders.spacingLocal).spaceSm;
                composerImpl.V(false);
            } else {
                composerImpl.L(-1390822686);
                horizontalPadding = composerImpl.M(AsterThemeProviders.spacingLocal).spaceMd;
                composerImpl.V(false);
            }
            Modifier paddedModifier = d2.h(clickable, horizontalPadding, 0.0F, 2);
            androidx.compose.ui.layout.n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(
                    androidx.compose.ui.d_2.a_2.e, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier materialized = ComposedModifierKt.c(composerImpl, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            // The icon is sized by ICON_SIZE and tinted with the same color the text would get for
            // this type and selection.
            if (iconRes != null) {
                composerImpl.L(1200273968);
                Painter painter = ImageResources.painterResource(iconRes, 0, composerImpl);
                String text = asterSegment.getText();
                // An empty label means the icon has no content description
                String contentDescription = text.length() <= 0 ? null : text;
                long tint = segmentContentColor(type, selected, composerImpl);
                o1_2.a(painter, contentDescription, SizeKt.j(companion, ICON_SIZE), tint, composerImpl, 392, 0);
                composerImpl.V(false);
            } else {
                composerImpl.L(1200650525);
                String text = asterSegment.getText();
                composerImpl.L(-463949214);
                androidx.compose.ui.text.v0_2 textStyle;
                // The text style depends on both picker size and selection. Any size other than
                // Tiny or Small throws from the default branch, so a new size constant needs its
                // own case here.
                switch (asterSegmentedPickerSize) {
                    case Tiny:
                        composerImpl.L(-530450964);
                        if (selected) {
                            composerImpl.L(-530449884);
                            textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).subtitle7;
                        } else {
                            composerImpl.L(-530448701);
                            textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).caption1;
                        }
                        composerImpl.V(false);
                        composerImpl.V(false);
                        break;
                    case Small:
                        composerImpl.L(-530446615);
                        if (selected) {
                            composerImpl.L(-530445532);
                            textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).subtitle6;
                        } else {
                            composerImpl.L(-530444352);
                            textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).body2;
                        }
                        composerImpl.V(false);
                        composerImpl.V(false);
                        break;
                    default:
                        throw android.support.v4.media.session.b_2.u(-530452902, composerImpl, false);
                }
                composerImpl.V(false);
                // The label color comes from segmentContentColor, so an unselected label uses the
                // secondary text color whatever its type.
                x6_2.b(text, null, segmentContentColor(type, selected, composerImpl), 0L, null, 0L,
                        new TextAlignment(3), 0L, 2, false, 1, 0, null, textStyle, composerImpl, 0, 3120, 54778);
                composerImpl.V(false);
            }
            composerImpl.V(true);
        }
        // Registers a SegmentComposeLambda holding the same arguments so this segment can be
        // recomposed by itself.
        k2_2 updateScope = composerImpl.X();
        if (updateScope != null) {
            updateScope.d = new SegmentComposeLambda(asterSegment, selected, asterSegmentedPickerSize, function0,
                    modifier, changed);
        }
    }

    /**
     * Returns secondary for any unselected segment, buy for a selected Long, sell for a selected
     * Short and primary otherwise. Each branch opens and closes its own group, and the outer group
     * closes last, so the composer can tell the branches apart.
     */
    public static final long segmentContentColor(AsterSegmentType asterSegmentType, boolean selected, Composer composer) {
        composer.L(517094971);
        long color;
        if (!selected) {
            composer.L(-2000645774);
            color = composer.M(AsterThemeProviders.colorsLocal).textColors.getSecondary();
            composer.F();
        } else if (asterSegmentType == AsterSegmentType.Long) {
            composer.L(-2000643312);
            color = composer.M(AsterThemeProviders.colorsLocal).textColors.getBuy();
            composer.F();
        } else if (asterSegmentType == AsterSegmentType.Short) {
            composer.L(-2000640879);
            color = composer.M(AsterThemeProviders.colorsLocal).textColors.getSell();
            composer.F();
        } else {
            composer.L(-2000639244);
            color = composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
            composer.F();
        }
        composer.F();
        return color;
    }
}
