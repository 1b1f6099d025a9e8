/*
 * Composable body for the email login top bar. When invoked with a Composer and a flag int, it
 * either takes the composer.D() path or builds one layout node. That node uses a modifier on
 * j_2.a_2.a, a measure policy from m_2.d, the local map and a key hash, and holds an m1_2.a
 * element wired to onBackClick that shows the BackIconHolder chevron lambda. EmailLoginScreen
 * creates this with its onClose, so a click here reaches the screen's close handler.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.m1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2 {
    /**
     * Handed unchanged to m1_2.a; it is the only per-instance state.
     */
    public final Function0<Unit> onBackClick;

    public BackButtonContent(Function0<Unit> onBackClick) {
        this.onBackClick = onBackClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the flag are tested. A value of 2 together with composer.i()
        // returning true leads to D() alone and nothing below is emitted; for example, flag 6
        // gives 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            j_2.a_2 companion = j_2.a_2.a;
            j_2 boxModifier = SizeKt.d(SizeKt.c(companion, 1.0f), 56);
            n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.d, false);
            int compositeKeyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            j_2 materialized = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // With no j() result, z2_2.a() runs, and should it return, throw null raises a
            // NullPointerException, so the node is never built.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            // composer.f() picks between creating the node from factory and calling n(). The x3_2
            // calls then pair each prepared value with a ComposeUiNode.Companion member.
            composer.B();
            if (composer.f()) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            // The child uses the same alignment value as the measure policy and is emitted before
            // q(), so it falls between B() and q().
            j_2 iconModifier = BoxScopeInstance.a.h(companion, androidx.compose.ui.d_2.a_2.d);
            ComposableLambdaImpl chevron = BackIconHolder.lambda$chevronLambda$1;
            m1_2.a(this.onBackClick, iconModifier, false, chevron, composer, 24576, 12);
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
