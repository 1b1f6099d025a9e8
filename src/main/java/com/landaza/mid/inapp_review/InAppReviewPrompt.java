/*
 * Builds the in-app review prompt as a Compose content lambda: a full-width column on the bg1
 * background holding a header box with a close button, a 120-unit illustration, a title and a
 * padded row of two buttons. Each of the three stored callbacks is wired to exactly one control:
 * onDismiss to the close button, onFeedback to the feedback button and onLoveIt to the love-it
 * button. Colours and typography are read from the composer through AsterThemeLocals on each
 * build. The callbacks are passed straight through without being cached in the composer.
 */
package com.landaza.mid.inapp_review;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.m1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.theme3.AsterColorScheme;
import theme.AsterThemeLocals;
import app.typography.AsterTypography;

/**
 * Holds only the three callbacks and no state, so what is drawn depends on the theme locals and
 * resources rather than on any field.
 */
public final class InAppReviewPrompt implements Function2 {
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $onFeedback;
    public final Function0<Unit> $onLoveIt;

    /**
     * All three parameters share the type Function0<Unit>, so passing them in a different order
     * still compiles but wires the wrong button.
     */
    public InAppReviewPrompt(Function0<Unit> onDismiss, Function0<Unit> onFeedback, Function0<Unit> onLoveIt) {
        this.$onDismiss = onDismiss;
        this.$onFeedback = onFeedback;
        this.$onLoveIt = onLoveIt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Same short branch as the feedback content: low flag bits equal to 2 with composer.i()
        // true lead only to composer.D() and no nodes.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            Modifier.a_2 modifier = Modifier.a_2.a;
            Modifier fillWidth = SizeKt.c(modifier, 1.0F);
            p0_2 localColors = AsterThemeLocals.localColors;
            // The colour scheme comes from composer.M with localColors and is cast to
            // AsterColorScheme; localColors is kept in a variable and reused for the title colour.
            Modifier rootModifier = BackgroundKt.b(fillWidth, ((AsterColorScheme) composer.M(localColors)).backgroundColors.getBg1(), k1_2.a);
            z_2 rootPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.n, composer, 0x30);
            int rootKeyHash = Long.hashCode(composer.k());
            b2_2 rootLocalMap = composer.m();
            Modifier rootMaterialized = ComposedModifierKt.c(composer, rootModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            // Node blocks follow the same order as in the feedback content: guard, composer.B(),
            // create or reuse, the setters, children, then one composer.q().
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(createNode);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, rootLocalMap, setLocalMap);
            Integer rootKeyHashBoxed = rootKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, rootKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
            x3_2.c(composer, onAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, rootMaterialized, setModifier);
            // Header box holding the close button
            Modifier headerModifier = SizeKt.d(SizeKt.c(modifier, 1.0F), 52);
            n0_2 headerPolicy = m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int headerKeyHash = Long.hashCode(composer.k());
            b2_2 headerLocalMap = composer.m();
            Modifier headerMaterialized = ComposedModifierKt.c(composer, headerModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(createNode);
            } else {
                composer.n();
            }
            x3_2.d(composer, headerPolicy, setMeasurePolicy);
            x3_2.d(composer, headerLocalMap, setLocalMap);
            androidx.core.view.e_2.r(headerKeyHash, composer, setKeyHash, composer, onAttach);
            x3_2.d(composer, headerMaterialized, setModifier);
            Modifier closeModifier = BoxScopeInstance.a.h(modifier, androidx.compose.ui.d_2.a_2.f);
            ComposableLambdaImpl closeIcon = ReviewCloseComposables.closeButtonLambda;
            // onDismiss is handed to the button directly on each build, with no composer caching.
            m1_2.a(this.$onDismiss, closeModifier, false, closeIcon, composer, 24576, 12);
            // Closes the header box, so the image, the title and the button row are its siblings
            // in the root column.
            composer.q();
            // The illustration comes from the base module's resources, while the strings below
            // come from this package's R.
            x0_2.a(z0.d_2.a(com.landaza.base.R.drawable.icon_illustration_general_rateapp, 0, composer), null, SizeKt.j(modifier, 120), null, null,
                    0.0F, null, composer, 440, 120);
            x2_2.a(composer, SizeKt.d(modifier, 24));
            String title = z0.f_2.b(composer, R.string.in_app_review_title);
            long titleColor = ((AsterColorScheme) composer.M(localColors)).textColors.getPrimary();
            v0_2 titleStyle = composer.M(AsterThemeLocals.localTypography).subtitle4;
            x6_2.b(title, null, titleColor, 0L, null, 0L, new i1.g_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018);
            x2_2.a(composer, SizeKt.d(modifier, 36));
            // Button row: feedback and "love it"
            Modifier buttonRowModifier = d2.h(SizeKt.c(modifier, 1.0F), 16, 0.0F, 2);
            r2_2 buttonRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, androidx.compose.ui.d_2.a_2.j, composer, 0);
            int buttonRowKeyHash = Long.hashCode(composer.k());
            b2_2 buttonRowLocalMap = composer.m();
            Modifier buttonRowMaterialized = ComposedModifierKt.c(composer, buttonRowModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(createNode);
            } else {
                composer.n();
            }
            x3_2.d(composer, buttonRowPolicy, setMeasurePolicy);
            x3_2.d(composer, buttonRowLocalMap, setLocalMap);
            androidx.core.view.e_2.r(buttonRowKeyHash, composer, setKeyHash, composer, onAttach);
            x3_2.d(composer, buttonRowMaterialized, setModifier);
            AsterButtonType feedbackType = AsterButtonType.Third;
            String feedback = z0.f_2.b(composer, R.string.in_app_review_feedback);
            // The guard cannot fire and the ternary keeps 1.0F, so both buttons get weight 1.0;
            // the local weight used for the second button holds the same 1.0F.
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            q1_2 feedbackWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The feedback button uses the Third type, the love-it button passes null in that
            // slot, and both pass false in the boolean slot.
            AsterButtonKt.AsterButton(feedback, this.$onFeedback, feedbackWeight, feedbackType, null, null, false, 0.0F, null, composer, 0xC00, 0, 0x7F0);
            x2_2.a(composer, SizeKt.m(modifier, 8));
            String loveIt = z0.f_2.b(composer, R.string.in_app_review_love_it);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            q1_2 loveItWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            AsterButtonKt.AsterButton(loveIt, this.$onLoveIt, loveItWeight, null, null, null, false, 0.0F, null, composer, 0, 0, 0x7F8);
            // Closes the button row, so the 32-unit gap after it and the final composer.q() belong
            // to the root column.
            composer.q();
            x2_2.a(composer, SizeKt.d(modifier, 32));
            composer.q();
        }

        return Unit.INSTANCE;
    }
}
