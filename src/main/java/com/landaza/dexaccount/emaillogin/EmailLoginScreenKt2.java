/*
 * Builds the email-login screen as a Compose UI and a small "protected by" footer.
 * EmailLoginScreen keeps the typed email in remembered state and recomputes whether it is a valid
 * address only when the text changes. It then lays out a full-screen column: a 54-high toolbar row
 * with a back button wired to the first callback, the logo between two equal gaps, and a form
 * column with the email field and a confirm button. The button gets the validity flag and the
 * second callback. The footer follows.
 */
package com.landaza.dexaccount.emaillogin;

import android.util.Patterns;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.foundation.text.a4_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import colors.AppColors;

import com.landaza.common.R;
import com.landaza.ui.components.AsterButtonsKt;
import com.landaza.ui.components.InputFieldKt;
import com.landaza.ui.components.button.PrimaryButtonKt;

import resources.ImageResources;
import resources.StringResources;


import theme.AppThemeKt;
import theme.ThemeLocals;

import typography.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both composables store a restart object at the end, carrying their own arguments so they can be
 * run again with the same inputs.
 */
public final class EmailLoginScreenKt2 {
    /**
     * function0 is the back action and function1 receives the confirmed email; changed carries the
     * caller's change bits, which are ORed into the skip test.
     */
    public static final void EmailLoginScreen(int changed, @Nullable androidx.compose.runtime.k_2 composer,
            @NotNull Function0 function0, @NotNull Function1 function1) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(876169412);
        // Each callback adds 4 when composerImpl.y reports it changed, otherwise 2 for function0
        // and 16 for function1. If neither changed and changed is 0, 2|16 = 18, and 18 & 0x13 =
        // 18, so the body may be skipped. If function0 changed, 4|16 = 20 and 20 & 0x13 = 16, so
        // the body runs.
        if ((((composerImpl.y(function0) ? 4 : 2) | changed | (composerImpl.y(function1) ? 32 : 16)) & 0x13) == 18
                && composerImpl.i()) {
            composerImpl.D();
        } else {
            Object[] inputs = new Object[0];
            composerImpl.L(-1096625038);
            Object cachedInitializer = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            // The initializer is created once, when the cached slot still holds the empty marker,
            // and the same object is reused on later passes.
            if (cachedInitializer == empty) {
                cachedInitializer = new a4_2(5);
                composerImpl.p(cachedInitializer);
            }
            Function0 initializer = (Function0) cachedInitializer;
            composerImpl.V(false);
            final n1_2 emailState = (n1_2) n0.c.c(inputs, null, initializer, composerImpl, 48);
            String email = (String) emailState.getValue();
            // Email validity is recomputed only when the entered text changes
            composerImpl.L(-1096623662);
            boolean emailChanged = composerImpl.K(email);
            Object cachedValidity = composerImpl.w();
            if (emailChanged || cachedValidity == empty) {
                cachedValidity = Patterns.EMAIL_ADDRESS.matcher(
                        kotlin.text.StringsKt.trim((String) emailState.getValue()).toString()).matches();
                composerImpl.p(cachedValidity);
            }
            // This flag is captured by the content lambda below and passed to the confirm button,
            // so confirming follows the validity of the current text.
            final boolean isValidEmail = (Boolean) cachedValidity;
            composerImpl.V(false);
            // The lambda holds all visible content; AppTheme receives it wrapped together with the
            // key 494934444.
            AppThemeKt.AppTheme(false, androidx.compose.runtime.internal.l_2.c(494934444, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) composerArg;
                    // The bits are tested against 3: a value of exactly 2 together with
                    // composer2.i() skips this content pass.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer2.i()) {
                        composer2.D();
                    } else {
                        // The screen background comes from the theme's primary background color
                        // read through ThemeLocals.LocalColors, so it follows the active palette.
                        androidx.compose.ui.j_2 screenModifier = WindowInsetsPadding_androidKt.c(BackgroundKt.b(SizeKt.c,
                                ((AppColors) composer2.M(ThemeLocals.LocalColors)).backgroundColors.primary, k1_2.a));
                        androidx.compose.foundation.layout.f_2.k verticalArrangement = androidx.compose.foundation.layout.f_2.b;
                        androidx.compose.ui.f_2.a_2 startAlignment = androidx.compose.ui.d_2.a_2.m;
                        androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                                verticalArrangement, startAlignment, composer2, 0);
                        // The key hash, locals and composed modifier are read before the node is
                        // set up, then applied to it in a fixed order: measure policy, locals, key
                        // hash, update hook, modifier. The row and the form repeat the same
                        // sequence.
                        int columnKeyHash = Long.hashCode(composer2.k());
                        b2_2 columnLocals = composer2.m();
                        androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composer2, screenModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
                        // When composer2.j() returns null, z2_2.a() runs and throw null raises a
                        // NullPointerException, so node setup below is reached only with a
                        // non-null value.
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(nodeConstructor);
                        } else {
                            composer2.n();
                        }
                        Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(composer2, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
                        x3_2.d(composer2, columnLocals, setLocals);
                        Integer boxedKeyHash = columnKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                        x3_2.a(composer2, boxedKeyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.h;
                        x3_2.c(composer2, nodeUpdate);
                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(composer2, columnModifier, setModifier);
                        androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
                        // The toolbar row uses fraction 1.0F and height 54, and its row policy is
                        // built with flag 48.
                        androidx.compose.ui.j_2 toolbarModifier = SizeKt.d(SizeKt.c(modifierCompanion, 1.0F), 54);
                        r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a,
                                androidx.compose.ui.d_2.a_2.k, composer2, 48);
                        int rowKeyHash = Long.hashCode(composer2.k());
                        b2_2 rowLocals = composer2.m();
                        androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composer2, toolbarModifier);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(nodeConstructor);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, rowPolicy, setMeasurePolicy);
                        x3_2.d(composer2, rowLocals, setLocals);
                        androidx.core.view.e_2.r(rowKeyHash, composer2, setKeyHash, composer2, nodeUpdate);
                        x3_2.d(composer2, rowModifier, setModifier);
                        // The back button calls function0 directly; it is the only child of the
                        // toolbar row, which is paired with the composer2.q() that follows.
                        AsterButtonsKt.BackButton(function0, composer2, 0);
                        composer2.q();
                        // The same value 98 is passed both before and after the logo, so editing
                        // it changes both gaps together.
                        float logoSpacing = 98;
                        x2_2.a(composer2, SizeKt.d(modifierCompanion, logoSpacing));
                        Painter logo = ImageResources.painter(com.landaza.base.R.drawable.dexwallet_logo_with_text,
                                0, composer2);
                        // The value 16 is reused for the logo's side padding, the form's side
                        // padding, the form's arrangement argument and the footer's padding.
                        float horizontalPadding = 16;
                        x0_2.a(logo, null,
                                SizeKt.d(d2.h(modifierCompanion, horizontalPadding, 0.0F, 2), 56)
                                        .T0(new z0_2(androidx.compose.ui.d_2.a_2.n)),
                                null, null, 0.0F, null, composer2, 56, 120);
                        x2_2.a(composer2, SizeKt.d(modifierCompanion, logoSpacing));
                        androidx.compose.ui.j_2 formModifier = d2.h(SizeKt.c(modifierCompanion, 1.0F),
                                horizontalPadding, 0.0F, 2);
                        // The form column gets its arrangement from horizontalPadding, so the
                        // spacing between the email field and the button is also 16.
                        androidx.compose.foundation.layout.z_2 formPolicy = androidx.compose.foundation.layout.x_2.a(
                                androidx.compose.foundation.layout.f_2.g(horizontalPadding), startAlignment, composer2, 6);
                        int formKeyHash = Long.hashCode(composer2.k());
                        b2_2 formLocals = composer2.m();
                        androidx.compose.ui.j_2 formComposedModifier = ComposedModifierKt.c(composer2, formModifier);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(nodeConstructor);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, formPolicy, setMeasurePolicy);
                        x3_2.d(composer2, formLocals, setLocals);
                        androidx.core.view.e_2.r(formKeyHash, composer2, setKeyHash, composer2, nodeUpdate);
                        x3_2.d(composer2, formComposedModifier, setModifier);
                        // The same state object supplies the field's text, the change handler and
                        // the confirm action, so all three see one value.
                        n1_2<String> mutableState = emailState;
                        String emailValue = mutableState.getValue();
                        String label = StringResources.string(composer2, R.string._email);
                        String hint = StringResources.string(composer2, R.string.dex_email_input_hint);
                        androidx.compose.ui.j_2 fieldModifier = SizeKt.c(modifierCompanion, 1.0F);
                        composer2.L(1138473511);
                        boolean stateChanged = composer2.K(mutableState);
                        Object cachedOnChange = composer2.w();
                        androidx.compose.runtime.k_2.a_2.a emptyMarker = androidx.compose.runtime.k_2.a_2.a;
                        // The change handler is rebuilt only when the state object compares as
                        // changed or nothing is cached yet, keeping one handler instance across
                        // passes.
                        if (stateChanged || cachedOnChange == emptyMarker) {
                            cachedOnChange = new StateSetter(mutableState, 0);
                            composer2.p(cachedOnChange);
                        }
                        Function1 onEmailChange = (Function1) cachedOnChange;
                        composer2.F();
                        InputFieldKt.InputField(emailValue, onEmailChange, fieldModifier, label, hint, false, false,
                                false, true, 6, 7, null, null, null, null, composer2, 805306752, 54, 61920);
                        String confirmText = StringResources.string(composer2, R.string.confirm);
                        androidx.compose.ui.j_2 buttonModifier = SizeKt.c(modifierCompanion, 1.0F);
                        composer2.L(1138491444);
                        Function1<String, Unit> onConfirm = function1;
                        // The non-short-circuit | makes both comparison calls run on every pass,
                        // even when the first already reports a change.
                        boolean callbacksChanged = composer2.K(onConfirm) | composer2.K(mutableState);
                        Object cachedOnClick = composer2.w();
                        if (callbacksChanged || cachedOnClick == emptyMarker) {
                            // The confirm action holds function1 and the email state, not a copied
                            // string, so it works from the state at click time.
                            cachedOnClick = new InputCallbackAction(onConfirm, mutableState, 0);
                            composer2.p(cachedOnClick);
                        }
                        Function0 onConfirmClick = (Function0) cachedOnClick;
                        composer2.F();
                        // isValidEmail is the seventh argument; the rest are defaults and flag
                        // values.
                        PrimaryButtonKt.PrimaryButton(confirmText, onConfirmClick, buttonModifier, null, null, null,
                                isValidEmail, 0.0F, null, composer2, 384, 0, 1784);
                        // This call pairs with the form column's setup, and the final
                        // composer2.q() below pairs with the outer column's, so children added
                        // later must sit between the matching pair.
                        composer2.q();
                        x2_2.a(composer2, SizeKt.d(modifierCompanion, 38));
                        // The footer receives flag 6, which PoweredByFooter treats as a change
                        // state already supplied by the caller.
                        EmailLoginScreenKt2.PoweredByFooter(
                                d2.h(SizeKt.c(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 2), composer2, 6);
                        composer2.q();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, 48);
        }
        // A scope is returned only in some passes; when present it stores a wrapper with the same
        // two callbacks and change bits.
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new EmailLoginScreenWrapper(function0, function1, changed);
        }
    }

    /**
     * Lays out a centered row of a "protected by" caption followed by a logo image; modifier
     * applies to the row itself.
     */
    public static final void PoweredByFooter(@Nullable androidx.compose.ui.j_2 modifier,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1789547572);
        // When (changed & 6) is 0, the modifier comparison adds 4 or 2. With changed = 0 and an
        // unchanged modifier this gives 2, and 2 & 3 = 2, so the body may be skipped. With changed
        // = 6, as passed from EmailLoginScreen, 6 & 3 = 2 directly.
        if ((((changed & 6) == 0 ? (composerImpl.K(modifier) ? 4 : 2) | changed : changed) & 3) == 2
                && composerImpl.i()) {
            composerImpl.D();
        } else {
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.d, androidx.compose.ui.d_2.a_2.k,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 locals = composerImpl.Q();
            androidx.compose.ui.j_2 composedModifier = ComposedModifierKt.c(composerImpl, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeConstructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, locals, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, composedModifier, ComposeUiNode.Companion.d);
            String protectedBy = StringResources.string(composerImpl, R.string.dex_protected_by);
            // The caption uses the theme's caption1 typography and secondary text color, both read
            // from ThemeLocals.
            v0_2 captionStyle = ((AppTypography) composerImpl.M(ThemeLocals.LocalTypography)).caption1;
            x6_2.b(protectedBy, null, ((AppColors) composerImpl.M(ThemeLocals.LocalColors)).textColors.secondary, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 65530);
            // A 4-unit gap separates the caption text from the logo image.
            x2_2.a(composerImpl, SizeKt.m(androidx.compose.ui.j_2.a_2.a, 4));
            x0_2.a(ImageResources.painter(com.landaza.dexaccount.R.drawable.dex_lanvira_logo, 0, composerImpl), null,
                    null, null, null, 0.0F, null, composerImpl, 56, 124);
            composerImpl.V(true);
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            // The restart object keeps the original change bits and modifier, so a rerun receives
            // the same inputs.
            restartScope.d = new ComposableDelegate(changed, 0, modifier);
        }
    }
}
