/*
 * Builds the feedback screen of the in-app review flow as a Compose content lambda. It is a
 * full-width column on the bg1 background holding a header box with a close button, then a padded
 * column with a title, a tips paragraph and a required label. The padded column continues with an
 * input, an optional limit error and a two-button row. The tips paragraph carries a range tagged
 * DISCORD whose listener is a DiscordInviteAction. The three MutableState fields are the shared
 * state: feedbackText feeds the input and goes, with showLimitError, to the value-change object,
 * and with submitState and onSubmit to the submit click object. Both the close icon and the
 * not-now button call the same onNotNow.
 */
package com.landaza.mid.inapp_review;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.input.internal.selection.CaseDispatchTask;
import androidx.compose.material.b6_2;
import androidx.compose.material.m0_2;
import androidx.compose.material.m1_2;
import androidx.compose.material.v2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.g0_2;
import androidx.compose.ui.text.o0_2;
import androidx.compose.ui.text.v0_2;

import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.s_2;

import app.theme2.AsterThemeAccessors;

/**
 * Holds the callbacks, Context and states captured for the lambda; every field is final and set
 * only in the constructor, so each invocation of one instance works with the same objects even
 * when the states' values change.
 */
public final class InAppReviewFeedbackContent implements Function2 {
    public final Function0<Unit> $onNotNow;
    /**
     * Read on every build for the input's displayed text, and captured by both the value-change
     * object and the submit click object.
     */
    public final MutableState<String> $feedbackText;
    /**
     * Read on each build to decide whether the limit error text is emitted; it is also captured by
     * the value-change object, which is never rebuilt afterwards.
     */
    public final MutableState<Boolean> $showLimitError;
    public final Function2<String, String, Unit> $onSubmit;
    /**
     * Not read in this class; it is only handed on to the submit click object.
     */
    public final MutableState<String> $submitState;
    /**
     * Checked against the composer on each build so that the link listener is recreated when a
     * different Context is passed in.
     */
    public final Context $context;

