/*
 * Emits the email confirmation-code screen inside AppTheme. A root column holds a header row with
 * a back button, then a body column with a title, a description in which the email address is
 * coloured with the brand colour, a code layout, and a resend row. A weighted spacer and a footer
 * follow. The callbacks flow straight through: onBack to the back button, onValueChange and
 * onComplete to the code layout, and onResend, wrapped in a cached DelegatingAction, to the resend
 * text's modifier. After the content, a ScreenContentLambda with the same arguments is registered
 * on the scope returned by X(), if any.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.g0_2;
import androidx.compose.ui.text.v0_2;

import com.landaza.ui.components.ButtonsKt;
import com.landaza.ui.components.VerificationCodeContent;

import theme.AppThemeAccessors;
import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmailConfirmCodeScreen {
    public static final void EmailConfirmCodeContent(@NotNull final String email, @Nullable final String code, @NotNull final Function0<Unit> onBack, @NotNull final Function1<? super String, Unit> onValueChange, @NotNull final Function1<? super String, Unit> onComplete, @NotNull final Function0<Unit> onResend, @Nullable Composer composer, final int flags) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(1054788935);
        // Each parameter adds one of two bits, depending on whether K or y reports it as changed.
        // For example, with flags 8192 and every check false, changed is 74898, so the mask test
        // matches and the skip path is possible. If K(email) is true, bit 4 replaces bit 2, 74899
        // & changed becomes 74896, and the content is emitted.
        int changed = flags | (restartComposer.K(email) ? 4 : 2) | (restartComposer.K(code) ? 32 : 16) | (restartComposer.y(onBack) ? 256 : 128) | (restartComposer.y(onValueChange) ? 2048 : 1024) | (restartComposer.y(onResend) ? 131072 : 65536);
        if ((74899 & changed) == 74898 && restartComposer.i()) {
            restartComposer.D();
        } else {
            // The whole layout lives in a lambda keyed through l_2.c and passed to AppTheme. The
            // parameters are final so this lambda can capture them.
            AppThemeKt.AppTheme(false, androidx.compose.runtime.internal.l_2.c(-1763843537, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    // The inner lambda has its own flags check: low two bits equal to 2 plus
                    // composer2.i() true means only composer2.D() runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.i()) {
                        composer2.D();
                    } else {
                        // The root modifier puts the theme's primary background colour, with
                        // k1_2.a, over SizeKt.c and then wraps the result with
                        // WindowInsetsPadding_androidKt.c.
                        androidx.compose.ui.j_2 rootModifier = WindowInsetsPadding_androidKt.c(BackgroundKt.b(SizeKt.c,
                                AppThemeAccessors.getColors((androidx.compose.runtime.k_2) composer2).background.primary, k1_2.a));
                        androidx.compose.foundation.layout.f_2.k topArrangement = androidx.compose.foundation.layout.f_2.b;
                        androidx.compose.ui.f_2.a_2 startAlignment = androidx.compose.ui.d_2.a_2.m;
                        androidx.compose.foundation.layout.z_2 rootPolicy = androidx.compose.foundation.layout.x_2.a(topArrangement,
                                startAlignment, composer2, 0);
                        // Each of the four containers (root, header, body, resend row) repeats the
                        // same steps in this order. The steps are: hash composer2.k(), read locals
                        // from m(), materialize the modifier, guard on j(), call B(), then choose
                        // C(constructor) or n() by f(). After that the measure policy, locals, key
                        // hash and modifier are applied through the ComposeUiNode setters.
                        int rootKeyHash = Long.hashCode(composer2.k());
                        b2_2 rootLocals = composer2.m();
                        androidx.compose.ui.j_2 rootMaterialized = ComposedModifierKt.c(composer2, rootModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // If composer2.j() returns null, z2_2.a() is called and then a null is
                        // thrown, which raises NullPointerException, so nothing below runs.
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        // Either branch is followed by the same setter calls. C receives the
                        // ComposeUiNode factory held in constructor, while n takes no argument.
                        if (composer2.f()) {
                            composer2.C(constructor);
                        } else {
                            composer2.n();
                        }
                        Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(composer2, rootPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
                        x3_2.d(composer2, rootLocals, setLocals);
                        // The hash is boxed because the key-hash setter is typed Function2 over
                        // Integer.
                        Integer rootKey = rootKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                        x3_2.a(composer2, rootKey, setKeyHash);
                        Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
                        x3_2.c(composer2, applyKeyHash);
                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(composer2, rootMaterialized, setModifier);
                        androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
                        // The header is a full-width row made from SizeKt.c with 1.0F and SizeKt.d
                        // with 54. Its children are vertically centred through the
                        // centerVertically alignment used for headerPolicy.
                        androidx.compose.ui.j_2 headerModifier = SizeKt.d(SizeKt.c(modifier, 1.0F), 54);
                        androidx.compose.foundation.layout.f_2.j startArrangement = androidx.compose.foundation.layout.f_2.a;
                        androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
                        r2_2 headerPolicy = p2_2.a(startArrangement, centerVertically, composer2, 48);
                        int headerKeyHash = Long.hashCode(composer2.k());
                        b2_2 headerLocals = composer2.m();
                        androidx.compose.ui.j_2 headerMaterialized = ComposedModifierKt.c(composer2, headerModifier);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(constructor);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, headerPolicy, setMeasurePolicy);
                        x3_2.d(composer2, headerLocals, setLocals);
                        // androidx.core.view.e_2.r receives the header hash together with
                        // setKeyHash and applyKeyHash. It stands where the root used the x3_2.a
                        // and x3_2.c pair; the body and resend row use the same call.
                        androidx.core.view.e_2.r(headerKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                        x3_2.d(composer2, headerMaterialized, setModifier);
                        ButtonsKt.BackButton(onBack, composer2, 0);
                        // There are four B() calls and four q() calls, paired in nesting order.
                        // This q() follows the header row's only child, the two after the resend
                        // row follow that row and then the body column, and the last follows the
                        // footer at root level. Adding or removing a container means keeping the
                        // counts equal.
                        composer2.q();
                        x2_2.a(composer2, SizeKt.d(modifier, 8));
                        androidx.compose.ui.j_2 fullWidth = SizeKt.c(modifier, 1.0F);
                        float horizontalPadding = 16;
                        // horizontalPadding (16) is passed to d2.h for the body's sides. It is
                        // also reused as the spacer size after the title and after the
                        // description, and as the footer's side value.
                        androidx.compose.ui.j_2 bodyModifier = d2.h(fullWidth, horizontalPadding, 0.0F, 2);
                        // The body column gets its arrangement from f_2.g(0) and shares
                        // startAlignment with the root.
                        androidx.compose.foundation.layout.z_2 bodyPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(0),
                                startAlignment, composer2, 6);
                        int bodyKeyHash = Long.hashCode(composer2.k());
                        b2_2 bodyLocals = composer2.m();
                        androidx.compose.ui.j_2 bodyMaterialized = ComposedModifierKt.c(composer2, bodyModifier);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(constructor);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, bodyPolicy, setMeasurePolicy);
                        x3_2.d(composer2, bodyLocals, setLocals);
                        androidx.core.view.e_2.r(bodyKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                        x3_2.d(composer2, bodyMaterialized, setModifier);
                        String title = z0.f_2.b(composer2, com.landaza.common.R.string.dex_enter_confirm_code);
                        v0_2 titleStyle = AppThemeAccessors.getTypography((androidx.compose.runtime.k_2) composer2).title;
                        x6_2.b(title, null, AppThemeAccessors.getColors((androidx.compose.runtime.k_2) composer2).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0,
                                65530);
                        x2_2.a(composer2, SizeKt.d(modifier, horizontalPadding));
                        // The email is the single format argument for the description resource, so
                        // the resulting text is expected to contain it.
                        int descriptionId = com.landaza.common.R.string.dex_enter_email_confirm_code_desc;
                        Object[] formatArgs = new Object[1];
                        String emailText = email;
                        formatArgs[0] = emailText;
                        String description = z0.f_2.a(descriptionId, formatArgs, composer2);
                        int emailStart = kotlin.text.s_2.D(description, emailText, 0, false, 6);
                        if (emailStart < 0) {
                            emailStart = 0;
                        }
                        int emailEnd = emailText.length() + emailStart;
                        // The annotated description is rebuilt between L and F on every pass.
                        // Unlike the resend action, it is not stored in or read from the composer.
                        composer2.L(923818209);
                        androidx.compose.ui.text.b_2.b_3 builder = new androidx.compose.ui.text.b_2.b_3();
                        builder.e(description.substring(0, emailStart));
                        // The style passed to builder.k carries only the brand primary colour, and
                        // its returned index is kept for the matching builder.h call.
                        int styleIndex = builder.k(new g0_2(AppThemeAccessors.getColors((androidx.compose.runtime.k_2) composer2).brand.primary, 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65534));
                        // builder.h(styleIndex) runs in finally, so it follows the email append
                        // even if that append throws, and only the email text lies between k and
                        // h.
                        try {
                            builder.e(emailText);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.h(styleIndex);
                        }
                        // When the email was not found, emailEnd equals the email length and can
                        // exceed the description length. This check stops substring from throwing
                        // in that case and also skips an empty tail.
                        if (emailEnd < description.length()) {
                            builder.e(description.substring(emailEnd));
                        }
                        androidx.compose.ui.text.b_2 annotatedDescription = builder.l();
                        composer2.F();
                        v0_2 bodyStyle = AppThemeAccessors.getTypography((androidx.compose.runtime.k_2) composer2).body;
                        x6_2.c(annotatedDescription, null, AppThemeAccessors.getColors((androidx.compose.runtime.k_2) composer2).text.primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle, composer2, 0,
                                0, 131066);
                        x2_2.a(composer2, SizeKt.d(modifier, horizontalPadding));
                        // code may be null, as its annotation allows, and onValueChange and
                        // onComplete are forwarded unchanged.
                        VerificationCodeContent.OutlineVerificationCodeLayout(3, code, true, onValueChange, onComplete, (androidx.compose.runtime.k_2) composer2, 24630, 8);
                        x2_2.a(composer2, SizeKt.d(modifier, 32));
                        androidx.compose.ui.j_2 resendRowModifier = SizeKt.c(modifier, 1.0F);
                        // The resend row reuses the header's arrangement and vertical centring,
                        // but has no fixed height, only full width.
                        r2_2 resendRowPolicy = p2_2.a(startArrangement, centerVertically, composer2, 48);
                        int resendRowKeyHash = Long.hashCode(composer2.k());
                        b2_2 resendRowLocals = composer2.m();
                        androidx.compose.ui.j_2 resendRowMaterialized = ComposedModifierKt.c(composer2, resendRowModifier);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(constructor);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, resendRowPolicy, setMeasurePolicy);
                        x3_2.d(composer2, resendRowLocals, setLocals);
                        androidx.core.view.e_2.r(resendRowKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                        x3_2.d(composer2, resendRowMaterialized, setModifier);
                        String noEmailText = z0.f_2.b(composer2, com.landaza.common.R.string.dex_didnt_get_an_email);
                        v0_2 noEmailStyle = AppThemeAccessors.getTypography((androidx.compose.runtime.k_2) composer2).caption;
                        x6_2.b(noEmailText, null, AppThemeAccessors.getColors((androidx.compose.runtime.k_2) composer2).text.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, noEmailStyle, composer2, 0, 0,
                                65530);
                        // SizeKt.m with 4 separates the caption from the resend text inside the
                        // row.
                        x2_2.a(composer2, SizeKt.m(modifier, 4));
                        String resendText = z0.f_2.b(composer2, com.landaza.common.R.string.dex_resend_code);
                        v0_2 resendStyle = AppThemeAccessors.getTypography((androidx.compose.runtime.k_2) composer2).caption;
                        long resendColor = AppThemeAccessors.getColors((androidx.compose.runtime.k_2) composer2).text.link;
                        // The resend click action is stored in the composer and rebuilt only when
                        // K(onResend) reports a change or the slot holds the Composer.Companion.a
                        // sentinel. A DelegatingAction of kind 0 simply invokes onResend.
                        composer2.L(-1352725478);
                        Function0<Unit> resendAction = onResend;
                        boolean resendChanged = composer2.K(resendAction);
                        Object remembered = composer2.w();
                        if (resendChanged || remembered == Composer.Companion.a) {
                            remembered = new DelegatingAction(resendAction, 0);
                            composer2.p(remembered);
                        }
                        Function0 onResendClick = (Function0) remembered;
                        composer2.F();
                        // The cached action goes to androidx.compose.foundation.b0_2.d with the
                        // plain modifier. The resulting modifier is the only one given to the
                        // resend text; the caption has none.
                        x6_2.b(resendText, androidx.compose.foundation.b0_2.d(15, modifier, null, onResendClick, false), resendColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, resendStyle, composer2, 0, 0, 65528);
                        composer2.q();
                        composer2.q();
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The spacer built from q1_2(1.0F, true) sits between the body column and
                        // the footer inside the root column.
                        x2_2.a(composer2, new q1_2(1.0F, true));
                        // The footer modifier chains full width, the 16 side value through d2.h,
                        // and d2.j with 24 as its fourth argument, then wraps the result with
                        // WindowInsetsPadding_androidKt.a.
                        EmailLoginScreenKt2.PoweredByFooter(WindowInsetsPadding_androidKt.a(d2.j(d2.h(SizeKt.c(modifier, 1.0F), horizontalPadding, 0.0F, 2), 0.0F, 0.0F,
                                0.0F, 24, 7)), (androidx.compose.runtime.k_2) composer2, 0);
                        composer2.q();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, 48);
        }
        // When X() returns no scope nothing is registered. Otherwise the scope's d field gets a
        // ScreenContentLambda holding every argument and the caller's original flags, not the
        // computed changed value.
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ScreenContentLambda(email, code, onBack, onValueChange, onComplete, onResend, flags);
        }
    }
}
