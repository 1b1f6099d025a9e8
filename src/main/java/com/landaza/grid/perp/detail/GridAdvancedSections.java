/*
 * Builds a dialog of advanced settings for editing a perpetual grid order, using Jetpack Compose,
 * and checks the stop prices typed into it. evaluateTriggers is pure: it takes a
 * PerpGridEditAdvancedUi snapshot and returns a copy in which only the two stop error flags are
 * recomputed. AdvancedDialog lays out a header, a scrollable body and a confirm button. The body
 * holds PriceInfoSection, GridTriggerSection, StopTriggerSection and a close-all switch, and every
 * part reads the same ui snapshot and sends user actions to fields of
 * PerpGridOrderDetailCallbacks. SwitchRow is shared by both trigger sections and the close-all
 * option and keeps its own tip-visibility state. While ui.submitting is true, the dialog's dismiss
 * flags, the header close icon and the confirm button all receive false.
 */
package com.landaza.grid.perp.detail;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.p1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import colors.ColorScheme;

import com.landaza.common.R;
import com.landaza.futures.common.PriceType;
import com.landaza.futures.common.funds.positions.PositionActionHandler;
import com.landaza.futures.position.FuturePositionAction;
import com.landaza.grid.perp.trade.panel.shared.PerpGridPanelContent;
import com.landaza.ui.components.Checkbox;
import com.landaza.ui.components.AsterDividerKt;
import com.landaza.ui.components.AsterTextFieldKt;
import com.landaza.ui.components.TextLabel;
import com.landaza.ui.components.button.AppButtonKt;
import com.landaza.ui.components.dialog.DialogKt;


import app.icons.CloseIcons;

import java.math.BigDecimal;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import theme.Shapes;
import theme.Spacing;
import theme.ThemeLocals;

import typography.Typography;

import textsize.TextSizes;

/**
 * Holds only static members. Every composable here gets the ui snapshot and callbacks as
 * arguments. Apart from cached click lambdas, the only remembered state is the two interaction
 * sources in AdvancedDialog and the tip flag in SwitchRow.
 */
public final class GridAdvancedSections {

    /**
     * Fixed height of the header box built by CategoryHeader. It is set to 54 in the static block.
     */
    public static final float HEADER_HEIGHT;

    /**
     * Size given to the close icon in CategoryHeader. SHEET_CORNER_RADIUS is also derived from it.
     */
    public static final float CLOSE_ICON_SIZE;

    /**
     * Corner radius of the dialog sheet in AdvancedDialog. It is assigned from CLOSE_ICON_SIZE,
     * not set on its own.
     */
    public static final float SHEET_CORNER_RADIUS;

    static {
        HEADER_HEIGHT = 54;
        CLOSE_ICON_SIZE = 24;
        // Tied to CLOSE_ICON_SIZE, so both are 24 here. Resizing the close icon also changes the
        // sheet's corner radius unless this line is changed too.
        SHEET_CORNER_RADIUS = CLOSE_ICON_SIZE;
    }

    // Flags stop prices that sit on the wrong side of the reference price or of the allowed bounds.
    @NotNull
    public static final PerpGridEditAdvancedUi evaluateTriggers(@NotNull PerpGridEditAdvancedUi ui) {
        // Both flags are declared without a value and assigned on every branch below. The compiler
        // therefore rejects any new path that forgets one of them.
        boolean upperInvalid;
        boolean lowerInvalid;
        BigDecimal lowerPrice;
        // stopBounds supplies all four prices used below: mark, last, gridLower and gridUpper. Any
        // of them may be null.
        PerpGridEditStopBounds stopBounds = ui.stopBounds;
        // markPrice is the default reference for both stop inputs. When the stop price type
        // isLast, lastPrice replaces it, so the two price types are judged against different
        // fields of the same bounds.
        BigDecimal referencePrice = stopBounds.getMarkPrice();
        boolean isLast = ui.stopPriceType.isLast();
        // A disabled stop section clears both flags whatever the inputs hold, so stale errors
        // cannot survive switching the stop off.
        boolean stopEnabled = ui.getStopEnabled();
        if (isLast) {
            referencePrice = stopBounds.getLastPrice();
        }
        // Default for the upper side. An upper input that does not parse leaves it false, so a
        // blank or non-numeric field is never shown as an error.
        boolean upper = false;
        // Because of the short-circuit &&, the lower input is parsed only when stop is enabled.
        // toBigDecimalOrNull returns null for text such as "" or "abc", which sends control to
        // lowerInvalid = false.
        if (stopEnabled && (lowerPrice = kotlin.text.StringsKt.toBigDecimalOrNull(ui.getStopBottomPriceInput())) != null) {
            // The lower stop must sit strictly below the reference. With mark 100, an input of 100
            // is flagged because compareTo returns 0, while 99.9 moves on to the gridLower check.
            // A null, zero or negative reference skips this test entirely.
            if (referencePrice != null && referencePrice.signum() > 0 && lowerPrice.compareTo(referencePrice) >= 0) {
                lowerInvalid = true;
            } else {
                // This branch runs when the reference is unusable and also when the lower price
                // already cleared it. The lower price must therefore also stay below
                // gridLower. Example: with reference 100 and gridLower 95, a lower input
                // of 97 passes the first test but is flagged here.
                BigDecimal topPrices = stopBounds.getGridLower();
                lowerInvalid = topPrices != null && topPrices.signum() > 0 && lowerPrice.compareTo(topPrices) >= 0;
            }
        } else {
            lowerInvalid = false;
        }
        if (stopEnabled) {
            // Same parsing rule as the lower side: an unparseable upper input yields null, and the
            // flag keeps its false default.
            BigDecimal upperPrice = kotlin.text.StringsKt.toBigDecimalOrNull(ui.getStopTopPriceInput());
            if (upperPrice != null) {
                // The upper stop must sit strictly above the reference. With price type last and
                // lastPrice 100, an input of 100 is flagged, while 101 moves on to the gridUpper
                // check. Reference null or not positive skips straight to that check.
                if (referencePrice != null && referencePrice.signum() > 0 && upperPrice.compareTo(referencePrice) <= 0) {
                    upper = true;
                } else {
                    // This is the second bound for the upper side. With reference 100 and
                    // gridUpper 105, an upper input of 103 clears the reference test but is
                    // flagged here, because 103 <= 105.
                    BigDecimal topPricesUpper = stopBounds.getGridUpper();
                    upper = topPricesUpper != null && topPricesUpper.signum() > 0 && upperPrice.compareTo(topPricesUpper) <= 0;
                }
            }
            upperInvalid = upper;
        } else {
            upperInvalid = false;
        }
        // Every field is handed back in the copy's parameter order, and only the last two
        // arguments carry the new flags. Adding or reordering a field of PerpGridEditAdvancedUi
        // means updating this call, or values land in the wrong slots.
        return ui.copy(ui.getQuoteAsset(), ui.lastPrice, ui.markPrice, ui.priceRange, ui.getTriggerEnabled(), ui.getTriggerPriceInput(), ui.getTriggerPriceType(), ui.getTriggerEditable(), ui.getStopEnabled(), ui.getStopBottomPriceInput(), ui.getStopTopPriceInput(), ui.stopPriceType, ui.getCloseAllPositionsOnStop(), ui.getPriceDecimals(), ui.submitting, ui.stopBounds, lowerInvalid, upperInvalid);
    }

