/*
 * Builds five list-style UI pieces for a themed screen: a header with a back icon, a checkbox row,
 * a navigation row with a chevron, a small section caption and a switch row. Each one works
 * directly on ComposerImpl. It calls h with its own integer key and packs its arguments into a
 * bit-flag value, dirty. It then either takes a branch that builds no nodes or creates nested
 * layout nodes styled from the AsterThemeProviders colour and typography locals. Every function
 * ends by storing an object that holds its arguments in the k2_2 scope that X returns, when that
 * scope is not null.
 */
package app.compose4;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.contextmenu.internal.j0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d_2;
import androidx.compose.ui.draw.h_2;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.grid.perp.detail.tab.ContentDispatcher;
import com.landaza.notification.NotificationContentRenderer;
import com.landaza.ui.components.AsterSwitchKt;

import textstyle.TextOverflowOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.compose.shape.ShapeDefaults;

import nodes.NodeUpdates;

import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import checks.Preconditions;
import groups.GroupHelpers;
import resources.ImageResources;

/**
 * Holds only static functions and no fields, so each call depends only on its arguments, the
 * composer and the theme locals it reads.
 */
public final class SettingsComponents {

    /**
     * Builds one box node from a modifier built with 1.0F, 54 and 16. Inside it goes the
     * icon_chevron_left painter, passed to o1_2.a with the label "Back" and a b0_2.d modifier that
     * carries onBack. Then comes the title in the subtitle4 style and the primary text colour.
     */
    public static final void BackHeader(@NotNull String title, @NotNull Function0 onBack, @Nullable Modifier modifier,
            @Nullable Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(-408808421);
        // title adds 4 or 2 and onBack adds 32 or 16, depending on K and y. 0x180 (256+128) is
        // always set for the modifier slot. For example, 2|16|384 gives 402.
        int dirty = changed | (restartComposer.K(title) ? 4 : 2) | (restartComposer.y(onBack) ? 32 : 16) | 0x180;
        Modifier currentModifier;
        // 0x93 keeps bits 0, 1, 4 and 7. With K and y both false, 402 & 0x93 = 146, so this branch
        // can run. If title gives 4 instead, 404 & 0x93 = 144 and the box is built.
        if ((dirty & 0x93) == 146 && restartComposer.i()) {
            restartComposer.D();
            currentModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier boxModifier = d2.h(SizeKt.d(SizeKt.c(companion, 1.0F), 54), 16, 0.0F, 2);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(d_2.a_2.e, false);
            int keyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            Modifier materializedModifier = ComposedModifierKt.c(restartComposer, boxModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Each node in this file is set up in the same order. The key hash, the local map and
            // the ComposedModifierKt.c result are read first. S then chooses between C with the
            // constructor and n. After that the x3_2 calls set policy, locals, key hash, init and
            // modifier.
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            Painter painter = ImageResources.loadPainter(com.landaza.base.R.drawable.icon_chevron_left, 0, restartComposer);
            p0_2 colorsLocal = AsterThemeProviders.localColors;
            // Colours are read through the localColors provider and cast to AsterColorScheme. The
            // same lookup is repeated for the title text below.
            long tint = ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary();
            androidx.compose.ui.f_2 iconAlignment = d_2.a_2.d;
            o1_2.a(painter, "Back", b0_2.d(15, SizeKt.j(BoxScopeInstance.a.h(companion, iconAlignment), 24), null, onBack,
                    false), tint, restartComposer, 56, 0);
            v0_2 titleStyle = restartComposer.M(AsterThemeProviders.localTypography).subtitle4;
            // dirty & 0xe keeps bits 1 to 3, the bits set from title, and passes them as the text
            // call's flags.
            x6_2.b(title, null, ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, titleStyle, restartComposer, dirty & 0xe, 0, 65530);
            restartComposer.V(true);
            currentModifier = companion;
        }
        // X may return null, and then no object is stored for this call.
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // Receives changed, the selector 4, title, onBack and currentModifier. After the box
            // is built, currentModifier is Modifier.Companion, not the caller's modifier.
            scope.d = new ContentDispatcher(changed, 4, title, onBack, currentModifier);
        }
    }

