/*
 * Builds the position dialog body inside the padding it receives, laying out a full-width
 * container in this order: the position header when a FuturePosition exists, the header order
 * summary, and an inner container with ReverseTitle between two dividers. After these come the
 * body summary, the reverse tips, the not-show-confirm row and a full-width confirm button. The
 * checked state feeds both NoShowConfirmContent and the InputCallbackAction behind the button, so
 * the checkbox and the confirm action use one MutableState.
 */
package com.landaza.futures.position.dialog;

import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.dexaccount.emaillogin.InputCallbackAction;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.ui.components.button.AppButtonKt;

import functions.TriFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import resources.StringResources;

public final class PositionDialogContent implements TriFunction {
    /**
     * May be null; the header and the spacer that follows it are then left out.
     */
    public final FuturePosition position;
    public final FuturePositionCardData headerContent;
    public final FuturePositionCardData bodyContent;
    /**
     * Given to InputCallbackAction together with checked; a different function instance causes the
     * button action to be rebuilt.
     */
    public final Function1<Boolean, Unit> onCheckedChange;
    /**
     * Read through getValue() only when position is non-null, as the amount passed to
     * PositionHeader.
     */
    public final t3_2<String> amountText;
    /**
     * labelColor and valueColor colour the two dividers around ReverseTitle and are also passed
     * into ReverseTitle.
     */
    public final long labelColor;
    public final long valueColor;
    public final MutableState<Boolean> checked;

    public PositionDialogContent(FuturePosition position,
                                 FuturePositionCardData headerContent,
                                 FuturePositionCardData bodyContent,
                                 Function1<? super Boolean, Unit> onCheckedChange,
                                 t3_2<String> amountText,
                                 long labelColor,
                                 long valueColor,
                                 MutableState<Boolean> checked) {
        this.position = position;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        // The cast only drops the wildcard; the same function object is stored.
        this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
        this.amountText = amountText;
        this.labelColor = labelColor;
        this.valueColor = valueColor;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        g2_2 innerPadding = (g2_2) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller left the padding bits (changed & 6) at 0, the padding is checked with
        // composer.K and 4 or 2 is OR-ed in; masking with 19 keeps those low bits and bit 16.
        // Example: changed = 0 with K false gives 2 & 19 = 2.
        int paddingChanged = changed & 6;
        int dirty = (paddingChanged == 0 ? changed | (composer.K(innerPadding) ? 4 : 2) : changed) & 19;
        // Only a dirty value of exactly 18 with composer.i() true skips to composer.D(). For
        // example, changed = 16 with K false gives 18, while K true gives 20 & 19 = 16, which is
        // emitted.
        if (dirty != 18 || !composer.i()) {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier columnModifier = c2_2.b(SizeKt.c(d2.e(companion, innerPadding), 1.0f), c2_2.a(composer), true);
            androidx.compose.foundation.layout.f_2.k arrangement = androidx.compose.foundation.layout.f_2.b;
            z_2 policy = x_2.a(arrangement, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier materialized = ComposedModifierKt.c(composer, columnModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // The same null check on composer.j() guards each of the two nodes this method
            // creates.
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
            x3_2.d(composer, policy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            x2_2.a(composer, SizeKt.d(companion, 16));
            // L(-689056797) and F() surround the optional header and both run whether position is
            // null or not.
            composer.L(-689056797);
            FuturePosition futurePosition = this.position;
            if (futurePosition != null) {
                PositionDialogKt.PositionHeader(futurePosition, this.amountText.getValue(), composer, 0);
                x2_2.a(composer, SizeKt.d(companion, 16));
            }
            composer.F();
            PositionDialogKt.OrderSummary(this.headerContent, true, composer, 48);
            Modifier innerModifier = SizeKt.c(companion, 1.0f);
            // The inner container receives exactly three children in order: a divider in
            // labelColor, ReverseTitle, and a divider in valueColor, each divider called with 16.
            z_2 policy2 = x_2.a(arrangement, androidx.compose.ui.d_2.a_2.n, composer, 48);
            int hashCode2 = Long.hashCode(composer.k());
            b2_2 localMap2 = composer.m();
            Modifier materialized2 = ComposedModifierKt.c(composer, innerModifier);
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
            x3_2.d(composer, policy2, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap2, ComposeUiNode.Companion.e);
            // This single call takes the place of the x3_2.a and x3_2.c pair used for the outer
            // node, receiving hashCode2 and the g and h companions.
            androidx.core.view.e_2.r(hashCode2, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized2, ComposeUiNode.Companion.d);
            PositionDialogKt.VerticalDivider(16, this.labelColor, composer, 6);
            PositionDialogKt.ReverseTitle(this.labelColor, this.valueColor, composer, 0);
            PositionDialogKt.VerticalDivider(16, this.valueColor, composer, 6);
            composer.q();
            PositionDialogKt.OrderSummary(this.bodyContent, false, composer, 48);
            x2_2.a(composer, SizeKt.d(companion, 16));
            PositionDialogKt.ReverseTips(composer, 0);
            x2_2.a(composer, SizeKt.d(companion, 16));
            MutableState<Boolean> mutableState = this.checked;
            // The checkbox row is built around the same checked state that the confirm action
            // below captures.
            a0_2.a(p1_2.a.a(Boolean.FALSE), androidx.compose.runtime.internal.l_2.c(-1680462568, new NoShowConfirmContent(mutableState), composer), composer, 56);
            x2_2.a(composer, SizeKt.d(companion, 24));
            String confirmText = StringResources.getString(composer, com.landaza.common.R.string.confirm);
            composer.L(-688993465);
            Function1<Boolean, Unit> function1 = this.onCheckedChange;
            // The action is rebuilt when composer.K reports onCheckedChange as changed or when
            // nothing is stored yet; otherwise the stored InputCallbackAction is reused.
            boolean callbackChanged = composer.K(function1);
            Object remembered = composer.w();
            if (callbackChanged || remembered == Composer.Companion.a) {
                remembered = new InputCallbackAction(function1, mutableState, 1);
                composer.p(remembered);
            }
            composer.F();
            AppButtonKt.AppButton(confirmText, (Function0) remembered, SizeKt.c(companion, 1.0f), null, null, null, false, 0.0f, null, composer, 384, 0, 2040);
            x2_2.a(composer, SizeKt.d(companion, 12));
            composer.q();
            return Unit.INSTANCE;
        }
        // Skip path: nothing is emitted, and composer.D() is the only call.
        composer.D();
        return Unit.INSTANCE;
    }
}
