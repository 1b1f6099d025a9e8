/*
 * Wraps a composable content lambda in one layout node. On invoke it either calls only D(), or it
 * builds a node and then invokes the wrapped content inside it. The node's modifier carries a draw
 * block that is created once and reused on later calls, and its measure policy comes from
 * foundation.layout.m_2.d. PinCodeRow creates one of these around its content and passes it
 * through l_2.c.
 */
package com.landaza.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColumnContentLambda implements Function2 {
    /**
     * Invoked once on each invoke that does not take the D() branch, with a changed value of 0,
     * after all the node's properties are set.
     */
    public final ComposableLambdaImpl $content;

    public ColumnContentLambda(ComposableLambdaImpl content) {
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits of changedArg are tested. A value of 2, or 6 since 6 & 3 is 2,
        // together with i() returning true runs nothing but D(), and $content is not invoked.
        // Values of 0, 1 or 3 always run the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(1106055391);
            // The j1_2(27) draw block is created only when w() returns Composer.Companion.a, and
            // it is then passed to p(). Later invocations reuse that same instance.
            Object remembered = composer.w();
            if (remembered == Composer.Companion.a) {
                remembered = new androidx.compose.animation.core.j1_2(27);
                composer.p(remembered);
            }
            Function1 drawBlock = (Function1) remembered;
            composer.F();
            // Box that draws around the wrapped content.
            Modifier modifier = androidx.compose.ui.draw.m_2.c(Modifier.Companion.a, drawBlock);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.m_2.d(Alignment.Companion.a,
                    false);
            // Long.hashCode XORs the two 32-bit halves of k() into an int, so 0x1_00000002 becomes
            // 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If j() returns null, z2_2.a() runs, and if it returns, throw null raises a
            // NullPointerException, so nothing below executes.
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
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            Integer zero = 0;
            // $content runs after all five x3_2 calls and before q(), which comes after the
            // earlier B() call.
            this.$content.invoke(composer, zero);
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
