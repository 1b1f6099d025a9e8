/*
 * Draws a confirmation dialog with Jetpack Compose. Dialog opens a dialog window holding a
 * full-size box, a themed sheet with a handle row, and then calls DialogContent for the title,
 * message and a full-width button. Both functions fold their arguments into a bit mask, skip their
 * body when that mask reports nothing changed, and on exit store a recompose action
 * (DialogRecomposeAction or DialogContentRecompose) that holds their arguments and calls the same
 * function again. onConfirm, the caller's only callback, is handed to the dialog window call, to
 * the outer box's modifier and to the button.
 */
package com.landaza.ui.components.dialog;

import app.json.ServiceFactory;

import android.view.View;

import androidx.compose.animation.w_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.compose.shape.ShapeDefaults;
import app.di3.TinkKeyAdapter;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import com.landaza.portfolio.dashboard.DialogContentRecompose;
import com.landaza.ui.components.button.AsterButtonKt;

import textstyle.TextOverflowOption;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogKt {
    /**
     * isDestructive is the fifth parameter, so bit 16 of defaultState marks it as omitted, and it
     * then becomes false. changedState brings per-parameter flag bits from the caller, which are
     * merged into $dirty below.
     */
    public static final void Dialog(@NotNull final String title, @NotNull final String message, @NotNull final String buttonText, @NotNull final Function0<Unit> onConfirm, boolean isDestructive, @Nullable androidx.compose.runtime.k_2 composer, int changedState, int defaultState) {
        androidx.compose.runtime.m_2 $composer = composer.h(-2060744071);
        int $dirty;
        // Each parameter owns a 3-bit slot in $dirty starting at bit 1 (masks 6, 48, 384, 3072,
        // 24576). A slot the caller already filled in changedState is kept. An empty slot is set
        // from K, y or a: to 4/32/256/2048/16384 when that call returns true, otherwise to
        // 2/16/128/1024/8192.
        if ((changedState & 6) == 0) {
            $dirty = ($composer.K(title) ? 4 : 2) | changedState;
        } else {
            $dirty = changedState;
        }
        if ((changedState & 48) == 0) {
            $dirty |= $composer.K(message) ? 32 : 16;
        }
        if ((changedState & 384) == 0) {
            $dirty |= $composer.K(buttonText) ? 256 : 128;
        }
        if ((changedState & 3072) == 0) {
            $dirty |= $composer.y(onConfirm) ? 2048 : 1024;
        }
        // An omitted isDestructive gets both bits of its slot (8192 | 16384 = 24576), so the skip
        // test below still finds its 8192 bit set.
        int default$iv = defaultState & 16;
        if (default$iv != 0) {
            $dirty |= 24576;
        } else if ((changedState & 24576) == 0) {
            $dirty |= $composer.a(isDestructive) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the low bit of every slot, and 9362 is that mask without bit 0.
        // Example: all five checks false gives 2+16+128+1024+8192 = 9362, so with i() true the
        // body is skipped via D(). If title's check returns true, its slot holds 4 instead of 2,
        // the masked value is 9360, and the dialog is built again.
        if (($dirty & 9363) == 9362 && $composer.i()) {
            $composer.D();
        } else {
            if (default$iv != 0) {
                isDestructive = false;
            }
            // Copied to a final local because the parameter may be reassigned above, and the
            // anonymous content lambda can only capture the defaulted value this way.
            final boolean isDestructive$iv = isDestructive;
            // The flags argument shifts onConfirm's slot (bits 10-11) right by 9 into bits 1-2,
            // the slot of this call's first argument. It then ORs in 432 (48 | 384), which sets
            // both bits of the next two slots, those of the properties object and the content
            // lambda.
            AndroidDialog_androidKt.a(
                onConfirm,
                new androidx.compose.ui.window.g_2(true, true, false),
                androidx.compose.runtime.internal.l_2.c(1988169808, new Function2() {
                    @Override
                    public final Object invoke(Object composerObj, Object changedObj) {
                        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObj;
                        if ((((Number) changedObj).intValue() & 3) == 2 && composer.i()) {
                            composer.D();
                        } else {
                            composer.L(-1447302446);
                            // Each interaction source is created by w_2.h only when the stored
                            // value equals the empty marker; otherwise the value read back is
                            // used. The first source goes to the outer box and the second to the
                            // sheet, so the two modifiers never share one.
                            Object it$iv$iv = composer.w();
                            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
                            androidx.compose.foundation.interaction.j_2 interactionSource = (androidx.compose.foundation.interaction.j_2) (it$iv$iv
                                    == empty ? w_2.h(composer) : it$iv$iv);
                            Object it$iv$iv2 = android.support.v4.media.session.b_2.f(composer, -1447300174);
                            androidx.compose.foundation.interaction.j_2 hoverInteractionSource = (androidx.compose.foundation.interaction.j_2) (it$iv$iv2
                                    == empty ? w_2.h(composer) : it$iv$iv2);
                            composer.F();
                            // Full-window box; tapping it dismisses the dialog
                            androidx.compose.ui.j_2 modifier$iv$iv = b0_2.b(SizeKt.c, interactionSource, null, false, null, onConfirm, 28);
                            n0_2 measurePolicy$iv$iv = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h, false);
                            int compositeKeyHash$iv$iv = Long.hashCode(composer.k());
                            b2_2 currentCompositionLocalMap$iv$iv = composer.m();
                            androidx.compose.ui.j_2 materializedModifier$iv$iv = ComposedModifierKt.c(composer, modifier$iv$iv);
                            ComposeUiNode.P.getClass();
                            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                            // A null from j() leads to z2_2.a() and then throw null, which raises
                            // NullPointerException if a() returns, so node creation below never
                            // runs in that state. The same guard precedes all three nodes built in
                            // this lambda.
                            if (composer.j() == null) {
                                z2_2.a();
                                throw null;
                            }
                            composer.B();
                            // f() picks between passing nodeFactory to C() and calling n(). Either
                            // way, the setters that follow apply measure policy, locals, key hash,
                            // callback and modifier in that order, which is the order every node
                            // in this file uses.
                            if (composer.f()) {
                                composer.C(nodeFactory);
                            } else {
                                composer.n();
                            }
                            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                            x3_2.d(composer, measurePolicy$iv$iv, setMeasurePolicy);
                            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setCompositionLocals = ComposeUiNode.Companion.e;
                            x3_2.d(composer, currentCompositionLocalMap$iv$iv, setCompositionLocals);
                            Integer boxedKeyHash = compositeKeyHash$iv$iv;
                            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                            x3_2.a(composer, boxedKeyHash, setKeyHash);
                            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.h;
                            x3_2.c(composer, nodeCallback);
                            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                            x3_2.d(composer, materializedModifier$iv$iv, setModifier);
                            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
                            androidx.compose.ui.j_2 fillWidth$iv = SizeKt.c(companion, 1.0F);
                            // The same 32 is the first two values of the sheet's shape and the
                            // SizeKt.d value of the handle row, so changing it changes both.
                            float spacing = 32;
                            androidx.compose.ui.j_2 clipped$iv = androidx.compose.ui.draw.h_2.a(fillWidth$iv,
                                    ShapeDefaults.dpShapeWithDefaults(spacing, spacing, 0.0F, 0.0F, 12));
                            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
                            long sheetColor = ((AsterColorScheme) composer.M(colorsLocal)).backgroundColors.getInteractiveBg();
                            androidx.compose.ui.graphics.k1_2.a shapeDefault = k1_2.a;
                            androidx.compose.ui.j_2 backgroundModifier$iv = BackgroundKt.b(clipped$iv, sheetColor, shapeDefault);
                            // ServiceFactory(15) is created only when w() yields the empty marker,
                            // and is then given to p(); on other passes the value from w() is
                            // used. It is cast to Function0 and becomes the sheet's click action,
                            // separate from onConfirm.
                            composer.L(1738051788);
                            Object rememberedClick = composer.w();
                            if (rememberedClick == empty) {
                                rememberedClick = new ServiceFactory(15);
                                composer.p(rememberedClick);
                            }
                            Function0 onClick$iv = (Function0) rememberedClick;
                            composer.F();
                            // The sheet takes its own clicks so they don't reach the dismissing box
                            androidx.compose.ui.j_2 clickableModifier$iv = b0_2.b(backgroundModifier$iv, hoverInteractionSource, null, false, null, onClick$iv, 28);
                            WeakHashMap<View, k3_2> insetsByView = k3_2.v;
                            androidx.compose.ui.j_2 navigationBarPaddingModifier$iv = androidx.compose.foundation.layout.h_2.d(clickableModifier$iv, k3_2.a_2.c(composer).e);
                            z_2 measurePolicy$iv = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
                            int compositeKeyHash$iv = Long.hashCode(composer.k());
                            b2_2 currentCompositionLocalMap$iv = composer.m();
                            androidx.compose.ui.j_2 materializedModifier$iv = ComposedModifierKt.c(composer, navigationBarPaddingModifier$iv);
                            if (composer.j() == null) {
                                z2_2.a();
                                throw null;
                            }
                            composer.B();
                            if (composer.f()) {
                                composer.C(nodeFactory);
                            } else {
                                composer.n();
                            }
                            x3_2.d(composer, measurePolicy$iv, setMeasurePolicy);
                            x3_2.d(composer, currentCompositionLocalMap$iv, setCompositionLocals);
                            androidx.core.view.e_2.r(compositeKeyHash$iv, composer, setKeyHash, composer, nodeCallback);
                            x3_2.d(composer, materializedModifier$iv, setModifier);
                            androidx.compose.ui.j_2 handleRow$iv = SizeKt.d(SizeKt.c(companion, 1.0F), spacing);
                            n0_2 measurePolicy$iv2 = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
                            int compositeKeyHash$iv2 = Long.hashCode(composer.k());
                            b2_2 currentCompositionLocalMap$iv2 = composer.m();
                            androidx.compose.ui.j_2 materializedModifier$iv2 = ComposedModifierKt.c(composer, handleRow$iv);
                            if (composer.j() == null) {
                                z2_2.a();
                                throw null;
                            }
                            composer.B();
                            if (composer.f()) {
                                composer.C(nodeFactory);
                            } else {
                                composer.n();
                            }
                            x3_2.d(composer, measurePolicy$iv2, setMeasurePolicy);
                            x3_2.d(composer, currentCompositionLocalMap$iv2, setCompositionLocals);
                            androidx.core.view.e_2.r(compositeKeyHash$iv2, composer, setKeyHash, composer, nodeCallback);
                            x3_2.d(composer, materializedModifier$iv2, setModifier);
                            // Drag handle
                            androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.k(companion,
                                    40, 4), ShapeDefaults.dpShape(12)), ((AsterColorScheme) composer.M(colorsLocal)).lineColors.getLine(), shapeDefault), composer, 0);
                            // The three q() calls pair, innermost first, with the handle row,
                            // sheet and outer box set-ups. DialogContent is emitted between the
                            // handle row's q() and the sheet's, so it lands inside the sheet after
                            // the handle row.
                            composer.q();
                            // Passing 0 as flags leaves every slot for DialogContent to compute
                            // from its own checks.
                            DialogKt.DialogContent(title, message, buttonText, onConfirm, isDestructive$iv, composer, 0);
                            composer.q();
                            composer.q();
                        }
                        return Unit.INSTANCE;
                    }
                }, $composer),
                $composer,
                $dirty >> 9 & 14 | 432,
                0);
        }
        // X() may return null. Only when it doesn't is a DialogRecomposeAction stored in its d
        // field, holding the arguments, isDestructive after defaulting, and the original
        // changedState and defaultState.
        k2_2 recomposeScope = $composer.X();
        if (recomposeScope != null) {
            recomposeScope.d = new DialogRecomposeAction(title, message, buttonText, onConfirm, isDestructive, changedState, defaultState);
        }
    }

    /**
     * The int named defaultState serves as the incoming changed flags: it is ORed into $dirty, and
     * all five K/y/a checks run regardless of its bits.
     */
    public static final void DialogContent(@NotNull String title, @NotNull String message, @NotNull String buttonText, @NotNull Function0 onConfirm, boolean isDestructive, @Nullable androidx.compose.runtime.k_2 composer, int defaultState) {
        androidx.compose.runtime.m_2 $composer = composer.h(-2021334882);
        int $dirty = defaultState | ($composer.K(title) ? 4 : 2) | ($composer.K(message) ? 32 : 16) | ($composer.K(buttonText) ? 256 : 128)
                | ($composer.y(onConfirm) ? 2048 : 1024) | ($composer.a(isDestructive) ? 16384 : 8192);
        // Same 9363/9362 test as in Dialog. With 0 passed in, as Dialog does, the body is skipped
        // only when all five checks return false and i() is true.
        if (($dirty & 9363) == 9362 && $composer.i()) {
            $composer.D();
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 columnModifier = SizeKt.c(companion, 1.0F);
            z_2 columnMeasurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            b2_2 currentCompositionLocalMap = $composer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c($composer, columnModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            $composer.B();
            if ($composer.S) {
                $composer.C(nodeFactory);
            } else {
                $composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d($composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setCompositionLocals = ComposeUiNode.Companion.e;
            x3_2.d($composer, currentCompositionLocalMap, setCompositionLocals);
            Integer boxedKeyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a($composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.h;
            x3_2.c($composer, nodeCallback);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d($composer, materializedModifier, setModifier);
            androidx.compose.ui.j_2 titleBoxSize = SizeKt.d(SizeKt.c(companion, 1.0F), 54);
            // The padding of 16 is shared by the title box and by the left and right values of the
            // message and button boxes, so changing it moves all three together.
            float padding = 16;
            androidx.compose.ui.j_2 titleBoxModifier = d2.f(titleBoxSize, padding);
            n0_2 titleMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int compositeKeyHash2 = Long.hashCode($composer.T);
            b2_2 currentCompositionLocalMap2 = $composer.Q();
            androidx.compose.ui.j_2 materializedModifier2 = ComposedModifierKt.c($composer, titleBoxModifier);
            $composer.B();
            if ($composer.S) {
                $composer.C(nodeFactory);
            } else {
                $composer.n();
            }
            x3_2.d($composer, titleMeasurePolicy, setMeasurePolicy);
            x3_2.d($composer, currentCompositionLocalMap2, setCompositionLocals);
            TinkKeyAdapter.setComposableContent(compositeKeyHash2, $composer, setKeyHash, $composer, nodeCallback);
            x3_2.d($composer, materializedModifier2, setModifier);
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            v0_2 titleStyle = ((AsterTypography) $composer.M(typographyLocal)).subtitle4;
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            long titleColor = ((AsterColorScheme) $composer.M(colorsLocal)).textColors.getPrimary();
            // The title's flags take its slot from $dirty (bits 1-3 via & 14) and add 48 for the
            // modifier slot. TextOverflowOption(3) is fixed for the title.
            x6_2.b(title, SizeKt.c(companion, 1.0F), titleColor, 0L, null, 0L, new TextOverflowOption(3), 0L, 0, false, 0, 0, null, titleStyle, $composer,
                    $dirty & 14 | 48, 0, 65016);
            $composer.V(true);
            v0_2 messageStyle = ((AsterTypography) $composer.M(typographyLocal)).body1;
            long messageColor = ((AsterColorScheme) $composer.M(colorsLocal)).textColors.getPrimary();
            // This is the only drawing input taken from isDestructive: true passes 3, the same
            // option the title uses, and false passes 5.
            int messageAlign = isDestructive ? 3 : 5;
            // The message flags shift message's slot (bits 4-5) right by 3 into bits 1-2, the slot
            // of x6_2.b's first argument. Unlike the title, no modifier bits are added.
            x6_2.b(message, d2.i(SizeKt.c(companion, 1.0F), padding, 12, padding, 32), messageColor, 0L, null, 0L, new TextOverflowOption(messageAlign), 0L, 0, false, 0, 0,
                    null, messageStyle, $composer, $dirty >> 3 & 14, 0, 65016);
            androidx.compose.ui.j_2 buttonBoxModifier = d2.j(SizeKt.c(companion, 1.0F), padding, 0.0F, padding, 48, 2);
            n0_2 buttonMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int compositeKeyHash3 = Long.hashCode($composer.T);
            b2_2 currentCompositionLocalMap3 = $composer.Q();
            androidx.compose.ui.j_2 materializedModifier3 = ComposedModifierKt.c($composer, buttonBoxModifier);
            $composer.B();
            if ($composer.S) {
                $composer.C(nodeFactory);
            } else {
                $composer.n();
            }
            x3_2.d($composer, buttonMeasurePolicy, setMeasurePolicy);
            x3_2.d($composer, currentCompositionLocalMap3, setCompositionLocals);
            TinkKeyAdapter.setComposableContent(compositeKeyHash3, $composer, setKeyHash, $composer, nodeCallback);
            x3_2.d($composer, materializedModifier3, setModifier);
            androidx.compose.ui.j_2 buttonModifier = SizeKt.c(companion, 1.0F);
            // Shifting by 6 lines up two slots at once: buttonText's bits 7-8 land in bits 1-2 (&
            // 14), and onConfirm's bits 10-12 land in bits 4-6 (& 112), while the other slots fall
            // outside both masks. Example: buttonText unchanged (128) and onConfirm changed (2048)
            // give 2176 >> 6 = 34, so 34 & 14 = 2 and 34 & 112 = 32. 384 fills the modifier slot.
            int buttonFlags = $dirty >> 6;
            AsterButtonKt.AsterButton(buttonText, onConfirm, buttonModifier, null, null, null, false, 0.0F, null, $composer,
                    buttonFlags & 14 | 384 | buttonFlags & 112, 0, 2040);
            $composer.V(true);
            $composer.V(true);
        }
        // Mirrors Dialog: when X() returns a scope, it gets a DialogContentRecompose holding the
        // same arguments and the incoming int.
        k2_2 recomposeScope = $composer.X();
        if (recomposeScope != null) {
            recomposeScope.d = new DialogContentRecompose(title, message, buttonText, onConfirm, isDestructive, defaultState);
        }
    }
}
