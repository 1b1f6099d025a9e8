/*
 * Emits one row node, sets its measure policy, composition locals, hash and materialized modifier,
 * and then fills it with a Checkbox, a spacer and the caption. The spacer is built by SizeKt.m
 * with 16, and the caption's colour and typography come from ThemeLocals. The checked state is
 * both read for the box's value and captured in the remembered setter.
 */
package com.landaza.futures.position.dialog;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.text.contextmenu.internal.StateValueSetter;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.ui.components.Checkbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import colors.AppColorScheme;
import resources.StringResources;
import theme.ThemeLocals;
import typography.AppTypography;

/**
 * Row with a checkbox and the "not show confirm" caption. The box shows the current value of
 * checked, and the StateValueSetter handed to it is built with that same state.
 */
public final class NoShowConfirmContent implements Function2 {
    /**
     * Read on each pass for the box's value and passed to the remembered StateValueSetter, so the
     * display and the setter share one state object.
     */
    public final MutableState<Boolean> checked;

    public NoShowConfirmContent(MutableState<Boolean> checked) {
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changedArg equal 2 (for example 6 & 3 = 2) and composer.i()
        // returns true, only composer.D() runs and no row is emitted; values such as 1 or 3 go to
        // the else branch.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier rowModifier = SizeKt.c(companion, 1.0f);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, androidx.compose.ui.d_2.a_2.k, composer, 48);
            // This hash of composer.k() is written onto the node below, together with the measure
            // policy and the locals map read on the next line.
            int hashCode = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier fillWidth = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A null result from composer.j() ends in z2_2.a() followed by throw null, so the node
            // setup below runs only when j() returns a value.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // composer.f() chooses between creating the node through nodeFactory and calling
            // composer.n(); both paths lead to the same property writes.
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            // These writes follow B() and the create-or-reuse step and come before any child, so
            // the row is configured before the Checkbox and caption are emitted into it.
            x3_2.d(composer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, fillWidth, ComposeUiNode.Companion.d);
            MutableState<Boolean> mutableState = this.checked;
            // The value is read once per pass, and the Checkbox receives this snapshot.
            boolean booleanValue = mutableState.getValue().booleanValue();
            // L and the F below bracket the remember block on every path. StateValueSetter is made only while
            // w() returns Composer.Companion.a, so later passes reuse the stored instance.
            composer.L(4575615);
            Object remembered = composer.w();
            if (remembered == Composer.Companion.a) {
                remembered = new StateValueSetter(mutableState, 2);
                composer.p(remembered);
            }
            composer.F();
            Checkbox.Checkbox(booleanValue, (Function1) remembered, null, false, (androidx.compose.runtime.k_2) composer, 48, 12);
            x2_2.a(composer, SizeKt.m(companion, 16));
            // The caption colour is textColors.secondary and its style is caption1, both looked up
            // through composer.M, so a theme change reaches this text without any change to the
            // class.
            x6_2.b(StringResources.getString(composer, com.landaza.common.R.string.future_reverse_not_show_confirm_text), null, ((AppColorScheme) composer.M(ThemeLocals.colorsLocal)).textColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.M(ThemeLocals.typographyLocal)).caption1, composer, 0, 0, 65530);
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
