/*
 * Entry composable for the email code screen. EmailLoginScreen wraps its content in AsterTheme and
 * passes t3_2.a the bg1 background color, a BackButtonContent built from onClose for the top bar,
 * and an MfaCodeInputContent as the body. submitState is handed to MfaCodeInputContent as both its
 * error state and its submit state, so both roles read one object.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.t3_2;
import androidx.compose.material.t5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.ui.j_2;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;

public final class EmailLoginScreenKt {
    public static final void EmailLoginScreen(@NotNull final MutableState<Result<Boolean>> submitState, @NotNull final Function0<Unit> onClose, @NotNull final Function1<? super String, Unit> onValueChange, @Nullable Composer composer, final int i) {
        androidx.compose.runtime.m_2 current = composer.h(-1093791907);
        // Each argument adds one of two bits to i: 4 or 2 for submitState, 32 or 16 for onClose,
        // 256 or 128 for onValueChange. With all three checks false and i zero, the result is
        // 2|16|128 = 146, which passes the masked test. A true submitState check gives 4 instead,
        // so 0x02 is missing unless i already has it, and the theme block runs.
        if ((((current.K(submitState) ? 4 : 2) | i | (current.y(onClose) ? 32 : 16) | (current.y(onValueChange) ? 256 : 128)) & 0x93) == 146 && current.i()) {
            current.D();
        } else {
            AsterThemeProviders.AsterTheme(false, androidx.compose.runtime.internal.l_2.c(-255552651, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        long backgroundColor = innerComposer.M(AsterThemeProviders.colorsLocal).backgroundColors.getBg1();
                        j_2 contentModifier = WindowInsetsPadding_androidKt.d(SizeKt.c);
                        Function0<Unit> function0 = onClose;
                        ComposableLambdaImpl topBar = androidx.compose.runtime.internal.l_2.c(-1275691952, new BackButtonContent(function0), innerComposer);
                        MutableState<Result<Boolean>> mutableState = submitState;
                        // onValueChange becomes the code-change callback of MfaCodeInputContent,
                        // and the same submitState fills its second and third arguments.
                        t3_2.a(contentModifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, androidx.compose.runtime.internal.l_2.c(329951351, new MfaCodeInputContent(onValueChange, mutableState, mutableState), innerComposer), innerComposer, 384, 98298);
                    }
                    return Unit.INSTANCE;
                }
            }, current), current, 48);
        }
        // This runs after either branch. When X() yields a scope, a t5_2 holding i and the three
        // arguments is stored in its d field; when X() yields null, nothing is kept.
        k2_2 restartScope = current.X();
        if (restartScope != null) {
            restartScope.d = new t5_2(i, 2, submitState, onClose, onValueChange);
        }
    }
}
