/*
 * Emits one childless layout node by driving the Composer step by step rather than through a
 * higher-level layout call. Its single INSTANCE is wrapped by MfaIconComposables.boxLambda.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MfaFillBoxLambda implements Function2 {
    public static final MfaFillBoxLambda INSTANCE = new MfaFillBoxLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final Unit invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // empty full-width box, 56 high
            Modifier modifier = SizeKt.d(SizeKt.c(Modifier.Companion.a, 1.0f), 56);
            n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.d, false);
            // Long.hashCode XORs the high and low 32 bits, so a k() of 5 gives 5, and 0x100000002
            // gives 3.
            int hashCode = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier composedModifier = ComposedModifierKt.c(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // When composer.j() returns null, z2_2.a() runs and the method then throws a
            // NullPointerException, so no node work starts.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // composer.f() decides whether the ComposeUiNode factory goes to C or n() is called
            // instead; the same five writes follow either way.
            if (composer.f()) {
                composer.C(factory);
            } else {
                composer.n();
            }
            // Every value written here is computed before composer.B(), and the writes all sit
            // between B() and composer.q(); new writes belong inside that span.
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, composedModifier, ComposeUiNode.Companion.d);
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
