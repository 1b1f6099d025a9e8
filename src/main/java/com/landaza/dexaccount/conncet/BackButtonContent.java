/*
 * Renders a top-bar row that holds one close control. invoke either skips all work or emits one
 * layout node, sized from fraction 1.0 and height 56, and places the shared close-button content
 * inside it with onDismiss as its action. The callback is fixed when the object is built, so each
 * instance dismisses through the same function.
 */
package com.landaza.dexaccount.conncet;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.m1_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2 {
    /**
     * Stored unchanged and passed straight to m1_2.a as the action of the close control inside the
     * row.
     */
    public final Function0<Unit> onDismiss;

    public BackButtonContent(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // obj2 is the change mask. The row is left out only when its low two bits equal 2 and
        // composer.i() also holds. For example, a mask of 6 gives 6 & 3 = 2, while 4 gives 0 and
        // always builds the row.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2 boxModifier = SizeKt.d(SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F), 56);
            n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.f, false);
            int compositeKeyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Emission requires composer.j() to be non-null. Otherwise z2_2.a() runs and the
            // following throw null ends the call before any node is started.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            // The close-button content is a static lambda shared by every instance, so only
            // onDismiss differs between them.
            ComposableLambdaImpl composableLambdaImpl = CloseButtonComposables.closeButtonLambda;
            m1_2.a(this.onDismiss, null, false, composableLambdaImpl, composer, 24576, 14);
            // Pairs with composer.B() above and closes the row node only after the close-button
            // content has been emitted inside it.
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
