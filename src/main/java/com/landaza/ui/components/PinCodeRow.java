/*
 * Renders a six-cell code row. a() first passes content, wrapped in a ColumnContentLambda, to
 * a0_2.a together with an o1_2 built from one colour. It then opens a layout node whose measure
 * policy p2_2.a builds from f_2.g(12) and Alignment.Companion.j, and emits one DigitBox per
 * position. The code string and both state holders are read inside the loop for every cell.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.text.selection.o1_2;
import androidx.compose.foundation.text.selection.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class PinCodeRow implements z.g_2 {
    /**
     * The typed characters. Its length decides which cell is current and which cells show a
     * character.
     */
    public final String $this_PinCodeRow;
    public final t3_2<Boolean> $focusedState;
    public final t3_2<Boolean> $errorState;

    public PinCodeRow(String code, t3_2 focusedState, t3_2 errorState) {
        this.$this_PinCodeRow = code;
        this.$focusedState = focusedState;
        this.$errorState = errorState;
    }

    @Override
    public final void a(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.L(-1642859823);
        long selectionColor;
        // The chained assignment passes h0_2.f as both arguments of o1_2.
        androidx.compose.runtime.a0_2.a(p1_2.a.a(new o1_2(selectionColor = androidx.compose.ui.graphics.h0_2.f, selectionColor)),
                androidx.compose.runtime.internal.l_2.c(-1197001199, new ColumnContentLambda(content), composer), composer, 56);
        r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(12), Alignment.Companion.j, composer, 6);
        int hashCode = Long.hashCode(composer.k());
        b2_2 localMap = composer.m();
        Modifier modifier = ComposedModifierKt.c(composer, Modifier.Companion.a);
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
        // As in ColumnContentLambda, a null j() leads to z2_2.a() and throw null before B() runs.
        if(composer.j() == null) {
            z2_2.a();
            throw null;
        }

        composer.B();
        if(composer.f()) {
            composer.C(constructor);
        }
        else {
            composer.n();
        }

        x3_2.d(composer, rowPolicy, ComposeUiNode.Companion.f);
        x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
        x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
        x3_2.c(composer, ComposeUiNode.Companion.h);
        x3_2.d(composer, modifier, ComposeUiNode.Companion.d);
        composer.L(1106061628);
        // One cell per digit; the cell at the typed length is the current one.
        for(int index = 0; index < 6; ++index) {
            String code = this.$this_PinCodeRow;
            boolean isCurrent = code.length() == index;
            char symbol = index >= 0 && index < code.length() ? code.charAt(index) : ' ';
            boolean isFocused = this.$focusedState.getValue().booleanValue();
            boolean hasError = this.$errorState.getValue().booleanValue();
            // The fourth DigitBox argument here is the error state, and the changed value is the
            // constant 6.
            VerificationCodeContent.DigitBox(symbol, isCurrent, isFocused, hasError, (androidx.compose.runtime.k_2) composer, 6);
        }

        // The closing calls mirror the opening ones in reverse. This F follows the L opened before
        // the loop, q follows B, and the last F follows the L opened on entry. Keep this order
        // when adding calls.
        composer.F();
        composer.q();
        composer.F();
    }
}
