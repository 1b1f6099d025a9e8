/*
 * Body of the MFA code screen. Invoked with a layout scope, a Composer and a flag int, it builds
 * one layout node holding, in order, a security illustration, a title, a hint with its code label
 * styled in the primary color, and OutlineVerificationCodeLayout. The error text for that layout
 * comes from the failure held in errorState, and a NonceResultHandler over submitState and
 * errorState is reused across calls. EmailLoginScreen passes the same state object as both
 * errorState and submitState.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.j_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.ui.components.VerificationCodeContent;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

public final class MfaCodeInputContent implements kotlin.jvm.functions.Function3 {
    /**
     * Passed straight to OutlineVerificationCodeLayout; this class never calls it itself.
     */
    public final Function1<String, Unit> onCodeChange;
    /**
     * Read on every build for its failure message; a null or successful Result yields no error
     * text.
     */
    public final MutableState<Result<Boolean>> errorState;
    public final MutableState<Result<Boolean>> submitState;

    public MfaCodeInputContent(Function1<? super String, Unit> onCodeChange, MutableState<Result<Boolean>> errorState, MutableState<Result<Boolean>> submitState) {
        this.onCodeChange = (Function1<String, Unit>) onCodeChange;
        this.errorState = errorState;
        this.submitState = submitState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        g2_2 scope = (g2_2) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        // If the flag has neither bit of 6 set, the scope check adds 4 or 2, and the masked result
        // must equal 18. For example, flag 16 with a false scope check gives 16|2 = 18, so with
        // composer.i() true only D() runs, while flag 0 gives 2 and the layout is built.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            j_2 insetModifier = d2.e(SizeKt.c, scope);
            j_2 modifier = d2.h(insetModifier, 16, 0.0f, 2);

            androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            j_2 materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            androidx.compose.runtime.c applier = composer.j();
            // A null applier leads to z2_2.a() and then throw null, a NullPointerException, before
            // any node is made.
            if (applier == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // The x3_2 calls below pair the measure policy, local map, key hash and materialized
            // modifier with ComposeUiNode.Companion members. All children are emitted before the
            // closing q().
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

            Painter iconPainter = z0.d_2.a(com.landaza.base.R.drawable.icon_illustration_general_security, 0, composer);
            j_2.a_2 companion = j_2.a_2.a;
            j_2 iconSized = SizeKt.j(companion, 120);
            j_2 iconModifier = iconSized.T0(new z0_2(androidx.compose.ui.d_2.a_2.n));
            x0_2.a(iconPainter, null, iconModifier, null, null, 0.0f, null, composer, 56, 120);

            // Gaps of 24, 8 and 40 from x2_2.a separate the illustration, title, hint and code
            // layout, in that order.
            x2_2.a(composer, SizeKt.d(companion, 24));
            String titleText = z0.f_2.b(composer, com.landaza.common.R.string.mfa_input_code_title);
            p0_2 textStyleLocal = AsterThemeProviders.typographyLocal;
            v0_2 textStyle = ((AsterTypography) composer.M(textStyleLocal)).subtitle1;
            p0_2 colorLocal = AsterThemeProviders.colorsLocal;
            long textColor = ((AsterColorScheme) composer.M(colorLocal)).textColors.getPrimary();
            x6_2.b(titleText, SizeKt.c(companion, 1.0f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
            x2_2.a(composer, SizeKt.d(companion, 8));
            // The L/F pair encloses the hint build: the templated string is filled with codeLabel,
            // appended whole, and then highlightStyle.a is applied over startIndex to endIndex.
            composer.L(-89578579);
            androidx.compose.ui.text.b_2.b_3 annotatedTextBuilder = new androidx.compose.ui.text.b_2.b_3();
            String codeLabel = z0.f_2.b(composer, com.landaza.common.R.string.mfa_6_digit_code);
            String bodyText = z0.f_2.a(com.landaza.common.R.string.mfa_input_code_hint_templated, new Object[]{codeLabel}, composer);
            annotatedTextBuilder.e(bodyText);
            int startIndex = kotlin.text.s_2.D(bodyText, codeLabel, 0, false, 6);
            // A 12-character label at index 30 gives the range 30 to 42, which covers exactly the
            // inserted label.
            int endIndex = codeLabel.length() + startIndex;
            // Highlight the code label inside the hint with the primary color
            v0_2 highlightStyle = v0_2.a(((AsterTypography) composer.M(textStyleLocal)).body1, ((AsterColorScheme) composer.M(colorLocal)).primaryColors.getPrimary(), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            annotatedTextBuilder.c(highlightStyle.a, startIndex, endIndex);
            annotatedTextBuilder.l();
            androidx.compose.ui.text.b_2 annotatedText = annotatedTextBuilder.l();
            composer.F();
            v0_2 body1Style = ((AsterTypography) composer.M(textStyleLocal)).body1;
            long secondaryTextColor = ((AsterColorScheme) composer.M(colorLocal)).textColors.getSecondary();
            x6_2.c(annotatedText, SizeKt.c(companion, 1.0f), secondaryTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, body1Style, composer, 48, 0, 131064);

            x2_2.a(composer, SizeKt.d(companion, 40));

            Result<Boolean> errorResult = errorState.getValue();
            // exceptionOrNull gives null for a success, so errorText is non-null only when
            // errorState holds a failure with a non-null localized message.
            Throwable error = errorResult != null ? kotlin.ResultImpls.exceptionOrNull_impl(kotlin.ResultImpls.unbox_impl(errorResult)) : null;
            String errorText = error != null ? error.getLocalizedMessage() : null;

            composer.L(-89531991);
            // A new handler is built and given to p() only when either state's K check is true or
            // w() returns Composer.a_2.a. Otherwise the earlier object from w() is passed on.
            boolean changed = composer.K(errorState) | composer.K(submitState);
            Object codeChangeLambda = composer.w();
            if (changed || codeChangeLambda == Composer.a_2.a) {
                Function1 codeChangeCallback = new NonceResultHandler(1, submitState, errorState);
                composer.p(codeChangeCallback);
                codeChangeLambda = codeChangeCallback;
            }
            composer.F();

            // errorText may be null here. The stored onCodeChange goes in unchanged, and the
            // second callback is the handler chosen above.
            VerificationCodeContent.OutlineVerificationCodeLayout(3, errorText, false, this.onCodeChange, (Function1) codeChangeLambda, (androidx.compose.runtime.k_2) composer, 54, 24);
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