    /**
     * Wraps the whole advanced panel in a dialog. callbacks.onRefresh is passed both as the
     * dialog's dismiss request and as the header close action. The content is a full-size box: a
     * click on it outside the sheet runs a FuturePositionAction built from ui and callbacks. The
     * sheet inside stacks the header, the body and the confirm button.
     */
    public static final void AdvancedDialog(@NotNull PerpGridEditAdvancedUi ui, @NotNull PerpGridOrderDetailCallbacks callbacks,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-859931654);
        // ui contributes 4 if K reports it as changed, else 2, and callbacks contributes 32 or 16.
        // Masked with 0x13, the value 18 arises only when both took the 2 and 16 values and bit 1
        // of changed is clear. Only then, and only if i() is also true, does D() run instead of
        // the body.
        if ((((composerImpl.K(ui) ? 4 : 2) | changed | (composerImpl.K(callbacks) ? 32 : 16)) & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // Derived from submitting alone: while a submit is in flight this is false.
            boolean dismissible = !ui.submitting;
            // The same flag fills the first two dialog property arguments and false fills the
            // third, so both of the first two properties follow the submitting state together.
            AndroidDialog_androidKt.a(callbacks.onRefresh, new androidx.compose.ui.window.g_2(dismissible, dismissible, false),
                    androidx.compose.runtime.internal.l_2.c(-191236463, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.k_2 content = (androidx.compose.runtime.k_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // The lambda reads the captured ui each time it runs, so the sections below
                    // always see the snapshot this AdvancedDialog call received.
                    PerpGridEditAdvancedUi state = ui;
                    boolean submitting = state.submitting;
                    if ((changedFlags & 3) == 2 && content.i()) {
                        content.D();
                    } else {
                        content.L(1892917762);
                        Object cachedBackdropSource = content.w();
                        androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
                        // Two separate interaction sources are kept: one for the backdrop click
                        // area and one for the sheet. Each is created on the first pass, when w()
                        // returns the empty marker, and is reused afterwards.
                        androidx.compose.foundation.interaction.j_2 backdropSource = (androidx.compose.foundation.interaction.j_2) (cachedBackdropSource
                                == empty ? androidx.compose.animation.w_2.h(content) : cachedBackdropSource);
                        Object cachedSheetSource = android.support.v4.media.session.b_2.f(content, 1892920034);
                        androidx.compose.foundation.interaction.j_2 sheetSource = (androidx.compose.foundation.interaction.j_2) (cachedSheetSource
                                == empty ? androidx.compose.animation.w_2.h(content) : cachedSheetSource);
                        content.F();
                        FillElement fillMaxSize = SizeKt.c;
                        content.L(1892928715);
                        // The backdrop action is keyed on both state and callbacks.
                        boolean stateChanged = content.K(state);
                        PerpGridOrderDetailCallbacks actions = callbacks;
                        boolean anyChanged = stateChanged | content.K(actions);
                        Object cachedBackdropClick = content.w();
                        // The cached action is rebuilt whenever either key changed or nothing is
                        // cached yet. The backdrop click therefore never holds an outdated ui or
                        // callbacks object.
                        if (anyChanged || cachedBackdropClick == empty) {
                            cachedBackdropClick = new FuturePositionAction(3, state, actions);
                            content.p(cachedBackdropClick);
                        }
                        Function0 onBackdropClick = (Function0) cachedBackdropClick;
                        content.F();
                        // The backdrop modifier combines the full-size fill, the backdrop
                        // interaction source and the cached FuturePositionAction.
                        androidx.compose.ui.j_2 backdropModifier = androidx.compose.foundation.b0_2.b(fillMaxSize, backdropSource, null, false, null,
                                onBackdropClick, 28);
                        androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h,
                                false);
                        int boxHash = Long.hashCode(content.k());
                        b2_2 boxLocals = content.m();
                        androidx.compose.ui.j_2 boxModifier = ComposedModifierKt.c(content, backdropModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
                        // If j() returns null, z2_2.a() is called and then "throw null" raises a
                        // NullPointerException, so no node is started in that state.
                        if (content.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        // Each node in this file is started the same way. When f() is true the
                        // node is created through createNode, otherwise n() runs. Then the measure
                        // policy, locals, key hash, the h callback and the modifier are written in
                        // this order.
                        content.B();
                        if (content.f()) {
                            content.C(createNode);
                        } else {
                            content.n();
                        }
                        Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(content, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
                        x3_2.d(content, boxLocals, setLocals);
                        Integer boxKey = boxHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                        x3_2.a(content, boxKey, setKeyHash);
                        Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
                        x3_2.c(content, applyNode);
                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(content, boxModifier, setModifier);
                        androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
                        androidx.compose.ui.j_2 fullWidth = SizeKt.c(modifierCompanion, 1.0F);
                        float cornerRadius = SHEET_CORNER_RADIUS;
                        // The sheet is full width and drawn in the theme's surface color.
                        // SHEET_CORNER_RADIUS fills the first two corner arguments of the shape
                        // and zero fills the other two.
                        androidx.compose.ui.j_2 sheetBackground = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(fullWidth,
                                v.i_2.c(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)),
                                ((ColorScheme) content.M(ThemeLocals.LocalColors)).background.surface, k1_2.a);
                        content.L(552134236);
                        Object cachedConsumeClick = content.w();
                        // The no-op lambda captures nothing, so it is cached once with no key
                        // check, unlike the backdrop action. It is the sheet's own click action,
                        // separate from the FuturePositionAction on the backdrop.
                        if (cachedConsumeClick == empty) {
                            cachedConsumeClick = (Function0<Unit>) () -> Unit.INSTANCE;
                            content.p(cachedConsumeClick);
                        }
                        Function0 consumeClick = (Function0) cachedConsumeClick;
                        content.F();
                        androidx.compose.ui.j_2 sheetModifier = androidx.compose.foundation.b0_2.b(sheetBackground, sheetSource, null, false, null,
                                consumeClick, 28);
                        WeakHashMap<View, k3_2> insetsHolders = k3_2.v;
                        androidx.compose.ui.j_2 insetModifier = androidx.compose.foundation.layout.h_2.d(sheetModifier, k3_2.a_2.c(content).e);
                        androidx.compose.foundation.layout.f_2.k topArrangement = androidx.compose.foundation.layout.f_2.b;
                        androidx.compose.ui.f_2.a_2 startAlignment = androidx.compose.ui.d_2.a_2.m;
                        // The sheet column stacks its children from the top, aligned to the start.
                        androidx.compose.foundation.layout.z_2 sheetPolicy = androidx.compose.foundation.layout.x_2.a(topArrangement, startAlignment,
                                content, 0);
                        int sheetHash = Long.hashCode(content.k());
                        b2_2 sheetLocals = content.m();
                        androidx.compose.ui.j_2 sheetComposed = ComposedModifierKt.c(content, insetModifier);
                        if (content.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        content.B();
                        if (content.f()) {
                            content.C(createNode);
                        } else {
                            content.n();
                        }
                        x3_2.d(content, sheetPolicy, setMeasurePolicy);
                        x3_2.d(content, sheetLocals, setLocals);
                        androidx.core.view.e_2.r(sheetHash, content, setKeyHash, content, applyNode);
                        x3_2.d(content, sheetComposed, setModifier);
                        // The header's close icon gets actions.onRefresh and is enabled only while
                        // not submitting, matching the dialog's dismiss flags.
                        GridAdvancedSections.CategoryHeader(0, content, actions.onRefresh, !submitting);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The body column gets weight 1 with fill false, plus the scroll modifier.
                        // The header above and the button area below sit outside it.
                        androidx.compose.ui.j_2 scrollModifier = c2_2.b(new q1_2(1.0F, false), c2_2.a(content), true);
                        p0_2 localSpacing = ThemeLocals.LocalSpacing;
                        float paddingStart = ((Spacing) content.M(localSpacing)).contentPadding;
                        float paddingEnd = ((Spacing) content.M(localSpacing)).contentPadding;
                        // Start, end and top padding all come from contentPadding. The bottom uses
                        // contentBottomPadding instead.
                        androidx.compose.ui.j_2 bodyModifier = d2.i(scrollModifier, paddingStart,
                                ((Spacing) content.M(localSpacing)).contentPadding, paddingEnd,
                                ((Spacing) content.M(localSpacing)).contentBottomPadding);
                        // Sections in the body are separated by the theme's sectionGap.
                        androidx.compose.foundation.layout.z_2 bodyPolicy = androidx.compose.foundation.layout.x_2.a(
                                androidx.compose.foundation.layout.f_2.g(((Spacing) content.M(localSpacing)).sectionGap),
                                startAlignment, content, 0);
                        int bodyHash = Long.hashCode(content.k());
                        b2_2 bodyLocals = content.m();
                        androidx.compose.ui.j_2 bodyComposed = ComposedModifierKt.c(content, bodyModifier);
                        if (content.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        content.B();
                        if (content.f()) {
                            content.C(createNode);
                        } else {
                            content.n();
                        }
                        x3_2.d(content, bodyPolicy, setMeasurePolicy);
                        x3_2.d(content, bodyLocals, setLocals);
                        androidx.core.view.e_2.r(bodyHash, content, setKeyHash, content, applyNode);
                        x3_2.d(content, bodyComposed, setModifier);
                        // Body order: price info, a divider, grid trigger, stop trigger, then the
                        // close-all switch.
                        GridAdvancedSections.PriceInfoSection(state, content, 0);
                        AsterDividerKt.AsterDivider(null, null, null, content, 0, 7);
                        GridAdvancedSections.GridTriggerSection(state, actions, content, 0);
                        GridAdvancedSections.StopTriggerSection(state, actions, content, 0);
                        // The defaults value 40 is 8 | 32, which marks both enabled and trailing
                        // as defaulted. SwitchRow therefore treats this row as enabled despite the
                        // false argument and shows no trailing content. Its checkbox calls
                        // actions.onVisibilityToggle.
                        GridAdvancedSections.SwitchRow(state.getCloseAllPositionsOnStop(),
                                z0.f_2.b(content, R.string.grid_advanced_close_all_on_stop), actions.onVisibilityToggle, false,
                                z0.f_2.b(content, R.string.grid_advanced_close_all_on_stop_tip), null, content, 0, 40);
                        // This q() follows the body contents. Counting B() calls (four) against
                        // q() calls (four), each started node here has exactly one q(), so a new
                        // nested node needs both.
                        content.q();
                        // The button area is full width, with contentPadding horizontally and
                        // buttonVerticalPadding vertically.
                        androidx.compose.ui.j_2 buttonModifier = d2.g(SizeKt.c(modifierCompanion, 1.0F),
                                ((Spacing) content.M(localSpacing)).contentPadding,
                                ((Spacing) content.M(localSpacing)).buttonVerticalPadding);
                        androidx.compose.foundation.layout.z_2 buttonPolicy = androidx.compose.foundation.layout.x_2.a(topArrangement,
                                startAlignment, content, 0);
                        int buttonHash = Long.hashCode(content.k());
                        b2_2 buttonLocals = content.m();
                        androidx.compose.ui.j_2 buttonComposed = ComposedModifierKt.c(content, buttonModifier);
                        if (content.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        content.B();
                        if (content.f()) {
                            content.C(createNode);
                        } else {
                            content.n();
                        }
                        x3_2.d(content, buttonPolicy, setMeasurePolicy);
                        x3_2.d(content, buttonLocals, setLocals);
                        androidx.core.view.e_2.r(buttonHash, content, setKeyHash, content, applyNode);
                        x3_2.d(content, buttonComposed, setModifier);
                        // The confirm button calls actions.onShare and receives !submitting as its
                        // enabled flag, so it is disabled during a submit.
                        AppButtonKt.AppButton(z0.f_2.b(content, R.string.confirm), actions.onShare,
                                SizeKt.c(modifierCompanion, 1.0F), null, null, null, !submitting, 0.0F, null, content, 384, 0, 1784);
                        // These three q() calls, after the one following the body, close the
                        // button column, the sheet column and the outer box.
                        content.q();
                        content.q();
                        content.q();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, 384, 0);
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new androidx.compose.foundation.lazy.grid.g_2(changed, 4, ui, callbacks);
        }
    }

    /**
     * Draws the dialog's title bar: a fixed-height box with the title text and a close icon. Note
     * the parameter order, with changed first and the composer second.
     */
    public static final void CategoryHeader(int changed, androidx.compose.runtime.k_2 composer, Function0 onClose, boolean closeEnabled) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-736044222);
        // onClose adds 4 if y reports it as changed, else 2, and closeEnabled adds 32 or 16. As in
        // AdvancedDialog, 18 after masking with 0x13 is the only value that allows skipping.
        if (((changed | (composerImpl.y(onClose) ? 4 : 2) | (composerImpl.a(closeEnabled) ? 32 : 16)) & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            // The header is full width, HEADER_HEIGHT high, and uses the theme's contentPadding.
            androidx.compose.ui.j_2 headerModifier = d2.h(SizeKt.d(SizeKt.c(modifierCompanion, 1.0F), HEADER_HEIGHT),
                    ((Spacing) composerImpl.M(ThemeLocals.LocalSpacing)).contentPadding, 0.0F, 2);
            androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e,
                    false);
            int boxHash = Long.hashCode(composerImpl.T);
            b2_2 boxLocals = composerImpl.Q();
            androidx.compose.ui.j_2 boxModifier = ComposedModifierKt.c(composerImpl, headerModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(createNode);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, boxLocals, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, boxHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, boxModifier, ComposeUiNode.Companion.d);
            // The title comes from a string resource and uses the theme's title style in the
            // primary text color.
            String title = z0.f_2.b(composerImpl, R.string.feature_center_category_advanced);
            v0_2 titleStyle = composerImpl.M(ThemeLocals.LocalTypography).title;
            p0_2 localColors = ThemeLocals.LocalColors;
            x6_2.b(title, null, ((ColorScheme) composerImpl.M(localColors)).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 0, 0, 65530);
            androidx.compose.ui.graphics.vector.c closeIcon = CloseIcons.getClose();
            long iconTint = ((ColorScheme) composerImpl.M(localColors)).text.primary;
            androidx.compose.ui.f_2 centerEnd = androidx.compose.ui.d_2.a_2.f;
            // The close icon is placed at centerEnd inside the box and sized to CLOSE_ICON_SIZE.
            // Its click modifier receives onClose and closeEnabled, so AdvancedDialog's
            // !submitting value decides whether it is active.
            o1_2.b(closeIcon, null,
                    androidx.compose.foundation.b0_2.d(14, SizeKt.j(BoxScopeInstance.a.h(modifierCompanion, centerEnd), CLOSE_ICON_SIZE),
                            null, onClose, closeEnabled),
                    iconTint, composerImpl, 48, 0);
            composerImpl.V(true);
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            // The stored lambda calls CategoryHeader again with the same onClose and closeEnabled
            // and with changed | 1.
            restartScope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                CategoryHeader(com.google.firebase.b_2.p(changed | 1), (androidx.compose.runtime.k_2) rsComposer, onClose, closeEnabled);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Renders the grid trigger switch. When the switch is on, it adds a price type toggle and a
     * trigger price field. A locked caption appears whenever the trigger is not editable.
     */
    public static final void GridTriggerSection(PerpGridEditAdvancedUi ui, PerpGridOrderDetailCallbacks callbacks,
            androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(647921862);
        if ((((composerImpl.K(ui) ? 4 : 2) | changed | (composerImpl.K(callbacks) ? 32 : 16)) & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.foundation.layout.f_2.j startArrangement = androidx.compose.foundation.layout.f_2.a;
            // Children are spaced by the theme's itemGap.
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((Spacing) composerImpl.M(ThemeLocals.LocalSpacing)).itemGap),
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            b2_2 columnLocals = composerImpl.Q();
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(createNode);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, columnLocals, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, columnHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, columnModifier, ComposeUiNode.Companion.d);
            boolean gridTriggerEnabled = ui.getTriggerEnabled();
            String title = z0.f_2.b(composerImpl, R.string.grid_advanced_grid_trigger);
            // Checking or unchecking the switch calls callbacks.onAutoCloseToggle.
            Function1<Boolean, Unit> onGridTriggerChange = callbacks.onAutoCloseToggle;
            boolean gridTriggerEditable = ui.getTriggerEditable();
            String tip = z0.f_2.b(composerImpl, R.string.grid_advanced_grid_trigger_tip);
            composerImpl.L(-463482919);
            // The toggle exists only when the trigger is enabled. Otherwise null is passed, and
            // SwitchRow's trailing slot stays empty.
            ComposableLambdaImpl priceTypeToggle = gridTriggerEnabled ? androidx.compose.runtime.internal.l_2.c(-556133401, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.k_2 toggleComposer = (androidx.compose.runtime.k_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && toggleComposer.i()) {
                        toggleComposer.D();
                    } else {
                        PerpGridEditAdvancedUi state = ui;
                        PriceType priceType = state.getTriggerPriceType();
                        toggleComposer.L(1115288957);
                        boolean stateChanged = toggleComposer.K(state);
                        PerpGridOrderDetailCallbacks actions = callbacks;
                        boolean anyChanged = stateChanged | toggleComposer.K(actions);
                        Object cachedToggle = toggleComposer.w();
                        // The toggle's click action is rebuilt when state or callbacks changed, or
                        // on first use. It reuses the cached instance otherwise.
                        if (anyChanged || cachedToggle == androidx.compose.runtime.k_2.a_2.a) {
                            cachedToggle = new androidx.compose.foundation.text.o0_2(8, state, actions);
                            toggleComposer.p(cachedToggle);
                        }
                        Function0 onToggle = (Function0) cachedToggle;
                        toggleComposer.F();
                        // The toggle shows the trigger price type taken from the captured
                        // snapshot.
                        PerpGridPanelContent.PriceTypeToggle(priceType, onToggle, null, toggleComposer, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl) : null;
            composerImpl.V(false);
            // Passing defaults 0 means the switch's enabled flag really is getTriggerEditable(),
            // and the trailing toggle is used as given.
            SwitchRow(gridTriggerEnabled, title, onGridTriggerChange, gridTriggerEditable, tip, priceTypeToggle, composerImpl, 0, 0);
            composerImpl.L(-463469388);
            // The price field appears only while the trigger is enabled. Edits go to
            // callbacks.onTitleChange, and editability follows getTriggerEditable().
            if (gridTriggerEnabled) {
                String priceInput = ui.getTriggerPriceInput();
                Function1<String, Unit> onPriceChange = callbacks.onTitleChange;
                String priceHint = z0.f_2.b(composerImpl, R.string.common_trigger_price);
                boolean editable = ui.getTriggerEditable();
                AsterTextFieldKt.AsterTextField(priceInput, onPriceChange, SizeKt.c(modifierCompanion, 1.0F), priceHint, null, editable, false, false,
                        false, 9, 0, null, null, null, null, composerImpl, 384, 6, 64464);
            }
            composerImpl.V(false);
            composerImpl.L(-463454546);
            // This check does not depend on gridTriggerEnabled, so the locked note can show even
            // when the switch is off. It uses the caption style in the tertiary text color.
            if (!ui.getTriggerEditable()) {
                String lockedText = z0.f_2.b(composerImpl, R.string.grid_order_detail_advanced_trigger_locked);
                v0_2 captionStyle = composerImpl.M(ThemeLocals.LocalTypography).caption;
                x6_2.b(lockedText, null, ((ColorScheme) composerImpl.M(ThemeLocals.LocalColors)).text.tertiary, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, captionStyle, composerImpl, 0, 0, 65530);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new androidx.compose.foundation.text.contextmenu.provider.a_2(changed, 2, ui, callbacks);
        }
    }

    /**
     * One label and value line, used by PriceInfoSection. The label is in tertiary color at the
     * start of the row and the value in primary color at the end.
     */
    public static final void InfoRow(String label, String value, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1194508461);
        // label adds 4 or 2 and value adds 32 or 16, using the same skip rule of 18 under mask
        // 0x13 as the other composables.
        int dirty = changed | (composerImpl.K(label) ? 4 : 2) | (composerImpl.K(value) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.j_2 rowModifier = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, centerVertically, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocals = composerImpl.Q();
            androidx.compose.ui.j_2 rowComposed = ComposedModifierKt.c(composerImpl, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(createNode);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, rowLocals, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, rowHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, rowComposed, ComposeUiNode.Companion.d);
            p0_2 localTypography = ThemeLocals.LocalTypography;
            v0_2 labelStyle = ((Typography) composerImpl.M(localTypography)).body;
            p0_2 localColors = ThemeLocals.LocalColors;
            // dirty & 0xe passes on only the label's bits. For example, a changed label gives 4 to
            // the first text call.
            x6_2.b(label, null, ((ColorScheme) composerImpl.M(localColors)).text.tertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composerImpl, dirty & 0xe, 0, 65530);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight-1 element between label and value takes the leftover width, so the value is
            // pushed to the row's end.
            x2_2.a(composerImpl, new q1_2(1.0F, true));
            v0_2 valueStyle = ((Typography) composerImpl.M(localTypography)).body;
            // dirty >> 3 & 0xe moves the value's bits into the first slot. For example, 32 becomes
            // 4 and 16 becomes 2.
            x6_2.b(value, null, ((ColorScheme) composerImpl.M(localColors)).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    valueStyle, composerImpl, dirty >> 3 & 0xe, 0, 65530);
            composerImpl.V(true);
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new PositionActionHandler(changed, 2, label, value);
        }
    }

    /**
     * Shows last price, mark price and price range as three InfoRows. The strings for these come
     * straight from ui.
     */
    public static final void PriceInfoSection(PerpGridEditAdvancedUi ui, androidx.compose.runtime.k_2 composer, int changed) {
        // Read before the composer group starts, so it is available to both formatted labels
        // below.
        String quoteAsset = ui.getQuoteAsset();
        androidx.compose.runtime.m_2 composerImpl = composer.h(-2142992327);
        // Only one parameter is tracked here, so the mask is 3. Skipping needs the value 2: ui
        // unchanged and bit 1 of changed clear.
        if ((((composerImpl.K(ui) ? 4 : 2) | changed) & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.foundation.layout.f_2.j startArrangement = androidx.compose.foundation.layout.f_2.a;
            // Rows are spaced by the theme's infoRowGap.
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((Spacing) composerImpl.M(ThemeLocals.LocalSpacing)).infoRowGap),
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            b2_2 columnLocals = composerImpl.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, androidx.compose.ui.j_2.a_2.a);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(createNode);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, columnLocals, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, columnHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, columnModifier, ComposeUiNode.Companion.d);
            // The quote asset is formatted into both the last price label and the price range label.
            // The mark price row uses a plain string.
            InfoRow(z0.f_2.a(R.string.grid_order_detail_metric_last_price, new Object[]{quoteAsset}, composerImpl), ui.lastPrice,
                    composerImpl, 0);
            InfoRow(z0.f_2.b(composerImpl, R.string.future_mark_price), ui.markPrice, composerImpl, 0);
            InfoRow(z0.f_2.a(R.string.grid_order_detail_metric_price_range, new Object[]{quoteAsset}, composerImpl), ui.priceRange,
                    composerImpl, 0);
            composerImpl.V(true);
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new androidx.compose.animation.core.m0_2(changed, 7, ui);
        }
    }

    /**
     * Renders the stop trigger switch with its price type toggle. When enabled, it also shows a
     * row with lower and upper stop price fields side by side.
     */
    public static final void StopTriggerSection(PerpGridEditAdvancedUi ui, PerpGridOrderDetailCallbacks callbacks,
            androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1806065850);
        if (((changed | (composerImpl.K(ui) ? 4 : 2) | (composerImpl.K(callbacks) ? 32 : 16)) & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.foundation.layout.f_2.j startArrangement = androidx.compose.foundation.layout.f_2.a;
            p0_2 localSpacing = ThemeLocals.LocalSpacing;
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((Spacing) composerImpl.M(localSpacing)).itemGap),
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            b2_2 columnLocals = composerImpl.Q();
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(createNode);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, columnLocals, setLocals);
            Integer columnKey = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, columnKey, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnModifier, setModifier);
            boolean stopTriggerEnabled = ui.getStopEnabled();
            String title = z0.f_2.b(composerImpl, R.string.grid_advanced_stop_trigger);
            // The switch's checkbox calls callbacks.onConfirmToggle.
            Function1<Boolean, Unit> onStopTriggerChange = callbacks.onConfirmToggle;
            String tip = z0.f_2.b(composerImpl, R.string.grid_advanced_stop_trigger_tip);
            composerImpl.L(-985552305);
            ComposableLambdaImpl priceTypeToggle;
            if (stopTriggerEnabled) {
                // Unlike GridTriggerSection, this toggle passes callbacks.onCancelAll directly,
                // with no cached wrapper. It shows ui.stopPriceType, the type evaluateTriggers
                // uses to pick the mark or last reference.
                priceTypeToggle = androidx.compose.runtime.internal.l_2.c(-827094727, new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        androidx.compose.runtime.k_2 toggleComposer = (androidx.compose.runtime.k_2) composerArg;
                        if ((((Number) changedArg).intValue() & 3) == 2 && toggleComposer.i()) {
                            toggleComposer.D();
                        } else {
                            PerpGridPanelContent.PriceTypeToggle(ui.stopPriceType, callbacks.onCancelAll, null, toggleComposer, 0);
                        }
                        return Unit.INSTANCE;
                    }
                }, composerImpl);
            } else {
                priceTypeToggle = null;
            }
            composerImpl.V(false);
            // defaults 8 marks enabled as defaulted, so the switch is always enabled here and the
            // false argument is ignored. The trailing toggle is used as given.
            SwitchRow(stopTriggerEnabled, title, onStopTriggerChange, false, tip, priceTypeToggle, composerImpl, 0, 8);
            composerImpl.L(-985540761);
            // The field row exists only while stop is enabled. Its node is started here and closed
            // by the V(true) at the end of this block.
            if (stopTriggerEnabled) {
                androidx.compose.ui.j_2 rowModifier = SizeKt.c(modifierCompanion, 1.0F);
                r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, androidx.compose.ui.d_2.a_2.j, composerImpl, 0);
                int rowHash = Long.hashCode(composerImpl.T);
                b2_2 rowLocals = composerImpl.Q();
                androidx.compose.ui.j_2 rowComposed = ComposedModifierKt.c(composerImpl, rowModifier);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(createNode);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
                x3_2.d(composerImpl, rowLocals, setLocals);
                ou.e_2.g(rowHash, composerImpl, setKeyHash, composerImpl, applyNode);
                x3_2.d(composerImpl, rowComposed, setModifier);
                // A zero-size corner used to square the inner edges of both fields.
                androidx.compose.foundation.shape.CornerSize squareCorner = androidx.compose.foundation.shape.ShapesKt.CornerSize(0);
                String stopLowerInput = ui.getStopBottomPriceInput();
                Function1<String, Unit> onStopLowerChange = callbacks.onNoteChange;
                String lowerHint = z0.f_2.b(composerImpl, R.string.grid_advanced_bottom_price);
                // The lower field's error state comes from ui.getStopBottomError().
                boolean stopLowerInvalid = ui.getStopBottomError();
                p0_2 localShapes = ThemeLocals.LocalShapes;
                v.h_2 lowerShapeBase = ((Shapes) composerImpl.M(localShapes)).input;
                // Keeps the input shape's top-start and bottom-start corners and squares the other
                // two. upperShape does the mirror image, so the two fields meet along straight
                // edges.
                v.h_2 lowerShape = lowerShapeBase.copy(lowerShapeBase.getTopStart(), squareCorner, squareCorner, lowerShapeBase.getBottomStart());
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                // Each field gets weight 1, so the two split the row's width equally around the
                // fieldGap spacer. Lower edits go to callbacks.onNoteChange.
                AsterTextFieldKt.AsterTextField(stopLowerInput, onStopLowerChange,
                        new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), lowerHint, null, false, stopLowerInvalid, false,
                        false, 9, 0, null, null, lowerShape, null, composerImpl, 0, 6, 47984);
                // The gap between the two fields uses the theme's fieldGap.
                x2_2.a(composerImpl, SizeKt.m(modifierCompanion, ((Spacing) composerImpl.M(localSpacing)).fieldGap));
                String stopUpperInput = ui.getStopTopPriceInput();
                // Upper edits go to callbacks.onSymbolChange, and the field's error state comes
                // from ui.getStopTopError().
                Function1<String, Unit> onStopUpperChange = callbacks.onSymbolChange;
                String upperHint = z0.f_2.b(composerImpl, R.string.grid_advanced_top_price);
                boolean stopUpperInvalid = ui.getStopTopError();
                v.h_2 upperShapeBase = ((Shapes) composerImpl.M(localShapes)).input;
                // Keeps the top-end and bottom-end corners and squares the start side.
                v.h_2 upperShape = upperShapeBase.copy(squareCorner, upperShapeBase.getTopEnd(), upperShapeBase.getBottomEnd(), squareCorner);
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                AsterTextFieldKt.AsterTextField(stopUpperInput, onStopUpperChange,
                        new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), upperHint, null, false, stopUpperInvalid, false,
                        false, 9, 0, null, null, upperShape, null, composerImpl, 0, 6, 47984);
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new androidx.compose.foundation.text.contextmenu.internal.x_2(changed, 4, ui, callbacks);
        }
    }

    /**
     * A checkbox row with a label, an optional trailing slot and an optional tip dialog. The
     * defaults bitmask marks arguments to replace: bit 8 means enabled becomes true, and bit 0x20
     * means trailing becomes null.
     */
    public static final void SwitchRow(boolean checked, String label, Function1<? super Boolean, Unit> onCheckedChange, boolean enabled,
            String tip, Function2<? super androidx.compose.runtime.k_2, ? super Integer, Unit> trailing,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-421998352);
        // checked adds 4 or 2, label adds 32 or 16, and onCheckedChange adds 256 or 128.
        int dirty = changed | (composerImpl.a(checked) ? 4 : 2) | (composerImpl.K(label) ? 32 : 16)
                | (composerImpl.y(onCheckedChange) ? 256 : 128);
        int enabledDefaulted = defaults & 8;
        int dirtyWithEnabled;
        if (enabledDefaulted != 0) {
            // A defaulted enabled argument contributes 0xc00 instead of 2048 or 1024.
            dirtyWithEnabled = dirty | 0xc00;
        } else {
            dirtyWithEnabled = dirty | (composerImpl.a(enabled) ? 2048 : 1024);
        }
        // tip adds 16384 or 8192. A defaulted trailing argument adds 0x30000, otherwise it adds
        // 131072 or 65536.
        int dirtyWithTip = dirtyWithEnabled | (composerImpl.K(tip) ? 16384 : 8192);
        int trailingDefaulted = defaults & 0x20;
        int dirtyAll;
        Function2 trailingContent;
        if (trailingDefaulted != 0) {
            dirtyAll = dirtyWithTip | 0x30000;
            trailingContent = trailing;
        } else {
            trailingContent = trailing;
            dirtyAll = dirtyWithTip | (composerImpl.y(trailing) ? 131072 : 65536);
        }
        // 0x12493 keeps bit 1 and each parameter's pair of bits. 74898 is 65536 + 8192 + 1024 +
        // 128 + 16 + 2, meaning every parameter took its lower value and bit 1 is clear. Only then
        // may the body be skipped.
        if ((0x12493 & dirtyAll) == 74898 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // This is where defaults bit 8 takes effect. For example, StopTriggerSection passes
            // false with defaults 8, and resolvedEnabled comes out true.
            boolean resolvedEnabled = enabledDefaulted != 0 ? true : enabled;
            if (trailingDefaulted != 0) {
                trailingContent = null;
            }
            composerImpl.L(-869573576);
            Object cachedTipVisible = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (cachedTipVisible == empty) {
                // The tip's visibility is a state created once with FALSE and kept across
                // recompositions. The label click changes it and the dialog below reads it.
                cachedTipVisible = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composerImpl.p(cachedTipVisible);
            }
            n1_2 tipVisible = (n1_2) cachedTipVisible;
            composerImpl.V(false);
            h2_2 providedValue = p1_2.a.a(Boolean.FALSE);
            boolean isEnabled = resolvedEnabled;
            Function2 rowTrailing = trailingContent;
            Function2 rowContent = new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.k_2 row = (androidx.compose.runtime.k_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && row.i()) {
                        row.D();
                    } else {
                        androidx.compose.ui.j_2 modifier = androidx.compose.ui.j_2.a_2.a;
                        androidx.compose.ui.j_2 fullWidth = SizeKt.c(modifier, 1.0F);
                        p0_2 localTypography = ThemeLocals.LocalTypography;
                        // The row's height is derived from the body style's line height, so rows
                        // line up with one line of body text.
                        androidx.compose.ui.j_2 rowModifier = SizeKt.f(fullWidth,
                                TextSizes.lineHeight(((Typography) row.M(localTypography)).body, row), 0.0F, 2);
                        r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, androidx.compose.ui.d_2.a_2.k, row,
                                48);
                        int rowHash = Long.hashCode(row.k());
                        b2_2 rowLocals = row.m();
                        androidx.compose.ui.j_2 rowComposed = ComposedModifierKt.c(row, rowModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
                        if (row.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        row.B();
                        if (row.f()) {
                            row.C(createNode);
                        } else {
                            row.n();
                        }
                        x3_2.d(row, rowPolicy, ComposeUiNode.Companion.f);
                        x3_2.d(row, rowLocals, ComposeUiNode.Companion.e);
                        x3_2.a(row, rowHash, ComposeUiNode.Companion.g);
                        x3_2.c(row, ComposeUiNode.Companion.h);
                        x3_2.d(row, rowComposed, ComposeUiNode.Companion.d);
                        row.L(1944090520);
                        boolean enabledNow = isEnabled;
                        boolean enabledChanged = row.a(enabledNow);
                        Function1<? super Boolean, Unit> onChange = onCheckedChange;
                        boolean anyChanged = enabledChanged | row.K(onChange);
                        Object cachedToggle = row.w();
                        androidx.compose.runtime.k_2.a_2.a rowEmpty = androidx.compose.runtime.k_2.a_2.a;
                        // The checkbox action is rebuilt when either enabledNow or onChange
                        // changed, or on first use. Because it captures enabledNow, the handler
                        // always carries the current enabled state.
                        if (anyChanged || cachedToggle == rowEmpty) {
                            cachedToggle = new PerpGridEventLambda(onChange, enabledNow);
                            row.p(cachedToggle);
                        }
                        Function1 toggle = (Function1) cachedToggle;
                        row.F();
                        Checkbox.Checkbox(checked, toggle, null, false, row, 0, 12);
                        x2_2.a(row, SizeKt.m(modifier, ((Spacing) row.M(ThemeLocals.LocalSpacing)).itemGap));
                        v0_2 bodyStyle = ((Typography) row.M(localTypography)).body;
                        long labelColor;
                        // The label uses secondary color when enabled and tertiary when disabled.
                        if (enabledNow) {
                            row.L(137530299);
                            labelColor = ((ColorScheme) row.M(ThemeLocals.LocalColors)).text.secondary;
                            row.F();
                        } else {
                            row.L(137618463);
                            labelColor = ((ColorScheme) row.M(ThemeLocals.LocalColors)).text.tertiary;
                            row.F();
                        }
                        row.L(1944105490);
                        // Only rows with a tip get a clickable label. The click action is built
                        // once over tipVisible and cached.
                        if (tip != null) {
                            row.L(1944107433);
                            Object cachedShowTip = row.w();
                            if (cachedShowTip == rowEmpty) {
                                cachedShowTip = new PerpGridStateResetter(tipVisible, 0);
                                row.p(cachedShowTip);
                            }
                            Function0 showTip = (Function0) cachedShowTip;
                            row.F();
                            modifier = androidx.compose.foundation.b0_2.d(15, modifier, null, showTip, false);
                        }
                        row.F();
                        // modifier carries the tip click only if the branch above ran. Without a
                        // tip, the label is plain text.
                        TextLabel.Label(label, modifier, bodyStyle, labelColor, row, 0, 0);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        x2_2.a(row, new q1_2(1.0F, true));
                        row.L(1944113244);
                        Function2<androidx.compose.runtime.k_2, Integer, Unit> trailingSlot = rowTrailing;
                        // The trailing slot is drawn after the weight-1 element, so it sits at the
                        // row's end. It is called with flags 0.
                        if (trailingSlot != null) {
                            trailingSlot.invoke(row, 0);
                        }
                        row.F();
                        row.q();
                    }
                    return Unit.INSTANCE;
                }
            };
            // The parameter is overwritten with the resolved value so that the restart lambda
            // captures it. With defaults 8 and false passed, the call stored for later receives
            // true. On the skip path this line does not run, and enabled keeps the passed value.
            enabled = isEnabled;
            androidx.compose.runtime.a0_2.a(providedValue, androidx.compose.runtime.internal.l_2.c(1647457328, rowContent, composerImpl),
                    composerImpl, 56);
            // The dialog needs both tipVisible true and a non-null tip, so a row without a tip
            // never shows it.
            if ((Boolean) tipVisible.getValue() && tip != null) {
                String okText = z0.f_2.b(composerImpl, R.string.earn_tip_ok);
                composerImpl.L(-869525908);
                Object cachedDismissTip = composerImpl.w();
                if (cachedDismissTip == empty) {
                    // The dismiss action is cached once over tipVisible and passed to the dialog
                    // as its dismiss action.
                    cachedDismissTip = new androidx.compose.foundation.lazy.grid.q_2(tipVisible, 5);
                    composerImpl.p(cachedDismissTip);
                }
                Function0 dismissTip = (Function0) cachedDismissTip;
                composerImpl.V(false);
                // dirtyAll >> 3 & 0xe moves the label's bits (32 or 16) to 4 or 2 for the title
                // slot. dirtyAll >> 9 & 0x70 moves the tip's bits (16384 or 8192) to 32 or 16 for
                // the message slot. 0x6c00 is added unconditionally.
                DialogKt.Dialog(label, tip, okText, dismissTip, true, composerImpl,
                        dirtyAll >> 3 & 0xe | 0x6c00 | dirtyAll >> 9 & 0x70, 0);
            }
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            // The stored lambda calls SwitchRow again with the resolved enabled and trailing
            // values, the same defaults and changed | 1.
            boolean restartEnabled = enabled;
            Function2 restartTrailing = trailingContent;
            restartScope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                SwitchRow(checked, label, onCheckedChange, restartEnabled, tip, restartTrailing, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