    /**
     * Argument order is onNotNow, context, feedbackText, showLimitError, onSubmit, submitState,
     * which differs from the field order; the parameters are raw types, so swapping the two
     * MutableState arguments still compiles but feeds the wrong state.
     */
    public InAppReviewFeedbackContent(Function0 onNotNow, Context context, MutableState feedbackText, MutableState showLimitError, Function2 onSubmit, MutableState submitState) {
        this.$onNotNow = onNotNow;
        this.$context = context;
        this.$feedbackText = feedbackText;
        this.$showLimitError = showLimitError;
        this.$onSubmit = onSubmit;
        this.$submitState = submitState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The short branch is taken only when the low two bits of the flags equal 2 and
        // composer.i() returns true; it then calls composer.D() and emits no nodes. For example
        // flags 6 give 6 & 3 = 2, while flags 1 give 1 and build everything.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // This one modifier instance is the starting point for every child modifier built
            // below.
            Modifier.a_2 modifier = Modifier.a_2.a;
            Modifier rootModifier = SizeKt.f(BackgroundKt.b(SizeKt.c(modifier, 1.0F), AsterThemeAccessors.colors(composer).backgroundColors.getBg1(), k1_2.a), 0.0F,
                    600, 1);
            androidx.compose.foundation.layout.f_2.k verticalArrangement = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.m;
            z_2 rootPolicy = x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int rootKeyHash = Long.hashCode(composer.k());
            b2_2 rootLocalMap = composer.m();
            Modifier rootMaterialized = ComposedModifierKt.c(composer, rootModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            // Every node block keeps the same order: this guard, composer.B(), then C(createNode)
            // when composer.f() is true or n() otherwise, then the policy, local map, key hash,
            // attach and modifier setters, then the children, then one composer.q().
            if (composer.j() == null) {
                // When composer.j() is null, z2_2.a() runs and the branch ends in a throw, so no
                // node is opened.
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
            // For the root, the key hash goes through x3_2.a and the attach callback through
            // x3_2.c; the later nodes hand both to androidx.core.view.e_2.r in a single call.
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
            ComposableLambdaImpl closeIcon = FeedbackComposables.closeButtonLambda;
            Function0<Unit> onNotNow = this.$onNotNow;
            // The close icon calls onNotNow, the same callback the not-now button receives, so
            // both exits run the same code.
            m1_2.a(onNotNow, closeModifier, false, closeIcon, composer, 24576, 12);
            // Closes the header box, which makes the content column built next its sibling inside
            // the root column.
            composer.q();
            // Scrollable content column
            Modifier contentModifier = d2.h(c2_2.b(SizeKt.c(modifier, 1.0F), c2_2.a(composer), true), 16, 0.0F, 2);
            z_2 contentPolicy = x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.k());
            b2_2 contentLocalMap = composer.m();
            Modifier contentMaterialized = ComposedModifierKt.c(composer, contentModifier);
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
            x3_2.d(composer, contentPolicy, setMeasurePolicy);
            x3_2.d(composer, contentLocalMap, setLocalMap);
            androidx.core.view.e_2.r(contentKeyHash, composer, setKeyHash, composer, onAttach);
            x3_2.d(composer, contentMaterialized, setModifier);
            String title = z0.f_2.b(composer, com.landaza.common.R.string.in_app_review_feedback_title);
            long titleColor = AsterThemeAccessors.colors(composer).textColors.getPrimary();
            v0_2 titleStyle = AsterThemeAccessors.typography(composer).subtitle4;
            Modifier titleModifier = SizeKt.c(modifier, 1.0F).T0(new z0_2(androidx.compose.ui.d_2.a_2.n));
            i1.g_2 titleAlign = new i1.g_2(3);
            // Allocated here but filled only once the highlight string is resolved, as the single
            // format argument of the tips string.
            Object[] tipsArgs = new Object[1];
            x6_2.b(title, titleModifier, titleColor, 0L, null, 0L, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
            // Used for the gap after the title and again for the last gap after the button row.
            float sectionSpacing = 24f;
            x2_2.a(composer, SizeKt.d(modifier, sectionSpacing));
            // Opens a group that the composer.F() after the tips text closes; the listener's own
            // L/F pair is nested inside it.
            composer.L(1997142251);
            // Tips text whose highlighted part carries the "DISCORD" link
            androidx.compose.ui.text.b_2.b_3 tipsBuilder = new androidx.compose.ui.text.b_2.b_3();
            String highlight = z0.f_2.b(composer, com.landaza.common.R.string.feedback_join_discord_highlight);
            tipsArgs[0] = highlight;
            String tips = z0.f_2.a(com.landaza.common.R.string.in_app_review_feedback_tips_temp, tipsArgs, composer);
            // highlightEnd is the start plus the highlight length, so the annotation covers just
            // the inserted phrase: a 7-character highlight found at index 20 gives the range 20 to
            // 27. The search begins at index 0, so the first occurrence is tagged if the phrase
            // appears more than once.
            int highlightStart = s_2.D(tips, highlight, 0, false, 6);
            int highlightEnd = highlight.length() + highlightStart;
            // The whole formatted string is appended as plain text first, and the styled range is
            // attached afterwards by index.
            tipsBuilder.e(tips);
            // Only the colour slot receives a theme value, the brand colour; the remaining
            // arguments are zeros and nulls.
            o0_2 linkStyles = new o0_2(new g0_2(AsterThemeAccessors.colors(composer).primaryColors.getBrand(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xFFFE), null, 14);
            composer.L(-1248891798);
            Context context = this.$context;
            // The listener lives in a composer slot: it is recreated and stored when
            // contextChanged is true or the slot holds the empty sentinel, and otherwise the
            // stored instance is reused.
            boolean contextChanged = composer.y(context);
            Object linkListener = composer.w();
            Composer.a_2.a empty = Composer.a_2.a;
            if (contextChanged || linkListener == empty) {
                linkListener = new DiscordInviteAction(context);
                composer.p(linkListener);
            }
            androidx.compose.ui.text.h_2 linkInteraction = (androidx.compose.ui.text.h_2) linkListener;
            composer.F();
            // Tags the highlight range with the string DISCORD, the brand-coloured styles and the
            // cached listener.
            tipsBuilder.a(new androidx.compose.ui.text.g_2.a_2("DISCORD", linkStyles, linkInteraction), highlightStart, highlightEnd);
            tipsBuilder.l();
            androidx.compose.ui.text.b_2 tipsText = tipsBuilder.l();
            composer.F();
            x6_2.c(tipsText, null, AsterThemeAccessors.colors(composer).textColors.getPrimary(), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AsterThemeAccessors.typography(composer).body1, composer, 0, 0, 0x1FFFA);
            x2_2.a(composer, SizeKt.d(modifier, 32));
            // Label row: required marker followed by the label
            androidx.compose.foundation.layout.f_2.j horizontalArrangement = androidx.compose.foundation.layout.f_2.a;
            // The asterisk uses the error colour and the label the secondary colour, both in
            // body2, separated by a 4-unit gap.
            r2_2 labelRowPolicy = p2_2.a(horizontalArrangement, androidx.compose.ui.d_2.a_2.k, composer, 48);
            int labelRowKeyHash = Long.hashCode(composer.k());
            b2_2 labelRowLocalMap = composer.m();
            Modifier labelRowMaterialized = ComposedModifierKt.c(composer, modifier);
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
            x3_2.d(composer, labelRowPolicy, setMeasurePolicy);
            x3_2.d(composer, labelRowLocalMap, setLocalMap);
            androidx.core.view.e_2.r(labelRowKeyHash, composer, setKeyHash, composer, onAttach);
            x3_2.d(composer, labelRowMaterialized, setModifier);
            x6_2.b("*", null, AsterThemeAccessors.colors(composer).textColors.getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, AsterThemeAccessors.typography(composer).body2, composer, 6, 0, 65530);
            x2_2.a(composer, SizeKt.m(modifier, 4));
            String label = z0.f_2.b(composer, com.landaza.common.R.string.feedback_label);
            v0_2 labelStyle = AsterThemeAccessors.typography(composer).body2;
            x6_2.b(label, null, AsterThemeAccessors.colors(composer).textColors.getSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            // Closes the label row, so the gap and the input that follow return to the content
            // column.
            composer.q();
            float smallSpacing = 8f;
            x2_2.a(composer, SizeKt.d(modifier, smallSpacing));
            State feedbackState = this.$feedbackText;
            // The shown value is read from feedbackText on every build, so the field's text only
            // changes when that state's value changes.
            String feedback = (String) feedbackState.getValue();
            Modifier inputModifier = SizeKt.f(SizeKt.c(modifier, 1.0F), 100, 0.0F, 2);
            v0_2 inputStyle = v0_2.a(AsterThemeAccessors.typography(composer).body2, AsterThemeAccessors.colors(composer).textColors.getPrimary(), 0L, null, null, 0L, 0, 0L, null, null, 0xFFFFFE);
            b6_2 textFieldDefaults = b6_2.a;
            long textColor = AsterThemeAccessors.colors(composer).textColors.getPrimary();
            long brandColor = AsterThemeAccessors.colors(composer).primaryColors.getBrand();
            long accentColor = AsterThemeAccessors.colors(composer).primaryColors.getBrand();
            long fieldColor = AsterThemeAccessors.colors(composer).backgroundColors.getInteractiveBg();
            long hintColor = AsterThemeAccessors.colors(composer).textColors.getThird();
            // brandColor and accentColor both come from getBrand(), and the interactive background
            // is read for two of the arguments.
            m0_2 fieldColors = b6_2.c(textColor, AsterThemeAccessors.colors(composer).backgroundColors.getInteractiveBg(), brandColor, accentColor, fieldColor, hintColor, composer, 1572754);
            v.h_2 inputShape = v.i_2.b(12);
            composer.L(1997215578);
            // Cached with no change check: only the empty sentinel triggers creation, so the first
            // object, holding feedbackState and showLimitError, is kept on later builds.
            Object valueChange = composer.w();
            State showLimitError = this.$showLimitError;
            if (valueChange == empty) {
                valueChange = new androidx.compose.foundation.lazy.layout.d_2(9, feedbackState, showLimitError);
                composer.p(valueChange);
            }
            Function1 onValueChange = (Function1) valueChange;
            composer.F();
            v2_2.a(feedback, onValueChange, inputModifier, false, inputStyle, FeedbackComposables.inputPlaceholderLambda, null, null, null, false, 6, 0, inputShape, fieldColors, composer, 12583344, 0x30000, 229208);
            composer.L(1997263787);
            // The error text is emitted only while showLimitError is true; composer.F() stays
            // outside the if so the group opened above is closed in both cases.
            if ((Boolean) showLimitError.getValue()) {
                String limitError = z0.f_2.b(composer, com.landaza.common.R.string.give_feedback_input_limit_error);
                long errorColor = AsterThemeAccessors.colors(composer).textColors.getError();
                v0_2 errorStyle = AsterThemeAccessors.typography(composer).body2;
                x6_2.b(limitError, d2.j(modifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 65528);
            }
            composer.F();
            x2_2.a(composer, SizeKt.d(modifier, 36));
            // Button row: "not now" and submit
            Modifier buttonRowModifier = SizeKt.c(modifier, 1.0F);
            r2_2 buttonRowPolicy = p2_2.a(horizontalArrangement, androidx.compose.ui.d_2.a_2.j, composer, 0);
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
            AsterButtonType notNowType = AsterButtonType.Third;
            String notNow = z0.f_2.b(composer, com.landaza.common.R.string.in_app_review_not_now);
            // The guard cannot fire because 1.0F > 0.0 holds, and the ternary leaves 1.0F
            // unchanged, so the not-now and submit buttons get equal weights of 1.0.
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Not-now passes the Third type and false in the boolean slot, while submit passes
            // null for the type and true in the same slot.
            AsterButtonKt.AsterButton(notNow, onNotNow,
                    new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), notNowType, null, null, false, 0.0F,
                    null, composer, 0xC00, 0, 0x7F0);
            x2_2.a(composer, SizeKt.m(modifier, smallSpacing));
            String submit = z0.f_2.b(composer, com.landaza.common.R.string._Submit);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            q1_2 submitWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            composer.L(-1248757832);
            Function2<String, String, Unit> onSubmit = this.$onSubmit;
            // The click object is recreated when composer.K(onSubmit) is true or the slot is
            // empty; it holds onSubmit, feedbackState and submitState rather than the feedback
            // string read earlier in this build.
            boolean onSubmitChanged = composer.K(onSubmit);
            Object submitClick = composer.w();
            if (onSubmitChanged || submitClick == empty) {
                submitClick = new CaseDispatchTask(onSubmit, 3, feedbackState, this.$submitState);
                composer.p(submitClick);
            }
            Function0 onSubmitClick = (Function0) submitClick;
            composer.F();
            AsterButtonKt.AsterButton(submit, onSubmitClick, submitWeight, null, null, null, true, 0.0F, null, composer,
                    100663296, 0, 0x6F8);
            // Closes the button row, so the trailing sectionSpacing gap lands in the content
            // column.
            composer.q();
            x2_2.a(composer, SizeKt.d(modifier, sectionSpacing));
            // These two calls close the content column and then the root column, the reverse of
            // the order in which they were opened.
            composer.q();
            composer.q();
        }

        return Unit.INSTANCE;
    }
}
