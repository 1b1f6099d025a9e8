/*
 * Composes the feedback form inside the given content padding. A box holds a column with a header
 * (back icon and title), subtitle and tips, a topic picker, the feedback field and its limit
 * error, an attachment list, the email field and its error, a text with one clickable span, and
 * the submit button. Form state lives in MutableStates passed in from outside. The code reads them
 * to draw, and hands them to callback objects that are stored through the composer and rebuilt
 * only when their checked inputs change. Both input handlers share the states that decide the
 * error texts and whether the button is enabled.
 */
package com.landaza.settings;

import functions.TriFunction;

import resources.ImageResources;
import resources.StringResources;

import app.compose.shape.ShapeDefaults;
import app.compose.shape.ShapeSet;

import theme.ThemeAccessors;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.b6_2;
import androidx.compose.material.m0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.v2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.g0_2;
import androidx.compose.ui.text.o0_2;
import androidx.compose.ui.text.v0_2;

import com.landaza.futures.common.dialog.DialogActionFunction;
import com.landaza.grid.perp.detail.PerpGridImagePicker;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubLambda;
import com.landaza.notification.MarkAllReadAction;
import com.landaza.ui.components.button.PrimaryButtonKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.s_2;

public final class FeedbackScreenContent implements TriFunction {
    /**
     * The current topic, held as a Pair of two Strings. Its value is read for the picker, and the
     * state object itself goes to the selection setter, the dialog action and the submit action.
     */
    public final MutableState<Pair<String, String>> selectedTemplateState;
    /**
     * Called with the template list, a String and a selection callback when the topic row is
     * clicked. It is stored with its wildcard bounds removed by the cast in the constructor.
     */
    public final TriFunction<List<Pair<String, String>>, String, Function1<? super Pair<String, String>, Unit>, Unit> onShowTemplatePickerDialog;
    /**
     * Given to both input handlers, and the only value checked before either handler is rebuilt.
     */
    public final Regex emailRegex;
    public final MutableState<List<Uri>> feedbackImageUrisState;
    /**
     * Used directly as the back icon's click function, with no wrapper.
     */
    public final Function0<Unit> onBack;
    public final MutableState<List<Pair<String, String>>> feedbackTemplatesState;
    /**
     * The text, limit-exceeded, email, email-error and submit-enabled states are handed to both
     * input handlers. This class only reads their values to choose the field contents, whether
     * each error text appears, and whether submit is enabled.
     */
    public final MutableState<String> feedbackTextState;
    public final MutableState<Boolean> isTextLimitExceededState;
    public final MutableState<String> leaveEmailState;
    public final MutableState<Boolean> submitEmailErrorState;
    public final MutableState<Boolean> submitEnabledState;
    /**
     * Used only to build the link listener for the highlighted span.
     */
    public final Context context;
    public final TriFunction<String, String, String, Unit> onClickSubmit;

