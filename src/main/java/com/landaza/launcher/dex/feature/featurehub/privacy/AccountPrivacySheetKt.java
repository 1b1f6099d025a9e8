/*
 * Draws an account privacy sheet inside a dialog. The sheet has a header with a title and a close
 * icon, a description, and then either a spinner or a form. The form holds a date-range row, the
 * current viewer pass when one exists, and a generate or regenerate button. AccountPrivacySheet
 * reads four view-model values through i_2.c (view key, loading flag, busy flag, date range) and
 * keeps one local pending-confirm state; it hands parts of these to DateRangeRow and
 * ViewerPassItem. Copy, clear, regenerate and confirm clicks go through action objects built from
 * the model, a shared message function and the pending-confirm state. A non-null pending value
 * adds a confirm dialog whose buttons act on that same state.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.animation.w_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.gestures.q2_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.m0_2;
import androidx.compose.material.e3_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.landaza.compose.components.common.DialogContent;
import com.landaza.dexaccount.mfa.RunnableCallback;
import com.landaza.dexasset.withdraw.compose.StateMutator;
import com.landaza.futures.common.dialog.DialogActionFunction;
import com.landaza.ui.components.button.PrimaryButtonKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import nodes.NodeUpdates;
import colors.AppColors;
import resources.ImageResources;
import resources.StringResources;
import app.compose.shape.ShapeDefaults;
import shared.NoOpLambda;
import theme.ThemeLocals;
import typography.AppTypography;
import checks.Preconditions;

public final class AccountPrivacySheetKt {
    /**
     * Everything visible is built inside the Function2 passed to the dialog call. That lambda
     * reads viewModel, onDismiss, currentContext and the state holders created before it.
     * onDismiss is handed to three places: the dialog call itself, the backdrop click and the
     * close icon click. Any of them ends the sheet the same way.
     */
    public static final void AccountPrivacySheet(@NotNull AccountPrivacyViewModel viewModel, @NotNull Function0<Unit> onDismiss,
            @Nullable androidx.compose.runtime.k_2 $composer, int $changed) {
        androidx.compose.runtime.m_2 $composer3 = $composer.h(-465040443);
        // The skip test masks with 0x13 and compares with 18. Suppose the viewModel check yields 2
        // and $changed carries 16: 2|16 = 18, and 18 & 0x13 = 18, so the body is skipped when i()
        // also holds. If the check yields 4 instead, 4|16 = 20 and 20 & 0x13 = 16, so the whole
        // sheet is built again.
        if (((($composer3.y(viewModel) ? 4 : 2) | $changed) & 0x13) == 18 && $composer3.i()) {
            $composer3.D();
        } else {
            // currentContext is captured by the dialog lambda and used there to build showMessage
            // and the copy action. DateRangeRow reads its own context separately.
            Context currentContext = $composer3.M(AndroidCompositionLocals_androidKt.b);
            // These four holders are only read inside the dialog content. keyLoadingState picks
            // spinner or form. keyBusyState disables the range row, the pass item and the button
            // together. dateRangeState supplies a Pair of start and end millis. keyState supplies
            // a PrivacySeedInfo or null.
            n1_2 keyState = androidx.compose.runtime.i_2.c(viewModel.getViewKey(), $composer3, 0);
            n1_2 keyLoadingState = androidx.compose.runtime.i_2.c(viewModel.getViewKeyLoading(), $composer3, 0);
            n1_2 keyBusyState = androidx.compose.runtime.i_2.c(viewModel.getKeyBusy(), $composer3, 0);
            n1_2 dateRangeState = androidx.compose.runtime.i_2.c(viewModel.getDateRange(), $composer3, 0);
            // pendingConfirm is built once from i_2.h(null) when the slot still holds the empty
            // marker, and is reused on later passes. It is the only state owned here rather than
            // by the view model. Null means no confirm dialog is shown.
            $composer3.L(-239594661);
            Object cachedConfirm = $composer3.w();
            if (cachedConfirm == androidx.compose.runtime.k_2.a_2.a) {
                cachedConfirm = androidx.compose.runtime.i_2.h(null);
                $composer3.p(cachedConfirm);
            }
            n1_2 pendingConfirm = (n1_2) cachedConfirm;
            $composer3.V(false);
            AndroidDialog_androidKt.a(onDismiss, new androidx.compose.ui.window.g_2(true, true, false),
                    androidx.compose.runtime.internal.l_2.c(-766046884, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o1;
                    // The inner skip test keeps only the low two bits of the second argument. A
                    // value of 2 gives 2 & 3 = 2, so the body is skipped when i() holds. A value
                    // of 3 gives 3 and the content is rebuilt.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.i()) {
                        composer.D();
                    } else {
                        // group ends up null in three cases: the parent of the view is not an h_2,
                        // it has no window, or its decor view is not a ViewGroup. The null is then
                        // passed as is into the message and copy actions.
                        ViewParent parent = composer.M(AndroidCompositionLocals_androidKt.f).getParent();
                        androidx.compose.ui.window.h_2 windowProvider;
                        if (parent instanceof androidx.compose.ui.window.h_2) {
                            windowProvider = (androidx.compose.ui.window.h_2) parent;
                        } else {
                            windowProvider = null;
                        }
                        Window window;
                        View decorView;
                        if (windowProvider != null && (window = windowProvider.getWindow_2()) != null) {
                            decorView = window.getDecorView();
                        } else {
                            decorView = null;
                        }
                        ViewGroup group;
                        if (decorView instanceof ViewGroup) {
                            group = (ViewGroup) decorView;
                        } else {
                            group = null;
                        }
                        composer.L(1376204265);
                        Context context = currentContext;
                        // showMessage depends only on context and group, so it is rebuilt only
                        // when one of those two changes. The effect, generate and confirm actions
                        // all list showMessage among their keys. A new showMessage object
                        // therefore forces all three to be rebuilt on the same pass.
                        boolean messageChanged = composer.y(context) | composer.y(group);
                        Object cachedMessage = composer.w();
                        androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
                        if (messageChanged || cachedMessage == empty) {
                            cachedMessage = new q2_2(10, context, group);
                            composer.p(cachedMessage);
                        }
                        Function1 showMessage = (Function1) cachedMessage;
                        composer.F();
                        // The key handed to r0_2.d is the constant Unit.INSTANCE, so it is equal
                        // on every pass. Only the effect lambda object is swapped, and only when
                        // model or showMessage differ.
                        Unit effectKey = Unit.INSTANCE;
                        composer.L(1376207618);
                        AccountPrivacyViewModel model = viewModel;
                        boolean effectChanged = composer.y(model) | composer.K(showMessage);
                        Object cachedEffect = composer.w();
                        if (effectChanged || cachedEffect == empty) {
                            // The first-commit loader of the sheet's view key (AccountPrivacySheetLoader.kt).
                            cachedEffect = (Function2) (scope, continuation) -> {
                                AccountPrivacySheetLoaderKt.launchViewKeyLoad(model, showMessage);
                                return Unit.INSTANCE;
                            };
                            composer.p(cachedEffect);
                        }
                        Function2 effect = (Function2) cachedEffect;
                        composer.F();
                        r0_2.d(composer, effectKey, effect);
                        composer.L(1376210790);
                        // Two separate objects are taken from w_2.h, each created only once.
                        // outsideInteraction goes with the backdrop click and contentInteraction
                        // goes with the sheet click, so the two clickable layers never share one.
                        Object cachedOutside = composer.w();
                        androidx.compose.foundation.interaction.j_2 outsideInteraction = (androidx.compose.foundation.interaction.j_2) (cachedOutside
                                == empty ? w_2.h(composer) : cachedOutside);
                        Object cachedContent = android.support.v4.media.session.b_2.f(composer, 1376213062);
                        androidx.compose.foundation.interaction.j_2 contentInteraction = (androidx.compose.foundation.interaction.j_2) (cachedContent
                                == empty ? w_2.h(composer) : cachedContent);
                        composer.F();
                        // Tapping outside the sheet dismisses it
                        androidx.compose.ui.j_2 backdropModifier = b0_2.b(SizeKt.c, outsideInteraction, null, false, null, onDismiss, 28);
                        // backdropPolicy is built from d_2.a_2.h with false; the header and
                        // loading boxes use the same call with other alignment values.
                        n0_2 backdropPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h, false);
                        // Each layout node in this file is built in the same order. First come the
                        // key hash from k(), the local map from m() and the materialized modifier.
                        // Next, the branch on f() either hands nodeFactory to C or calls n().
                        // Last, the x3_2 setters apply measure policy, local map, key hash, init
                        // step and modifier. The setters must follow the branch, because they act
                        // on whatever node that branch left current.
                        int compositeKeyHash = Long.hashCode(composer.k());
                        b2_2 localMap = composer.m();
                        androidx.compose.ui.j_2 backdropMaterialized = ComposedModifierKt.c(composer, backdropModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        // If j() returns null, z2_2.a() is called and then throw null runs. In
                        // Java, throw null raises a NullPointerException, so no node is built.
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
                        Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(composer, backdropPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
                        x3_2.d(composer, localMap, setLocalMap);
                        Integer keyHash = compositeKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                        x3_2.a(composer, keyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
                        x3_2.c(composer, initNode);
                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(composer, backdropMaterialized, setModifier);
                        androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
                        // The sheet modifier is built in this order: full width, shape from
                        // dpShapeWithDefaults, the sheet background colour, the noOp click, then
                        // the k3_2 value. Each step wraps the one before it, so reordering changes
                        // which area the click and background cover.
                        androidx.compose.ui.j_2 fullWidth = SizeKt.c(modifier, 1.0F);
                        // dp24 is reused for the first two shape arguments, the close icon size
                        // and the spinner size. Changing it changes all of them.
                        float dp24 = 24;
                        androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(fullWidth,
                                ShapeDefaults.dpShapeWithDefaults(dp24, dp24, 0.0F, 0.0F, 12));
                        p0_2 colorsLocal = ThemeLocals.colors;
                        androidx.compose.ui.j_2 sheetBackground = BackgroundKt.b(clipped, ((AppColors) composer.M(colorsLocal)).background.sheet, k1_2.a);
                        composer.L(1787860832);
                        Object cachedNoOp = composer.w();
                        if (cachedNoOp == empty) {
                            // noOp is built once and never rebuilt. The sheet click therefore
                            // keeps the same function object across passes.
                            cachedNoOp = new NoOpLambda(6);
                            composer.p(cachedNoOp);
                        }
                        Function0 noOp = (Function0) cachedNoOp;
                        composer.F();
                        // Consumes taps on the sheet itself so they don't dismiss it
                        androidx.compose.ui.j_2 sheetClickable = b0_2.b(sheetBackground, contentInteraction, null, false, null, noOp, 28);
                        WeakHashMap<View, k3_2> insetsViews = k3_2.v;
                        androidx.compose.ui.j_2 sheetModifier = androidx.compose.foundation.layout.h_2.d(sheetClickable, k3_2.a_2.c(composer).e);
                        androidx.compose.foundation.layout.f_2.k top = androidx.compose.foundation.layout.f_2.b;
                        androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
                        // sheetPolicy and contentPolicy are both built from the same top and start
                        // values, and ViewerPassItem's column uses the same pair.
                        z_2 sheetPolicy = x_2.a(top, start, composer, 0);
                        int sheetKeyHash = Long.hashCode(composer.k());
                        b2_2 sheetLocalMap = composer.m();
                        androidx.compose.ui.j_2 sheetMaterialized = ComposedModifierKt.c(composer, sheetModifier);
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
                        x3_2.d(composer, sheetPolicy, setMeasurePolicy);
                        x3_2.d(composer, sheetLocalMap, setLocalMap);
                        androidx.core.view.e_2.r(sheetKeyHash, composer, setKeyHash, composer, initNode);
                        x3_2.d(composer, sheetMaterialized, setModifier);
                        // The header modifier takes full width, then 54, then dp16. The title is
                        // placed in boxScope with center, and the close icon with d_2.a_2.f, so
                        // both share the one header box.
                        androidx.compose.ui.j_2 headerSize = SizeKt.d(SizeKt.c(modifier, 1.0F), 54);
                        float dp16 = 16;
                        androidx.compose.ui.j_2 headerModifier = d2.h(headerSize, dp16, 0.0F, 2);
                        n0_2 headerPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
                        int headerKeyHash = Long.hashCode(composer.k());
                        b2_2 headerLocalMap = composer.m();
                        androidx.compose.ui.j_2 headerMaterialized = ComposedModifierKt.c(composer, headerModifier);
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
                        x3_2.d(composer, headerPolicy, setMeasurePolicy);
                        x3_2.d(composer, headerLocalMap, setLocalMap);
                        androidx.core.view.e_2.r(headerKeyHash, composer, setKeyHash, composer, initNode);
                        x3_2.d(composer, headerMaterialized, setModifier);
                        // The title text uses the title style and text.primary colour, read from
                        // ThemeLocals on each pass.
                        String title = StringResources.get(composer, com.landaza.common.R.string.feature_center_privacy_title);
                        p0_2 typographyLocal = ThemeLocals.typography;
                        v0_2 titleStyle = ((AppTypography) composer.M(typographyLocal)).title;
                        long titleColor = ((AppColors) composer.M(colorsLocal)).text.primary;
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        androidx.compose.ui.f_2 center = androidx.compose.ui.d_2.a_2.e;
                        x6_2.b(title, boxScope.h(modifier, center), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
                        // The close icon gets the literal "Close" beside its painter and the
                        // text.primary tint. Its click is onDismiss, so it does exactly what a
                        // backdrop tap does.
                        Painter closePainter = ImageResources.painter(com.velnenor.android.uikit.R.drawable.uikit_ok_dialog_close_ic, 0, composer);
                        long closeTint = ((AppColors) composer.M(colorsLocal)).text.primary;
                        o1_2.a(closePainter, "Close",
                                b0_2.d(15, SizeKt.j(boxScope.h(modifier, androidx.compose.ui.d_2.a_2.f), dp24), null, onDismiss, false), closeTint,
                                composer, 56, 0);
                        // This q() pairs with the header's B() call. The description and form that
                        // follow go into the content node, not the header.
                        composer.q();
                        // The content modifier applies dp16 twice: once through d2.h and once
                        // through d2.j.
                        androidx.compose.ui.j_2 contentModifier = d2.j(d2.h(SizeKt.c(modifier, 1.0F), dp16, 0.0F, 2), 0.0F, dp16, 0.0F, 0.0F,
                                13);
                        z_2 contentPolicy = x_2.a(top, start, composer, 0);
                        int contentKeyHash = Long.hashCode(composer.k());
                        b2_2 contentLocalMap = composer.m();
                        androidx.compose.ui.j_2 contentMaterialized = ComposedModifierKt.c(composer, contentModifier);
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
                        x3_2.d(composer, contentPolicy, setMeasurePolicy);
                        x3_2.d(composer, contentLocalMap, setLocalMap);
                        androidx.core.view.e_2.r(contentKeyHash, composer, setKeyHash, composer, initNode);
                        x3_2.d(composer, contentMaterialized, setModifier);
                        // The description is built on every pass, whatever the loading flag says.
                        // Only the area below it changes between spinner and form.
                        String description = StringResources.get(composer, com.landaza.common.R.string.feature_center_privacy_share_desc);
                        v0_2 bodyStyle = ((AppTypography) composer.M(typographyLocal)).body;
                        x6_2.b(description, null, ((AppColors) composer.M(colorsLocal)).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 0, 0, 65530);
                        x2_2.a(composer, SizeKt.d(modifier, dp16));
                        // loading picks one of two groups with distinct keys, -1711404758 for the
                        // spinner and -1710757168 for the form. When loading is true, no date row,
                        // pass item or button is built at all, so none of their actions exist
                        // during that time.
                        boolean loading = (Boolean) ((t3_2) keyLoadingState).getValue();
                        // confirmState is the same object as pendingConfirm. Every action below
                        // that reads or writes the pending choice shares this one holder.
                        n1_2<ViewerPassConfirmAction> confirmState = pendingConfirm;
                        if (loading) {
                            composer.L(-1711404758);
                            // The spinner sits in a full-width box with the value 120, centred.
                            // The indicator gets dp24, the brand.primary colour and 2.
                            androidx.compose.ui.j_2 loadingSize = SizeKt.d(SizeKt.c(modifier, 1.0F), 120);
                            n0_2 loadingPolicy = androidx.compose.foundation.layout.m_2.d(center, false);
                            int loadingKeyHash = Long.hashCode(composer.k());
                            b2_2 loadingLocalMap = composer.m();
                            androidx.compose.ui.j_2 loadingMaterialized = ComposedModifierKt.c(composer, loadingSize);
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
                            x3_2.d(composer, loadingPolicy, setMeasurePolicy);
                            x3_2.d(composer, loadingLocalMap, setLocalMap);
                            androidx.core.view.e_2.r(loadingKeyHash, composer, setKeyHash, composer, initNode);
                            x3_2.d(composer, loadingMaterialized, setModifier);
                            long indicatorColor = ((AppColors) composer.M(colorsLocal)).brand.primary;
                            e3_2.a(SizeKt.j(modifier, dp24), indicatorColor, 2, 0L, 0, composer, 390, 24);
                            composer.q();
                            composer.F();
                        } else {
                            composer.L(-1710757168);
                            t3_2<Pair<Long, Long>> rangeState = (t3_2) dateRangeState;
                            // The Pair's first value is the start and its second is the end. For
                            // example, Pair(1000L, 5000L) yields startMillis 1000 and endMillis
                            // 5000, and DateRangeRow formats those two values.
                            long startMillis = ((Number) rangeState.getValue().getFirst()).longValue();
                            long endMillis = ((Number) rangeState.getValue().getSecond()).longValue();
                            t3_2<Boolean> busyState = (t3_2) keyBusyState;
                            // The same busy value is negated three times, here, for itemEnabled
                            // and for buttonEnabled. A single true busy flag therefore disables
                            // the range row, the clear text and the button together.
                            boolean rangeEnabled = !busyState.getValue().booleanValue();
                            composer.L(1191746412);
                            boolean modelChanged = composer.y(model);
                            Object cachedRangeChange = composer.w();
                            if (modelChanged || cachedRangeChange == empty) {
                                // The range callback is built from model alone, so it is rebuilt
                                // only when the model changes.
                                cachedRangeChange = new m0_2(model, 5);
                                composer.p(cachedRangeChange);
                            }
                            Function2 onRangeSelected = (Function2) cachedRangeChange;
                            composer.F();
                            AccountPrivacySheetKt.DateRangeRow(startMillis, endMillis, rangeEnabled, onRangeSelected, composer, 0);
                            t3_2<PrivacySeedInfo> infoState = (t3_2) keyState;
                            PrivacySeedInfo info = infoState.getValue();
                            composer.L(1191750467);
                            // With no PrivacySeedInfo, both the spacer and the pass item are left
                            // out. The surrounding L/F pair still runs on both paths.
                            if (info != null) {
                                x2_2.a(composer, SizeKt.d(modifier, dp16));
                                boolean itemEnabled = !busyState.getValue().booleanValue();
                                composer.L(230823091);
                                // The copy action captures context, info and group. It is rebuilt
                                // whenever any of the three changes, so a copy always works on the
                                // info of the current pass.
                                boolean copyChanged = composer.y(context) | composer.K(info) | composer.y(group);
                                Object cachedCopy = composer.w();
                                if (copyChanged || cachedCopy == empty) {
                                    cachedCopy = new DialogActionFunction(context, 1, info, group);
                                    composer.p(cachedCopy);
                                }
                                Function0 onCopy = (Function0) cachedCopy;
                                Object cachedClear = android.support.v4.media.session.b_2.f(composer, 230828268);
                                if (cachedClear == empty) {
                                    // The clear action is built once with no keys. That is enough
                                    // because confirmState is the holder created a single time at
                                    // the top and is never replaced.
                                    cachedClear = new StateSetterAction(confirmState, 0);
                                    composer.p(cachedClear);
                                }
                                Function0 onClear = (Function0) cachedClear;
                                composer.F();
                                // The 3072 passed as $changed sets bit 1024. ViewerPassItem needs
                                // that bit for its skip test, because it adds no bit of its own
                                // for onClear.
                                AccountPrivacySheetKt.ViewerPassItem(info, itemEnabled, onCopy, onClear, composer, 3072);
                            }
                            composer.F();
                            x2_2.a(composer, SizeKt.d(modifier, 32));
                            // The button label follows keyState. Null picks the generate string;
                            // any PrivacySeedInfo picks regenerate.
                            String buttonText = StringResources.get(composer,
                                    infoState.getValue() == null ? com.landaza.common.R.string.feature_center_privacy_generate
                                    : com.landaza.common.R.string.feature_center_privacy_regenerate);
                            boolean buttonEnabled = !busyState.getValue().booleanValue();
                            androidx.compose.ui.j_2 buttonModifier = SizeKt.c(modifier, 1.0F);
                            composer.L(1191785705);
                            // The generate action captures model, showMessage, infoState and
                            // confirmState, and is rebuilt when infoState, model or showMessage
                            // changes.
                            boolean generateChanged = composer.K(infoState) | composer.y(model) | composer.K(showMessage);
                            Object cachedGenerate = composer.w();
                            if (generateChanged || cachedGenerate == empty) {
                                cachedGenerate = new PassRegenerateClickAction(model, showMessage, infoState, confirmState);
                                composer.p(cachedGenerate);
                            }
                            Function0 onGenerate = (Function0) cachedGenerate;
                            composer.F();
                            PrimaryButtonKt.PrimaryButton(buttonText, onGenerate, buttonModifier, null, null, null, buttonEnabled, 0.0F,
                                    null, composer, 384, 0, 1784);
                            composer.F();
                        }
                        x2_2.a(composer, SizeKt.d(modifier, 48));
                        // These three q() calls pair with the content, sheet and backdrop B()
                        // calls, innermost first. The confirm dialog below is built after all
                        // three, outside the sheet's nodes.
                        composer.q();
                        composer.q();
                        composer.q();
                        // The confirm dialog appears whenever the pending value is non-null, and
                        // it is built on top of the form on the same pass.
                        ViewerPassConfirmAction pending = confirmState.getValue();
                        if (pending != null) {
                            ViewerPassConfirmAction regenerate = ViewerPassConfirmAction.REGENERATE;
                            // REGENERATE picks the regenerate title and content. Any other
                            // non-null value picks the clear title and content. The confirm and
                            // cancel labels are the same for both.
                            String confirmTitle = StringResources.get(composer,
                                    pending == regenerate ? com.landaza.common.R.string.feature_center_privacy_regenerate_confirm_title
                                    : com.landaza.common.R.string.feature_center_privacy_clear_confirm_title);
                            String confirmContent = StringResources.get(composer,
                                    pending == regenerate ? com.landaza.common.R.string.feature_center_privacy_regenerate_confirm_content
                                    : com.landaza.common.R.string.feature_center_privacy_clear_confirm_content);
                            String confirmText = StringResources.get(composer, com.landaza.common.R.string.confirm);
                            String cancelText = StringResources.get(composer, com.landaza.common.R.string.cancel);
                            composer.L(1788043330);
                            // The confirm handler captures pending, model, showMessage and the
                            // state holder. Because pending is one of its keys, switching between
                            // REGENERATE and another value rebuilds it with the new choice.
                            boolean confirmChanged = composer.K(pending) | composer.y(model) | composer.K(showMessage);
                            Object cachedConfirmClick = composer.w();
                            n1_2<ViewerPassConfirmAction> dialogState;
                            // dialogState ends up equal to confirmState on both paths. The cancel
                            // action below therefore always works on the same holder as the rest
                            // of the sheet.
                            if (!confirmChanged && cachedConfirmClick != empty) {
                                dialogState = confirmState;
                            } else {
                                cachedConfirmClick = new ViewerPassConfirmHandler(pending, model, showMessage, dialogState = confirmState);
                                composer.p(cachedConfirmClick);
                            }
                            Function0 onConfirm = (Function0) cachedConfirmClick;
                            Object cachedCancel = android.support.v4.media.session.b_2.f(composer, 1788054326);
                            if (cachedCancel == empty) {
                                // The cancel action is built once from dialogState and code 6, and
                                // is not rebuilt on later passes.
                                cachedCancel = new StateMutator(dialogState, 6);
                                composer.p(cachedCancel);
                            }
                            Function0 onCancel = (Function0) cachedCancel;
                            composer.F();
                            DialogContent.ShowDialog(confirmTitle, confirmContent, confirmText, cancelText, onConfirm, onCancel, null,
                                    composer, 196608);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, $composer3), $composer3, 438, 0);
        }
        // When X() returns a group, its d field receives an AccountPrivacyScreenLambda that
        // captures viewModel, onDismiss and the original $changed. The same three inputs are then
        // kept with that group.
        k2_2 endRestartGroup = $composer3.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AccountPrivacyScreenLambda(viewModel, onDismiss, $changed);
        }
    }

    /**
     * DateRangeRow builds one clickable row: the formatted start, an arrow icon, the formatted end
     * and a calendar icon. Its click opens a DatePickerLauncher built from the current range and
     * onRangeSelected. enabled is applied only to that click, not to the launcher.
     */
    public static final void DateRangeRow(long startMillis, long endMillis, boolean enabled, Function2<? super Long, ? super Long, Unit> onRangeSelected,
            androidx.compose.runtime.k_2 $composer, int $changed) {
        androidx.compose.runtime.m_2 $composer2 = $composer.h(418970153);
        // Each parameter adds its low bit when unchanged: 2, 16, 128 and 1024 in turn.
        // 2|16|128|1024 = 1170, which survives the 0x493 mask, so the row is skipped when i()
        // holds. If only startMillis adds 4 instead, 4|16|128|1024 = 1172, which masks to 1168,
        // and the row is rebuilt.
        int $dirty = $changed | ($composer2.e(startMillis) ? 4 : 2) | ($composer2.e(endMillis) ? 32 : 16) | ($composer2.a(enabled) ? 256 : 128) | ($composer2.y(onRangeSelected) ? 2048 : 1024);
        if (($dirty & 0x493) == 1170 && $composer2.i()) {
            $composer2.D();
        } else {
            Context context = $composer2.M(AndroidCompositionLocals_androidKt.b);
            $composer2.L(-235361335);
            Object cachedFormat = $composer2.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (cachedFormat == empty) {
                // The pattern gives minute precision on a 24-hour clock. Locale.US keeps the
                // digits and separators the same on every device locale; the time zone still comes
                // from the device default. The format object is built once and reused for both
                // labels.
                cachedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                $composer2.p(cachedFormat);
            }
            DateFormat dateFormat = (SimpleDateFormat) cachedFormat;
            $composer2.V(false);
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            // The row modifier takes full width, 40, and a shape from dpShape(8), then fills with
            // the field background colour.
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(SizeKt.d(SizeKt.c(modifier, 1.0F), 40), ShapeDefaults.dpShape(8));
            p0_2 colorsLocal = ThemeLocals.colors;
            androidx.compose.ui.j_2 rowBackground = BackgroundKt.b(clipped, ((AppColors) $composer2.M(colorsLocal)).background.field, k1_2.a);
            $composer2.L(-235351188);
            // The launcher is rebuilt when any of four inputs changes. The mask 0x1c00 equal to
            // 2048 tests onRangeSelected, 0xe equal to 4 tests startMillis, 0x70 equal to 32 tests
            // endMillis, and y(context) tests the context. enabled is not among them, because it
            // goes straight to the click call.
            boolean changed = ($dirty & 0x1c00) == 2048 | ($composer2.y(context) | ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32);
            Object cachedLauncher = $composer2.w();
            if (changed || cachedLauncher == empty) {
                DatePickerLauncher launcher = new DatePickerLauncher(context, startMillis, endMillis, onRangeSelected);
                $composer2.p(launcher);
                cachedLauncher = launcher;
            }
            Function0 openPicker = (Function0) cachedLauncher;
            $composer2.V(false);
            // openPicker and enabled are handed to b0_2.d together. When the sheet is busy, the
            // false enabled flag accompanies the same launcher.
            androidx.compose.ui.j_2 rowModifier = d2.h(b0_2.d(14, rowBackground, null, openPicker, enabled), 12, 0.0F, 2);
            // The row policy is built with f_2.g(4) between its children and d_2.a_2.k for
            // alignment.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(4), androidx.compose.ui.d_2.a_2.k, $composer2, 54);
            int compositeKeyHash = Long.hashCode($composer2.T);
            b2_2 localMap = $composer2.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c($composer2, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d($composer2, localMap, ComposeUiNode.Companion.e);
            x3_2.a($composer2, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c($composer2, ComposeUiNode.Companion.h);
            x3_2.d($composer2, materialized, ComposeUiNode.Companion.d);
            // The labels are formatted again on every pass that is not skipped, from the raw
            // millis. Nothing formatted is cached, only the format object.
            String start = dateFormat.format(new Date(startMillis));
            p0_2 typographyLocal = ThemeLocals.typography;
            v0_2 startStyle = ((AppTypography) $composer2.M(typographyLocal)).caption;
            long startColor = ((AppColors) $composer2.M(colorsLocal)).text.primary;
            // The weight here is the constant 1, so the check passes and the clamp to
            // Float.MAX_VALUE leaves 1. Both date labels get the same value in their q1_2 objects.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            x6_2.b(start, new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), startColor, 0L, null, 0L, null, 0L, 0,
                    false, 1, 0, null, startStyle, $composer2, 0, 3072, 57336);
            // The arrow and calendar icons both get null beside their painter, a size of 20 and
            // the text.tertiary tint, unlike the labels' text.primary.
            Painter arrowPainter = ImageResources.painter(com.landaza.base.R.drawable.icon_arrow_right_bold, 0, $composer2);
            long arrowTint = ((AppColors) $composer2.M(colorsLocal)).text.tertiary;
            float iconSize = 20;
            o1_2.a(arrowPainter, null, SizeKt.j(modifier, iconSize), arrowTint, $composer2, 440, 0);
            String end = dateFormat.format(new Date(endMillis));
            v0_2 endStyle = ((AppTypography) $composer2.M(typographyLocal)).caption;
            long endColor = ((AppColors) $composer2.M(colorsLocal)).text.primary;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            x6_2.b(end, new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), endColor, 0L, null, 0L, null, 0L, 0,
                    false, 1, 0, null, endStyle, $composer2, 0, 3072, 57336);
            Painter calendarPainter = ImageResources.painter(com.landaza.base.R.drawable.icon_calendar_bold, 0, $composer2);
            long calendarTint = ((AppColors) $composer2.M(colorsLocal)).text.tertiary;
            o1_2.a(calendarPainter, null, SizeKt.j(modifier, iconSize), calendarTint, $composer2, 440, 0);
            $composer2.V(true);
        }
        k2_2 endRestartGroup = $composer2.X();
        if (endRestartGroup != null) {
            // The restart lambda captures all five inputs, including $changed, so the same range,
            // enabled flag and callback are kept with the group.
            endRestartGroup.d = new AccountPrivacyToggleLambda(startMillis, endMillis, enabled, onRangeSelected, $changed);
        }
    }

    /**
     * ViewerPassItem builds a column holding two things. The first is a bordered row with the view
     * key, a copy icon and a clear text; the second is an expiry line formatted from info's end
     * time. Copy runs through a StateSetterAction wrapping onCopy. Clear runs through a
     * RunnableCallback wrapping onClear, and that click is gated by enabled.
     */
    public static final void ViewerPassItem(PrivacySeedInfo info, boolean enabled, Function0<Unit> onCopy, Function0<Unit> onClear,
            androidx.compose.runtime.k_2 $composer, int $changed) {
        androidx.compose.runtime.m_2 $composer2 = $composer.h(1924819017);
        // Only info, enabled and onCopy add bits here (2/4, 16/32, 128/256), yet the 0x493 mask
        // also checks bit 1024. That bit has to come from $changed. With the sheet's 3072,
        // 2|16|128|3072 = 3218, and 3218 & 0x493 = 1170, so the skip test can pass.
        int $dirty = $changed | ($composer2.K(info) ? 4 : 2) | ($composer2.a(enabled) ? 32 : 16) | ($composer2.y(onCopy) ? 256 : 128);
        if (($dirty & 0x493) == 1170 && $composer2.i()) {
            $composer2.D();
        } else {
            $composer2.L(-843100909);
            Object cachedFormat = $composer2.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (cachedFormat == empty) {
                // The expiry uses a date-only pattern with Locale.US, built once and kept apart
                // from DateRangeRow's minute-precision format.
                cachedFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                $composer2.p(cachedFormat);
            }
            DateFormat dateFormat = (SimpleDateFormat) cachedFormat;
            $composer2.V(false);
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 columnModifier = SizeKt.c(modifier, 1.0F);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.T);
            b2_2 localMap = $composer2.Q();
            androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c($composer2, columnModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d($composer2, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d($composer2, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a($composer2, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c($composer2, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d($composer2, columnMaterialized, setModifier);
            androidx.compose.ui.j_2 fieldSize = SizeKt.d(SizeKt.c(modifier, 1.0F), 40);
            p0_2 colorsLocal = ThemeLocals.colors;
            // The bordered row uses a width of 1, line.primary, and dpShape(spacing). The same
            // spacing of 8 is reused for the inner row gap, the gap before the clear text and the
            // gap before the expiry line.
            long borderColor = ((AppColors) $composer2.M(colorsLocal)).line.primary;
            float spacing = 8;
            androidx.compose.ui.j_2 fieldModifier = d2.h(androidx.compose.foundation.n_2.a(1, borderColor, fieldSize, ShapeDefaults.dpShape(spacing)), 12, 0.0F, 2);
            androidx.compose.foundation.layout.f_2.j start = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 fieldPolicy = p2_2.a(start, centerVertically, $composer2, 48);
            int fieldKeyHash = Long.hashCode($composer2.T);
            b2_2 fieldLocalMap = $composer2.Q();
            androidx.compose.ui.j_2 fieldMaterialized = ComposedModifierKt.c($composer2, fieldModifier);
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, fieldPolicy, setMeasurePolicy);
            x3_2.d($composer2, fieldLocalMap, setLocalMap);
            NodeUpdates.setCompositeKeyHash(fieldKeyHash, $composer2, setKeyHash, $composer2, initNode);
            x3_2.d($composer2, fieldMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // passWeight is the inner row's whole modifier, so the view key and copy icon share
            // the space left beside the clear text.
            q1_2 passWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            r2_2 passPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(spacing), centerVertically, $composer2, 54);
            int passKeyHash = Long.hashCode($composer2.T);
            b2_2 passLocalMap = $composer2.Q();
            androidx.compose.ui.j_2 passMaterialized = ComposedModifierKt.c($composer2, passWeight);
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, passPolicy, setMeasurePolicy);
            x3_2.d($composer2, passLocalMap, setLocalMap);
            NodeUpdates.setCompositeKeyHash(passKeyHash, $composer2, setKeyHash, $composer2, initNode);
            x3_2.d($composer2, passMaterialized, setModifier);
            // The pass text comes straight from info.getViewKey(), with caption style and
            // text.primary colour.
            String viewerPass = info.getViewKey();
            p0_2 typographyLocal = ThemeLocals.typography;
            v0_2 passStyle = ((AppTypography) $composer2.M(typographyLocal)).caption;
            long passColor = ((AppColors) $composer2.M(colorsLocal)).text.primary;
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            x6_2.b(viewerPass, new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), passColor, 0L, null, 0L, null, 0L, 2,
                    false, 1, 0, null, passStyle, $composer2, 0, 3120, 55288);
            Painter copyPainter = ImageResources.painter(com.landaza.base.R.drawable.icon_copy_bold, 0, $composer2);
            long copyTint = ((AppColors) $composer2.M(colorsLocal)).text.tertiary;
            androidx.compose.ui.j_2 copyModifier = SizeKt.j(modifier, 20);
            $composer2.L(-216395225);
            // The mask 0x380 equal to 256 means onCopy's check added 256. In that case the copy
            // wrapper is rebuilt around the new onCopy.
            int copyChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object cachedCopy = $composer2.w();
            if (copyChanged != 0 || cachedCopy == empty) {
                cachedCopy = new StateSetterAction(onCopy, 2);
                $composer2.p(cachedCopy);
            }
            Function0 copyClick = (Function0) cachedCopy;
            $composer2.V(false);
            // The copy icon gets the literal "Copy viewer pass" beside its painter. false is
            // passed to b0_2.d instead of enabled.
            o1_2.a(copyPainter, "Copy viewer pass", b0_2.d(15, copyModifier, null, copyClick, false), copyTint, $composer2, 56, 0);
            $composer2.V(true);
            x2_2.a($composer2, SizeKt.m(modifier, spacing));
            String clearText = StringResources.get($composer2, com.landaza.common.R.string.feature_center_privacy_clear);
            v0_2 clearStyle = ((AppTypography) $composer2.M(typographyLocal)).caption;
            long clearColor;
            // The clear text is tinted text.negative when enabled and text.disabled otherwise.
            // Each branch is wrapped in its own L/V pair.
            if (enabled) {
                $composer2.L(108087288);
                clearColor = ((AppColors) $composer2.M(colorsLocal)).text.negative;
                $composer2.V(false);
            } else {
                $composer2.L(108170833);
                clearColor = ((AppColors) $composer2.M(colorsLocal)).text.disabled;
                $composer2.V(false);
            }
            $composer2.L(-689242327);
            Object cachedClear = $composer2.w();
            if (cachedClear == empty) {
                // The clear wrapper is built only when the slot holds the empty marker, so it has
                // no keys.
                cachedClear = new RunnableCallback(onClear, 1);
                $composer2.p(cachedClear);
            }
            Function0 clearClick = (Function0) cachedClear;
            $composer2.V(false);
            // enabled is passed to the clear click, so the busy flag from the sheet turns both its
            // colour and its click off together.
            x6_2.b(clearText, b0_2.d(14, modifier, null, clearClick, enabled), clearColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, clearStyle, $composer2, 0,
                    0, 65528);
            $composer2.V(true);
            x2_2.a($composer2, SizeKt.d(modifier, spacing));
            // getEndTime() is handed to new Date, which reads it as epoch milliseconds. The
            // date-only string is then inserted into the formatted expiry resource.
            String expires = StringResources.getFormatted(com.landaza.common.R.string.feature_center_privacy_expires, new Object[]{dateFormat.format(new Date(info.getEndTime()))},
                    $composer2);
            v0_2 expiresStyle = ((AppTypography) $composer2.M(typographyLocal)).caption;
            x6_2.b(expires, null, ((AppColors) $composer2.M(colorsLocal)).text.tertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, expiresStyle, $composer2, 0, 0, 65530);
            $composer2.V(true);
        }
        k2_2 endRestartGroup = $composer2.X();
        if (endRestartGroup != null) {
            // The restart lambda captures info, enabled, both callbacks and $changed, matching
            // this method's parameters.
            endRestartGroup.d = new AccountPrivacySectionLambda(info, enabled, onCopy, onClear, $changed);
        }
    }
}