    /**
     * Builds a clickable rounded row. A weighted column holds the title and, when given,
     * trailingContent. A 24-sized box shows the checkmark icon only while checked is true. The row
     * background comes from the theme only when checked.
     */
    public static final void CheckboxRow(@NotNull String title, boolean checked, @NotNull Function0 onClick,
            @Nullable Modifier modifier, boolean enabled, @Nullable Function2 trailingContent,
            @Nullable Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(-1993431451);
        // title adds 4 or 2, checked adds 32 or 16 and onClick adds 256 or 128. 0x6c00 always adds
        // 0x4000, 0x2000, 0x800 and 0x400.
        int dirty = changed | (restartComposer.K(title) ? 4 : 2) | (restartComposer.a(checked) ? 32 : 16)
                | (restartComposer.y(onClick) ? 256 : 128) | 0x6c00;
        Modifier currentModifier;
        // 74898 is 0x10000+0x2000+0x400+0x80+0x10+0x2. 0x6c00 supplies 0x2000 and 0x400. Nothing
        // here ever adds 0x10000, so this branch runs only when changed already has that bit and
        // title, checked and onClick all took their lower flag.
        if ((0x12493 & dirty) == 74898 && restartComposer.i()) {
            restartComposer.D();
            currentModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fullWidth = SizeKt.c(companion, 1.0F);
            float inset = 12;
            // The value 12 is used twice: as the ShapeDefaults.dpShape size for the clip and as
            // the first padding argument to d2.g below.
            Modifier clipped = h_2.a(fullWidth, ShapeDefaults.dpShape(inset));
            restartComposer.L(1430969151);
            // A checked row uses the theme's interactive01 background colour. An unchecked row
            // uses h0_2.f.
            long background = checked ? restartComposer.M(AsterThemeProviders.localColors).backgroundColors.getInteractive01()
                    : h0_2.f;
            restartComposer.V(false);
            // The modifiers are applied in this order: clip, then background, then b0_2.d with
            // onClick, then d2.g with 12 and 16, then a_2.a with 1.0F. Because the click modifier
            // is applied after the clip, it sits inside the clipped shape.
            Modifier rowModifier = androidx.compose.ui.draw.a_2.a(d2.g(b0_2.d(14, BackgroundKt.b(clipped, background,
                    k1_2.a), null, onClick, true), inset, 16), 1.0F);
            // The row's children are spaced with f_2.g(8).
            r2_2 rowPolicy = p2_2.a(f_2.g(8), d_2.a_2.k, restartComposer, 54);
            int keyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            Modifier materializedRow = ComposedModifierKt.c(restartComposer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(restartComposer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(restartComposer, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(restartComposer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(restartComposer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(restartComposer, materializedRow, setModifier);
            // The weight is the constant 1.0F, so this check always passes and the exception is
            // never thrown. The same holds for the other weight checks in this file.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight goes into the column's modifier, and the column's children are spaced
            // with f_2.g(2).
            q1_2 weight = new q1_2(1.0F, true);
            z_2 columnPolicy = x_2.a(f_2.g(2), d_2.a_2.m, restartComposer, 6);
            int columnKeyHash = Long.hashCode(restartComposer.T);
            b2_2 columnLocalMap = restartComposer.Q();
            Modifier materializedColumn = ComposedModifierKt.c(restartComposer, weight);
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, columnPolicy, setMeasurePolicy);
            x3_2.d(restartComposer, columnLocalMap, setLocals);
            // NodeUpdates.setKeyHashAndInit does the key-hash and init steps for the column in one
            // call. The row above does them with two separate x3_2 calls.
            NodeUpdates.setKeyHashAndInit(columnKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            x3_2.d(restartComposer, materializedColumn, setModifier);
            v0_2 titleStyle = restartComposer.M(AsterThemeProviders.localTypography).subtitle6;
            x6_2.b(title, null, restartComposer.M(AsterThemeProviders.localColors).textColors.getPrimary(), 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, dirty & 0xe, 0, 65530);
            // trailingContent is optional. When present, it is invoked with flag 6 inside the
            // column, after the title.
            restartComposer.L(1469624503);
            if (trailingContent != null) {
                trailingContent.invoke(restartComposer, 6);
            }
            restartComposer.V(false);
            restartComposer.V(true);
            // The 24-sized box node is built whether or not checked is true. Only its content
            // depends on checked.
            float iconSize = 24;
            Modifier boxModifier = SizeKt.j(companion, iconSize);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(d_2.a_2.e, false);
            int boxKeyHash = Long.hashCode(restartComposer.T);
            b2_2 boxLocalMap = restartComposer.Q();
            Modifier materializedBox = ComposedModifierKt.c(restartComposer, boxModifier);
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, boxPolicy, setMeasurePolicy);
            x3_2.d(restartComposer, boxLocalMap, setLocals);
            NodeUpdates.setKeyHashAndInit(boxKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            x3_2.d(restartComposer, materializedBox, setModifier);
            restartComposer.L(1469630425);
            if (checked) {
                Painter painter = ImageResources.loadPainter(com.landaza.base.R.drawable.icon_base_checkmark, 0, restartComposer);
                // The checkmark is tinted with h0_2.g rather than a theme colour.
                long tint = h0_2.g;
                o1_2.a(painter, null, SizeKt.j(companion, iconSize), tint, restartComposer, 3512, 0);
            }
            GroupHelpers.setBooleans(restartComposer, false, true, true);
            enabled = true;
            currentModifier = companion;
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // currentModifier is cast to androidx.compose.ui.j_2 before it is handed to
            // ComposeInvokerB with the other arguments and changed.
            scope.d = new ComposeInvokerB(title, checked, onClick, (androidx.compose.ui.j_2) currentModifier, enabled, trailingContent, changed);
        }
    }

    /**
     * Builds a clickable row with the title, then either the value text or an empty weighted slot,
     * then a 16-sized chevron in the third text colour. Bit 8 of defaults marks value as omitted.
     */
    public static final void NavigationRow(@NotNull String title, @NotNull Function0<Unit> onClick,
            @Nullable Modifier modifier, @Nullable String value, @Nullable Composer composer, int changed,
            int defaults) {
        ComposerImpl restartComposer = composer.h(-2108599358);
        // title adds 4 or 2 and onClick adds 32 or 16. The modifier slot adds 0x180.
        int dirtyWithClick = changed | (restartComposer.K(title) ? 4 : 2) | (restartComposer.y(onClick) ? 32 : 16);
        int dirtyWithModifier = dirtyWithClick | 0x180;
        int valueDefault = defaults & 8;
        int dirty;
        String currentValue;
        // When value is defaulted, 0xd80 (0x800+0x400+0x100+0x80) fills both the modifier slot and
        // the value slot without calling K. Otherwise K(value) adds 2048 or 1024.
        if (valueDefault != 0) {
            dirty = dirtyWithClick | 0xd80;
            currentValue = value;
        } else {
            currentValue = value;
            dirty = dirtyWithModifier | (restartComposer.K(value) ? 2048 : 1024);
        }
        Modifier currentModifier;
        // 1170 is 0x400+0x80+0x10+0x2. For example, with value supplied and K false,
        // 2|16|0x180|1024 masks to 1170.
        if ((dirty & 0x493) == 1170 && restartComposer.i()) {
            restartComposer.D();
            currentModifier = modifier;
        } else {
            // The null default is applied only on the building path. The skip path keeps whatever
            // value was passed.
            if (valueDefault != 0) {
                currentValue = null;
            }
            Modifier.Companion companion = Modifier.Companion.a;
            // b0_2.d carries onClick and wraps the 1.0F and 56 sizing. d2.h then applies 12 around
            // that result.
            Modifier rowModifier = d2.h(b0_2.d(15, SizeKt.f(SizeKt.c(companion, 1.0F), 56, 0.0F, 2), null, onClick,
                    false), 0.0F, 12, 1);
            // The row's children are spaced with f_2.g(4).
            r2_2 rowPolicy = p2_2.a(f_2.g(4), d_2.a_2.k, restartComposer, 54);
            int keyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            Modifier materializedModifier = ComposedModifierKt.c(restartComposer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            p0_2 typographyLocal = AsterThemeProviders.localTypography;
            v0_2 titleStyle = ((AsterTypography) restartComposer.M(typographyLocal)).subtitle6;
            p0_2 colorsLocal = AsterThemeProviders.localColors;
            x6_2.b(title, null, ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, titleStyle, restartComposer, dirty & 0xe, 0, 65530);
            // Both branches give the middle slot a q1_2 weight of 1.0F, so the chevron gets the
            // same placement with or without a value.
            if (currentValue != null) {
                restartComposer.L(1239959349);
                v0_2 valueStyle = ((AsterTypography) restartComposer.M(typographyLocal)).subtitle6;
                long valueColor = ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary();
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // dirty >> 9 & 0xe moves value's slot down to bits 1 to 3. For example, 2048 >> 9
                // = 4 and 1024 >> 9 = 2. The text uses TextOverflowOption(6) and the same
                // subtitle6 style and primary colour as the title.
                x6_2.b(currentValue, new q1_2(1.0F, true), valueColor, 0L, null, 0L, new TextOverflowOption(6), 0L, 0,
                        false, 0, 0, null, valueStyle, restartComposer, dirty >> 9 & 0xe, 0, 65016);
                restartComposer.V(false);
            } else {
                restartComposer.L(1240240147);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // With no value, the same weight goes to x2_2.a instead of a text node.
                x2_2.a(restartComposer, new q1_2(1.0F, true));
                restartComposer.V(false);
            }
            o1_2.a(ImageResources.loadPainter(com.landaza.base.R.drawable.icon_chevron_right, 0, restartComposer), null,
                    SizeKt.j(companion, 16), ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getThird(),
                    restartComposer, 440, 0);
            restartComposer.V(true);
            currentModifier = companion;
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // The object receives currentValue. After the row is built, currentValue is null when
            // value was defaulted. It also receives changed and defaults unchanged.
            scope.d = new NotificationContentRenderer(title, onClick, (androidx.compose.ui.j_2) currentModifier, currentValue, changed, defaults);
        }
    }

    /**
     * Shows the title as a single text node, passing SizeKt.c with 1.0F, in the caption1 style and
     * the third text colour.
     */
    public static final void SectionTitle(@NotNull String title, @Nullable Modifier modifier,
            @Nullable Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(-1803705150);
        // title adds 4 or 2, and 0x30 fills the modifier slot. 2|0x30 masked with 0x13 gives 18,
        // so this branch runs only when K returned false.
        int dirty = changed | (restartComposer.K(title) ? 4 : 2) | 0x30;
        Modifier currentModifier;
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.D();
            currentModifier = modifier;
        } else {
            v0_2 titleStyle = restartComposer.M(AsterThemeProviders.localTypography).caption1;
            long titleColor = restartComposer.M(AsterThemeProviders.localColors).textColors.getThird();
            Modifier.Companion companion = Modifier.Companion.a;
            // 65528 is 65530 with bit 1 cleared. This is the only title text call in the file that
            // passes a non-null second argument.
            x6_2.b(title, SizeKt.c(companion, 1.0F), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, restartComposer, dirty & 0xe, 0, 65528);
            currentModifier = companion;
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // j0_2 receives changed, the selector 5, title and currentModifier.
            scope.d = new j0_2(changed, 5, title, currentModifier);
        }
    }

    /**
     * Builds a toggleable row with a 0.5F value in place of 1.0F when disabled. A weighted column
     * holds the title and an optional subtitle, followed by a 12 gap and an AsterSwitch. Bit 0x10
     * of defaults marks subtitle as omitted, and bit 0x20 marks enabled as omitted.
     */
    public static final void SwitchRow(@NotNull String title, boolean checked,
            @NotNull Function1<? super Boolean, Unit> onCheckedChange, @Nullable Modifier modifier,
            @Nullable String subtitle, boolean enabled, @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl restartComposer = composer.h(-984321922);
        // title adds 4 or 2, checked adds 32 or 16 and onCheckedChange adds 256 or 128. 0xc00
        // fills the modifier slot.
        int dirtyBase = (restartComposer.K(title) ? 4 : 2) | changed | (restartComposer.a(checked) ? 32 : 16)
                | (restartComposer.y(onCheckedChange) ? 256 : 128);
        int dirty = dirtyBase | 0xc00;
        int subtitleDefault = defaults & 0x10;
        String currentSubtitle;
        // A defaulted subtitle takes 0x6c00 with no K call. If changed already has bits in 0x6000,
        // those bits are kept as they are. Otherwise K(subtitle) adds 16384 or 8192.
        if (subtitleDefault != 0) {
            dirty = dirtyBase | 0x6c00;
            currentSubtitle = subtitle;
        } else if ((changed & 0x6000) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.K(subtitle) ? 16384 : 8192;
        } else {
            currentSubtitle = subtitle;
        }
        int enabledDefault = defaults & 0x20;
        int fullDirty;
        // A defaulted enabled adds 0x30000. Otherwise a(enabled) adds 131072 or 65536. Both
        // choices can supply the 0x10000 bit that the skip mask needs.
        if (enabledDefault != 0) {
            fullDirty = dirty | 0x30000;
        } else {
            fullDirty = dirty | (restartComposer.a(enabled) ? 131072 : 65536);
        }
        Modifier currentModifier;
        // 74898 needs 0x10000, 0x2000, 0x400, 0x80, 0x10 and 0x2. For example, the lower flag for
        // every argument, combined with 0xc00 and 8192, masks to exactly that value.
        if ((0x12493 & fullDirty) == 74898 && restartComposer.i()) {
            restartComposer.D();
            currentModifier = modifier;
        } else {
            // Defaults are resolved only on the building path: a null subtitle and enabled set to
            // true.
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier.Companion companion = Modifier.Companion.a;
            // The toggle modifier receives checked, enabled, k_2(2) and onCheckedChange, so the
            // whole row reacts to input. The AsterSwitch below is passed no callback.
            Modifier toggleModifier = androidx.compose.foundation.selection.e_2.a(SizeKt.f(SizeKt.c(companion, 1.0F), 56,
                    0.0F, 2), checked, enabled, new androidx.compose.ui.semantics.k_2(2), onCheckedChange, 8);
            float spacing = 12;
            // The 12 spacing value is also used for the d2.h padding. a_2.a receives 1.0F or 0.5F
            // depending on enabled.
            Modifier rowModifier = androidx.compose.ui.draw.a_2.a(d2.h(toggleModifier, 0.0F, spacing, 1),
                    enabled ? 1.0F : 0.5F);
            androidx.compose.ui.f_2.b_2 verticalAlignment = d_2.a_2.k;
            // The row uses f_2.a with the k vertical alignment and flag 48.
            r2_2 rowPolicy = p2_2.a(f_2.a, verticalAlignment, restartComposer, 48);
            int keyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            Modifier materializedRow = ComposedModifierKt.c(restartComposer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(restartComposer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(restartComposer, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(restartComposer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(restartComposer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(restartComposer, materializedRow, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            q1_2 weight = new q1_2(1.0F, true);
            // The column's children are spaced with f_2.g(4).
            z_2 columnPolicy = x_2.a(f_2.g(4), d_2.a_2.m, restartComposer, 6);
            int columnKeyHash = Long.hashCode(restartComposer.T);
            b2_2 columnLocalMap = restartComposer.Q();
            Modifier materializedColumn = ComposedModifierKt.c(restartComposer, weight);
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, columnPolicy, setMeasurePolicy);
            x3_2.d(restartComposer, columnLocalMap, setLocals);
            NodeUpdates.setKeyHashAndInit(columnKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            x3_2.d(restartComposer, materializedColumn, setModifier);
            p0_2 typographyLocal = AsterThemeProviders.localTypography;
            v0_2 titleStyle = ((AsterTypography) restartComposer.M(typographyLocal)).subtitle6;
            p0_2 colorsLocal = AsterThemeProviders.localColors;
            x6_2.b(title, null, ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, titleStyle, restartComposer, fullDirty & 0xe, 0, 65530);
            restartComposer.L(350959910);
            // The subtitle text is created only when currentSubtitle is not null. It uses caption1
            // and the secondary text colour.
            if (currentSubtitle != null) {
                v0_2 subtitleStyle = ((AsterTypography) restartComposer.M(typographyLocal)).caption1;
                x6_2.b(currentSubtitle, null, ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getSecondary(), 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer,
                        fullDirty >> 12 & 0xe, 0, 65530);
            }
            restartComposer.V(false);
            restartComposer.V(true);
            // This gap, built with the same 12, separates the weighted column from the switch.
            x2_2.a(restartComposer, SizeKt.m(companion, spacing));
            AsterSwitchKt.AsterSwitch(checked, null, null, enabled, false, null, null, restartComposer,
                    fullDirty >> 3 & 0xe | 0x30 | fullDirty >> 6 & 0x1c00, 116);
            restartComposer.V(true);
            currentModifier = companion;
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // The object receives currentSubtitle and enabled after defaulting, along with changed
            // and defaults. currentModifier is cast to j_2.
            scope.d = new ComposeInvokerA(title, checked, onCheckedChange, (androidx.compose.ui.j_2) currentModifier, currentSubtitle, enabled,
                    changed, defaults);
        }
    }
}