    public FeedbackScreenContent(MutableState<Pair<String, String>> selectedTemplateState,
            TriFunction<? super List<Pair<String, String>>, ? super String, ? super Function1<? super Pair<String, String>, Unit>, Unit> onShowTemplatePickerDialog,
            Regex emailRegex, MutableState<List<Uri>> feedbackImageUrisState, Function0<Unit> onBack,
            MutableState<List<Pair<String, String>>> feedbackTemplatesState, MutableState<String> feedbackTextState,
            MutableState<Boolean> isTextLimitExceededState, MutableState<String> leaveEmailState,
            MutableState<Boolean> submitEmailErrorState, MutableState<Boolean> submitEnabledState, Context context,
            TriFunction<? super String, ? super String, ? super String, Unit> onClickSubmit) {
        this.selectedTemplateState = selectedTemplateState;
        // The double cast goes through the raw TriFunction to drop the wildcard bounds. Generics
        // are erased, so nothing is checked here, and a mismatched function fails only when it is
        // called.
        this.onShowTemplatePickerDialog = (TriFunction<List<Pair<String, String>>, String, Function1<? super Pair<String, String>, Unit>, Unit>) (TriFunction) onShowTemplatePickerDialog;
        this.emailRegex = emailRegex;
        this.feedbackImageUrisState = feedbackImageUrisState;
        this.onBack = onBack;
        this.feedbackTemplatesState = feedbackTemplatesState;
        this.feedbackTextState = feedbackTextState;
        this.isTextLimitExceededState = isTextLimitExceededState;
        this.leaveEmailState = leaveEmailState;
        this.submitEmailErrorState = submitEmailErrorState;
        this.submitEnabledState = submitEnabledState;
        this.context = context;
        // Same unchecked narrowing as the picker callback, for the three-String submit function.
        this.onClickSubmit = (TriFunction<String, String, String, Unit>) onClickSubmit;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The arguments arrive untyped: the content padding, the Composer, and an int of change
        // flags. A third argument that is not a Number fails the cast.
        g2_2 contentPadding = (g2_2) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // If neither the 2 bit nor the 4 bit of changed is set, 4 or 2 is ORed in from
        // composer.K(contentPadding). Only composer.D() runs when the masked value is exactly 18
        // and composer.i() is true. Example: changed 16 with K false gives 18, and 18 & 0x13 = 18,
        // so the build is skipped. Changed 0 with K true gives 4, and the form is built.
        if ((((changed & 6) == 0 ? changed | (composer.K(contentPadding) ? 4 : 2) : changed) & 0x13) == 18
                && composer.i()) {
            composer.D();
        } else {
            // fillMaxSize and topStart are reused below: fillMaxSize starts the column modifier,
            // and topStart also aligns the submit box.
            FillElement fillMaxSize = SizeKt.c;
            androidx.compose.ui.j_2 rootModifier = d2.e(fillMaxSize, contentPadding);
            androidx.compose.ui.f_2 topStart = androidx.compose.ui.d_2.a_2.a;
            n0_2 rootPolicy = m_2.d(topStart, false);
            // Long.hashCode folds the 64-bit value from composer.k() into an int by XOR-ing its
            // two halves. Each node takes its own such hash just before its setup.
            int rootHash = Long.hashCode(composer.k());
            b2_2 rootLocals = composer.m();
            androidx.compose.ui.j_2 rootMaterialized = ComposedModifierKt.c(composer, rootModifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            // throw null is reached only if z2_2.a() returns, and it then raises a
            // NullPointerException. The same guard comes before every node setup in this method.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // composer.f() chooses between passing nodeConstructor to composer.C and calling
            // composer.n(). In both cases the same setter calls follow, so the policy, locals,
            // hash and modifier are handed over on every pass.
            if (composer.f()) {
                composer.C(nodeConstructor);
            } else {
                composer.n();
            }
            // These five ComposeUiNode setter functions are captured once and reused for the
            // column, header, row and submit box. Each node passes them in the same order: policy,
            // locals, hash, update, modifier.
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, rootLocals, setLocals);
            Integer rootHashKey = rootHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, rootHashKey, setHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.h;
            x3_2.c(composer, nodeUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, rootMaterialized, setModifier);
            // largeSpacing (16) is both the first spacing value of the column modifier and the
            // size of most x2_2 gaps between sections.
            float largeSpacing = 16;
            androidx.compose.ui.j_2 columnModifier = c2_2.b(
                    WindowInsetsPadding_androidKt.a(d2.h(fillMaxSize, largeSpacing, 0.0F, 2)), c2_2.a(composer),
                    true);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m,
                    composer, 0);
            int columnHash = Long.hashCode(composer.k());
            b2_2 columnLocals = composer.m();
            androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeConstructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            x3_2.d(composer, columnLocals, setLocals);
            // androidx.core.view.e_2.r is given the hash with setHash and nodeUpdate. The root
            // node does these two steps with separate x3_2.a and x3_2.c calls.
            androidx.core.view.e_2.r(columnHash, composer, setHash, composer, nodeUpdate);
            x3_2.d(composer, columnMaterialized, setModifier);
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 headerModifier = SizeKt.d(SizeKt.c(modifier, 1.0F), 54);
            n0_2 headerPolicy = m_2.d(androidx.compose.ui.d_2.a_2.d, false);
            int headerHash = Long.hashCode(composer.k());
            b2_2 headerLocals = composer.m();
            androidx.compose.ui.j_2 headerMaterialized = ComposedModifierKt.c(composer, headerModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeConstructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, headerPolicy, setMeasurePolicy);
            x3_2.d(composer, headerLocals, setLocals);
            androidx.core.view.e_2.r(headerHash, composer, setHash, composer, nodeUpdate);
            x3_2.d(composer, headerMaterialized, setModifier);
            Painter backIcon = ImageResources.painter(com.landaza.base.R.drawable.icon_chevron_left, 0, composer);
            long iconTint = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.primary;
            composer.L(-1462882852);
            Function0<Unit> onBack = this.onBack;
            boolean backChanged = composer.K(onBack);
            Object backCached = composer.w();
            Composer.a_2.a emptyMarker = Composer.a_2.a;
            // The stored object is replaced only when onBack changed or the slot is empty.
            // Otherwise the object returned by composer.w() is reused, so the back click keeps the
            // same identity across passes.
            if (backChanged || backCached == emptyMarker) {
                // The back click runs onBack itself (FeatureHubLambda is a composable row, not a click).
                backCached = onBack;
                composer.p(backCached);
            }
            Function0 onBackClick = (Function0) backCached;
            composer.F();
            androidx.compose.ui.j_2 backModifier = androidx.compose.foundation.b0_2.d(15, modifier, null, onBackClick,
                    false);
            // sectionSpacing (24) is the back icon's SizeKt.j value, the gap after the header and
            // before the topic picker, and the spacing value of the submit box.
            float sectionSpacing = 24;
            o1_2.a(backIcon, "Back", SizeKt.j(backModifier, sectionSpacing), iconTint, composer, 56, 0);
            String title = StringResources.stringResource(composer, com.landaza.common.R.string.give_feedback);
            long titleColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.primary;
            v0_2 titleStyle = ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).title;
            androidx.compose.ui.f_2 center = androidx.compose.ui.d_2.a_2.e;
            // The title gets its own center alignment through BoxScopeInstance, so it is placed
            // apart from the back icon, which follows the header box's policy.
            x6_2.b(title, BoxScopeInstance.INSTANCE.h(modifier, center), titleColor, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 65528);
            // This composer.q() pairs with the header's composer.B(). The three at the end pair
            // with the submit box, the column and the root, in reverse order of setup.
            composer.q();
            x2_2.a(composer, SizeKt.d(modifier, sectionSpacing));
            x6_2.b(StringResources.stringResource(composer, com.landaza.common.R.string.give_feedback_subtitle), null,
                    ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).subtitle, composer, 0, 0, 65530);
            x2_2.a(composer, SizeKt.d(modifier, 6));
            x6_2.b(StringResources.stringResource(composer, com.landaza.common.R.string.give_feedback_tips), null,
                    ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).caption, composer, 0, 0, 65530);
            x2_2.a(composer, SizeKt.d(modifier, sectionSpacing));
            String topicTitle = StringResources.stringResource(composer, com.landaza.common.R.string.feedback_select_topic);
            // The templates state must be a t3_2, or this cast fails. The same t3_2 object is
            // later handed to the picker dialog action.
            t3_2 templatesState = (t3_2) feedbackTemplatesState;
            List templates = (List) templatesState.getValue();
            MutableState<Pair<String, String>> selectedState = selectedTemplateState;
            Pair<String, String> selectedTemplate = selectedState.getValue();
            composer.L(-31867838);
            // The selection setter is rebuilt only when selectedState is reported changed or no
            // object is stored yet.
            boolean selectedChanged = composer.K(selectedState);
            Object selectCached = composer.w();
            if (selectedChanged || selectCached == emptyMarker) {
                selectCached = new androidx.compose.foundation.text.contextmenu.internal.StateValueSetter(selectedState, 4);
                composer.p(selectCached);
            }
            Function1 onTemplateSelected = (Function1) selectCached;
            composer.F();
            composer.L(-31865413);
            TriFunction showPicker = onShowTemplatePickerDialog;
            // The non-short-circuit | makes both composer.K calls run on every pass, so how many
            // calls are made never depends on the first result. templatesState is captured but is
            // not part of this check.
            boolean pickerChanged = composer.K(showPicker) | composer.K(selectedState);
            Object pickerCached = composer.w();
            if (pickerChanged || pickerCached == emptyMarker) {
                pickerCached = new DialogActionFunction(showPicker, 2, templatesState, selectedState);
                composer.p(pickerCached);
            }
            Function0 onTopicClick = (Function0) pickerCached;
            composer.F();
            // TopicPicker gets the templates and selection values read above, together with the
            // setter and the picker opener.
            FeedbackScreenKt.TopicPicker(null, topicTitle, templates, selectedTemplate, onTemplateSelected,
                    onTopicClick, composer, 0, 1);
            x2_2.a(composer, SizeKt.d(modifier, largeSpacing));
            // This row holds an asterisk in the error text color, then the feedback label. Its
            // node uses the same setup sequence, with flag 48 given to the row policy.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, androidx.compose.ui.d_2.a_2.k, composer,
                    48);
            int rowHash = Long.hashCode(composer.k());
            b2_2 rowLocals = composer.m();
            androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composer, modifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeConstructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, rowPolicy, setMeasurePolicy);
            x3_2.d(composer, rowLocals, setLocals);
            androidx.core.view.e_2.r(rowHash, composer, setHash, composer, nodeUpdate);
            x3_2.d(composer, rowMaterialized, setModifier);
            x6_2.b("*", null, ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).body, composer, 6, 0, 65530);
            x2_2.a(composer, SizeKt.m(modifier, 4));
            String feedbackLabel = StringResources.stringResource(composer, com.landaza.common.R.string.feedback_label);
            v0_2 labelStyle = ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).body;
            x6_2.b(feedbackLabel, null, ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.secondary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            // Pairs with the row's composer.B().
            composer.q();
            float smallSpacing = 8;
            x2_2.a(composer, SizeKt.d(modifier, smallSpacing));
            // textState is raw, so its value needs a String cast. It is also the first state given
            // to the text handler, and it is captured by the submit action.
            MutableState textState = feedbackTextState;
            String feedbackText = (String) textState.getValue();
            androidx.compose.ui.j_2 textFieldModifier = SizeKt.f(SizeKt.c(modifier, 1.0F), 100, 0.0F, 2);
            v0_2 textFieldStyle = v0_2.a(ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).body,
                    ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            b6_2 textFieldDefaults = b6_2.a;
            long textColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.primary;
            long cursorColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).brand.primary;
            long focusedColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).brand.primary;
            long borderColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).line.border;
            long hintColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.tertiary;
            m0_2 textFieldColors = b6_2.c(textColor, ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).line.border, cursorColor,
                    focusedColor, borderColor, hintColor, composer, 1572754);
            float mediumSpacing = 12;
            ShapeSet textFieldShape = ShapeDefaults.dpShape(mediumSpacing);
            composer.L(-31828191);
            Regex regex = emailRegex;
            // The regex is checked with composer.y rather than composer.K. Only the regex is
            // checked, so the five states captured when the handler was built stay in use until
            // the regex changes.
            boolean regexChanged = composer.y(regex);
            Object textChangeCached = composer.w();
            MutableState<Boolean> limitState = this.isTextLimitExceededState;
            MutableState<String> emailState = this.leaveEmailState;
            MutableState<Boolean> emailErrorState = submitEmailErrorState;
            MutableState<Boolean> submitState = submitEnabledState;
            if (regexChanged || textChangeCached == emptyMarker) {
                // Despite its name, this handler is the feedback field's change callback. It
                // receives textState first, where the email handler below receives emailState
                // first, and both get the same other four states and the regex.
                EmailInputChangeHandler textInputHandler = new EmailInputChangeHandler(textState, limitState,
                        emailState, emailErrorState, submitState, regex);
                composer.p(textInputHandler);
                textChangeCached = textInputHandler;
            }
            Function1 onTextChange = (Function1) textChangeCached;
            composer.F();
            v2_2.a(feedbackText, onTextChange, textFieldModifier, false, textFieldStyle,
                    SettingsComposables.feedbackPlaceholderLambda, null, null, null, false, 6, 0, textFieldShape, textFieldColors,
                    composer, 12583296, 196608, 229208);
            composer.L(-31774253);
            // The check sits between composer.L and composer.F, and both of those run whether or
            // not the error is shown.
            if (limitState.getValue().booleanValue()) {
                String limitError = StringResources.stringResource(composer,
                        com.landaza.common.R.string.give_feedback_input_limit_error);
                long limitErrorColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.error;
                v0_2 limitErrorStyle = ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).body;
                // The second spacing argument of d2.j sets the error 8 from the field, while the
                // email error uses 12.
                x6_2.b(limitError, d2.j(modifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13), limitErrorColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, limitErrorStyle, composer, 48, 0, 65528);
            }
            composer.F();
            x2_2.a(composer, SizeKt.d(modifier, largeSpacing));
            MutableState<List<Uri>> imagesState = this.feedbackImageUrisState;
            List<Uri> images = imagesState.getValue();
            composer.L(-31754748);
            // Both image callbacks are checked only against imagesState and are built from that
            // same state object, whose list is what AttachmentList receives here.
            boolean imagesChanged = composer.K(imagesState);
            Object pickCached = composer.w();
            if (imagesChanged || pickCached == emptyMarker) {
                pickCached = new PerpGridImagePicker(imagesState, 2);
                composer.p(pickCached);
            }
            Function1 onImagesPicked = (Function1) pickCached;
            composer.F();
            composer.L(-31752633);
            // The removal callback repeats the imagesState check inside its own composer.L/F pair
            // instead of sharing the picker's result, so each stored callback keeps its own check.
            boolean imagesChangedForRemove = composer.K(imagesState);
            Object removeCached = composer.w();
            if (imagesChangedForRemove || removeCached == emptyMarker) {
                removeCached = new androidx.compose.foundation.gestures.c2_2((androidx.compose.runtime.MutableState) imagesState, 3);
                composer.p(removeCached);
            }
            Function1 onImageRemoved = (Function1) removeCached;
            composer.F();
            FeedbackScreenKt.AttachmentList(images, onImagesPicked, onImageRemoved, null, composer, 0, 8);
            x2_2.a(composer, SizeKt.d(modifier, largeSpacing));
            x6_2.b(StringResources.stringResource(composer, com.landaza.common.R.string.give_feedback_email_title),
                    null, ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).body, composer, 0, 0, 65530);
            x2_2.a(composer, SizeKt.d(modifier, largeSpacing));
            String email = emailState.getValue();
            androidx.compose.ui.j_2 emailModifier = SizeKt.c(modifier, 1.0F);
            v0_2 emailStyle = v0_2.a(ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).body,
                    ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            long emailTextColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.primary;
            long emailCursorColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).brand.primary;
            long emailFocusedColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).brand.primary;
            long emailBorderColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).line.border;
            long emailHintColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.secondary;
            m0_2 emailColors = b6_2.c(emailTextColor, ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).line.border, emailCursorColor,
                    emailFocusedColor, emailBorderColor, emailHintColor, composer, 1572754);
            ShapeSet emailShape = ShapeDefaults.dpShape(mediumSpacing);
            composer.L(-31733639);
            boolean emailRegexChanged = composer.y(regex);
            Object emailChangeCached = composer.w();
            if (emailRegexChanged || emailChangeCached == emptyMarker) {
                // A kind-0 FeedbackLambda writes the typed text into this emailState and then
                // reruns validation with the shared states. As with the text handler, only a regex
                // change rebuilds it.
                FeedbackLambda emailInputHandler = new FeedbackLambda(emailState, textState, limitState,
                        emailErrorState, submitState, regex);
                composer.p(emailInputHandler);
                emailChangeCached = emailInputHandler;
            }
            Function1 onEmailChange = (Function1) emailChangeCached;
            composer.F();
            v2_2.a(email, onEmailChange, emailModifier, false, emailStyle, SettingsComposables.leaveEmailLambda, null, null,
                    null, true, 0, 0, emailShape, emailColors, composer, 12583296, 24576, 245592);
            composer.L(-31688491);
            // Same pattern as the limit error: the email error text is drawn only while
            // submitEmailErrorState is true, with mediumSpacing (12) above it.
            if (emailErrorState.getValue().booleanValue()) {
                String emailError = StringResources.stringResource(composer,
                        com.landaza.common.R.string.give_feedback_illegal_email_address);
                long emailErrorColor = ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.error;
                v0_2 emailErrorStyle = ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).body;
                x6_2.b(emailError, d2.j(modifier, 0.0F, mediumSpacing, 0.0F, 0.0F, 13), emailErrorColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, emailErrorStyle, composer, 48, 0, 65528);
            }
            composer.F();
            x2_2.a(composer, SizeKt.d(modifier, largeSpacing));
            // The whole annotated text is built between this composer.L and the composer.F after
            // the builder finishes. The link listener's own L/F pair is nested inside.
            composer.L(-31670204);
            androidx.compose.ui.text.b_2.b_3 builder = new androidx.compose.ui.text.b_2.b_3();
            Object[] formatArgs = new Object[1];
            String highlight = StringResources.stringResource(composer,
                    com.landaza.common.R.string.feedback_join_discord_highlight);
            formatArgs[0] = highlight;
            // The highlight is the only format argument, and its position is then looked up in the
            // formatted result, not in the template.
            String discordText = StringResources.formattedStringResource(
                    com.landaza.common.R.string.feedback_join_discord_content_temp, formatArgs, composer);
            int highlightStart = s_2.D(discordText, highlight, 0, false, 6);
            // The end is derived from the found start: a 7-character highlight found at index 20
            // gives the range 20 to 27 passed to builder.a.
            int highlightEnd = highlight.length() + highlightStart;
            builder.e(discordText);
            // The link's text style is built around the brand primary color.
            o0_2 linkStyles = new o0_2(new g0_2(ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).brand.primary, 0L, null, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, 65534), null, 14);
            composer.L(-1462612827);
            Context context = this.context;
            boolean contextChanged = composer.y(context);
            Object linkCached = composer.w();
            // The listener is rebuilt only when context is reported changed. With id 0,
            // LinkClickListener starts a view activity for its fixed address when the span is
            // clicked.
            if (contextChanged || linkCached == emptyMarker) {
                linkCached = new LinkClickListener(context, 0);
                composer.p(linkCached);
            }
            androidx.compose.ui.text.h_2 linkListener = (androidx.compose.ui.text.h_2) linkCached;
            composer.F();
            // the highlighted part of the text opens the community link
            builder.a(new androidx.compose.ui.text.g_2.a_2("DISCORD", linkStyles, linkListener), highlightStart,
                    highlightEnd);
            builder.l();
            androidx.compose.ui.text.b_2 discordAnnotated = builder.l();
            // Pairs with the composer.L that opened the annotated-text block.
            composer.F();
            x6_2.c(discordAnnotated, null, ThemeAccessors.colors((androidx.compose.runtime.k_2) composer).text.primary, 0L, 0L, null, 0L, 0, false,
                    0, 0, null, null, ThemeAccessors.typography((androidx.compose.runtime.k_2) composer).body, composer, 0, 0, 131066);
            x2_2.a(composer, SizeKt.d(modifier, largeSpacing));
            androidx.compose.ui.j_2 submitBoxModifier = d2.h(SizeKt.c(modifier, 1.0F), 0.0F, sectionSpacing, 1);
            n0_2 submitBoxPolicy = m_2.d(topStart, false);
            int submitBoxHash = Long.hashCode(composer.k());
            b2_2 submitBoxLocals = composer.m();
            androidx.compose.ui.j_2 submitBoxMaterialized = ComposedModifierKt.c(composer, submitBoxModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeConstructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, submitBoxPolicy, setMeasurePolicy);
            x3_2.d(composer, submitBoxLocals, setLocals);
            androidx.core.view.e_2.r(submitBoxHash, composer, setHash, composer, nodeUpdate);
            x3_2.d(composer, submitBoxMaterialized, setModifier);
            String submitLabel = StringResources.stringResource(composer, com.landaza.common.R.string._Submit);
            // Whether the button is enabled comes only from submitEnabledState, which both input
            // handlers receive.
            boolean submitEnabled = submitState.getValue().booleanValue();
            androidx.compose.ui.j_2 submitModifier = SizeKt.c(modifier, 1.0F);
            composer.L(-1462576949);
            TriFunction<String, String, String, Unit> onSubmit = this.onClickSubmit;
            // Only onSubmit and selectedState are checked. textState and emailState are captured
            // as state objects, so typing does not rebuild this action.
            boolean submitChanged = composer.K(onSubmit) | composer.K(selectedState);
            Object submitCached = composer.w();
            if (submitChanged || submitCached == emptyMarker) {
                // MarkAllReadAction, given selector 1, serves as the submit click here. It
                // receives onClickSubmit together with the text, email and topic states.
                submitCached = new MarkAllReadAction(onSubmit, textState, emailState, selectedState, 1);
                composer.p(submitCached);
            }
            Function0 onSubmitClick = (Function0) submitCached;
            composer.F();
            PrimaryButtonKt.PrimaryButton(submitLabel, onSubmitClick, submitModifier, null, null, null, submitEnabled,
                    0.0F, null, composer, 384, 0, 1784);
            // These three composer.q() calls pair with the composer.B() of the submit box, the
            // column and the root, in reverse order of setup.
            composer.q();
            composer.q();
            composer.q();
        }
        // Unit is returned whether the form was built or skipped.
        return Unit.INSTANCE;
    }
}
