/*
 * Renders a confirmation sheet for a grid order from a PlaceGridParams value, an optional symbol
 * quote, a per-order quantity text and a notional value. ConfirmDialog builds a backdrop box that
 * holds a sheet column. The sheet stacks ConfirmHeader, a weighted content column with OrderTags,
 * OrderDetails and a margin-transfer notice, and then ConfirmActions with the checkbox and the
 * Confirm button. OrderDetails draws its lines through InfoRow, which can open a tooltip dialog
 * from its own remembered flag, and it formats the optional trigger and stop prices through
 * formatPriceLine. ConfirmDialog owns the one piece of state shared across these methods: a
 * remembered Boolean that starts false, drives the checkbox and is handed together with
 * onCheckboxChange to the Confirm button's function.
 */
package com.landaza.grid.perp.trade.panel;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.text.o0_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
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

import checks.Preconditions;

import app.theme3.AsterColorScheme;

import com.landaza.compose.components.chart.StateToggleAction;
import com.landaza.futures.common.PriceType;
import com.landaza.grid.model.GridDirection;
import com.landaza.grid.model.StepType;
import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.ui.components.AsterDividerKt;
import com.landaza.ui.components.AsterNotificationComponents;
import com.landaza.ui.components.AsterNotificationType;
import com.landaza.ui.components.AsterTagKt;
import com.landaza.ui.components.AsterTagSize;
import com.landaza.ui.components.AsterTagType;
import com.landaza.ui.components.AsterTextLabel;
import com.landaza.ui.components.Checkbox;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonType;
import com.landaza.ui.components.dialog.DialogKt;

import valueformat.ValueFormatKt;

import app.grid.data.PlaceGridParams;

import app.icons.CloseIcons;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import app.core2.PriceFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StringResources;


import app.text.TextAlignment;

import app.futures.ui.GridTagMapper;

import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

/**
 * Holds only static members. The four float constants are sizes passed straight into the modifier
 * calls below, and no scaling is applied to them in this file.
 */
public final class GridOrderConfirmKt {

    /**
     * Passed as the first two of four corner arguments to the sheet shape in ConfirmDialog, with 0
     * for the other two, so this value rounds only two corners.
     */
    public static final float cornerRadius = 24;
    /**
     * Fixed height of the header box in ConfirmHeader. The title and the close icon are aligned
     * inside this height, so a larger closeIconSize does not grow the header.
     */
    public static final float bannerHeight = 54;
    /**
     * Size of the close icon in ConfirmHeader. It is independent of bannerHeight, so keep it no
     * larger than the header if the icon must fit.
     */
    public static final float closeIconSize = 24;
    /**
     * Size of the symbol logo in OrderTags, which is drawn only when the quote carries a non-empty
     * icon URL.
     */
    public static final float logoSize = 20;

    /**
     * The callback named onConfirm is used in three places: it is the first argument of the dialog
     * call, the backdrop's click action and ConfirmHeader's close action. The Confirm button
     * instead runs an o0_2 function built from onCheckboxChange and the remembered checked state,
     * and this is the only place onCheckboxChange is passed on. quantityText and notionalValue are
     * only forwarded to OrderDetails, while params and quote also feed OrderTags and the notice.
     */
    public static final void ConfirmDialog(
            @NotNull final PlaceGridParams params,
            @Nullable final PerpGridSymbolQuote quote,
            @Nullable final String quantityText,
            @Nullable final BigDecimal notionalValue,
            @NotNull final Function1<? super Boolean, Unit> onCheckboxChange,
            @NotNull final Function0<Unit> onConfirm,
            @Nullable androidx.compose.runtime.k_2 composer,
            final int i) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(659323308);
        // Each parameter adds one of two values depending on its probe result: 4 or 2 for params,
        // 32 or 16 for quote, 256 or 128 for quantityText, and so on in three-bit steps up to
        // 131072 or 65536 for onConfirm. If only quote's probe is true, the parameter part is
        // 2|32|128|1024|8192|65536 = 74914.
        int i3 = i | (restartComposer.y(params) ? 4 : 2) | (restartComposer.y(quote) ? 32 : 16)
                | (restartComposer.K(quantityText) ? 256 : 128) | (restartComposer.y(notionalValue) ? 2048 : 1024)
                | (restartComposer.y(onCheckboxChange) ? 16384 : 8192) | (restartComposer.y(onConfirm) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each parameter's group. The body is skipped only
        // when the masked value equals 74898 (0x12492), meaning bit 0 is clear and every parameter
        // took its lower value, and i() also returns true. With the 74914 example, the masked
        // value is 74882, so the body runs.
        if ((0x12493 & i3) == 74898 && restartComposer.i()) {
            restartComposer.D();
        } else {
            // The checked flag is created once: when w() returns the a_2.a sentinel, a state
            // holding false is built and stored with p(), and later passes reuse the same object.
            // It belongs to ConfirmDialog's slot and is captured by the content lambda below.
            restartComposer.L(944202307);
            Object remembered = restartComposer.w();
            if (remembered == androidx.compose.runtime.k_2.a_2.a) {
                remembered = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                restartComposer.p(remembered);
            }
            final n1_2 mutableState = (n1_2) remembered;
            restartComposer.V(false);
            // The final flags argument is ((i3 >> 15) & 14) | 432, which shifts onConfirm's probe
            // bits down: 131072 >> 15 = 4 and 65536 >> 15 = 2. The g_2 argument receives three
            // fixed booleans.
            AndroidDialog_androidKt.a(
                    onConfirm,
                    new androidx.compose.ui.window.g_2(true, true, false),
                    androidx.compose.runtime.internal.l_2.c(
                            1412715907,
                            new Function2() {
                                @Override
                                public final Object invoke(Object obj, Object obj2) {
                                    androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                                    // Only the two low bits of the lambda's int are tested. The
                                    // sheet content is skipped when they equal 2 and i() returns
                                    // true; otherwise everything below is emitted again.
                                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.i()) {
                                        composer2.D();
                                    } else {
                                        composer2.L(-1097875385);
                                        Object remembered2 = composer2.w();
                                        androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
                                        // Two interaction sources are kept: the first serves the
                                        // backdrop click and the second the sheet click. Each is
                                        // created with w_2.h only while its slot still holds the
                                        // sentinel, so the two clickable regions never share a
                                        // source.
                                        androidx.compose.foundation.interaction.j_2 mutableInteractionSource =
                                                (androidx.compose.foundation.interaction.j_2) (remembered2 == empty
                                                        ? androidx.compose.animation.w_2.h(composer2) : remembered2);
                                        Object remembered3 = android.support.v4.media.session.b_2.f(composer2, -1097873113);
                                        androidx.compose.foundation.interaction.j_2 mutableInteractionSource2 =
                                                (androidx.compose.foundation.interaction.j_2) (remembered3 == empty
                                                        ? androidx.compose.animation.w_2.h(composer2) : remembered3);
                                        composer2.F();
                                        // The backdrop starts from SizeKt.c and runs onConfirm on
                                        // tap. A tap on the backdrop therefore goes through the
                                        // same callback as the header's close icon.
                                        androidx.compose.ui.j_2 backdropModifier = androidx.compose.foundation.b0_2.b(
                                                SizeKt.c, mutableInteractionSource, null, false, null, onConfirm, 28);
                                        androidx.compose.ui.layout.n0_2 boxMeasurePolicy =
                                                androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h, false);
                                        // Every layout node in this file is emitted in the same
                                        // order. The code reads the key hash and local map,
                                        // materializes the modifier and opens the node, passing
                                        // the ComposeUiNode.Companion.b constructor to C() when
                                        // f() is true and otherwise calling n(). It then sets the
                                        // measure policy, local map and key hash, runs the h check
                                        // and sets the modifier. Long.hashCode folds the two
                                        // halves, so 0x100000002L gives 1 ^ 2 = 3.
                                        int keyHash = Long.hashCode(composer2.k());
                                        b2_2 localMap = composer2.m();
                                        androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer2, backdropModifier);
                                        ComposeUiNode.P.getClass();
                                        Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
                                        if (composer2.j() == null) {
                                            z2_2.a();
                                            throw null;
                                        }
                                        composer2.B();
                                        if (composer2.f()) {
                                            composer2.C(function0);
                                        } else {
                                            composer2.n();
                                        }
                                        Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy =
                                                ComposeUiNode.Companion.f;
                                        x3_2.d(composer2, boxMeasurePolicy, setMeasurePolicy);
                                        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap =
                                                ComposeUiNode.Companion.e;
                                        x3_2.d(composer2, localMap, setLocalMap);
                                        Integer keyHashBoxed = keyHash;
                                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                                        x3_2.a(composer2, keyHashBoxed, setKeyHash);
                                        Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.h;
                                        x3_2.c(composer2, nodeCheck);
                                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier =
                                                ComposeUiNode.Companion.d;
                                        x3_2.d(composer2, materialized, setModifier);
                                        androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
                                        androidx.compose.ui.j_2 fillWidth = SizeKt.c(companion, 1.0F);
                                        // The sheet shape takes cornerRadius for its first two
                                        // corners and 0 for the other two. h_2.a applies that
                                        // shape to the full-width modifier before the theme's
                                        // interactive background color is added.
                                        float radius = GridOrderConfirmKt.cornerRadius;
                                        androidx.compose.ui.j_2 sheetModifier = BackgroundKt.b(
                                                androidx.compose.ui.draw.h_2.a(fillWidth,
                                                        v.i_2.c(radius, radius, 0.0F, 0.0F, 12)),
                                                composer2.M(AsterThemeProviders.localColors).backgroundColors.getInteractiveBg(),
                                                k1_2.a);
                                        // The sheet has its own click handler, a k0_2 instance
                                        // remembered once, paired with the second interaction
                                        // source. It is separate from the backdrop's onConfirm
                                        // handler.
                                        composer2.L(356819009);
                                        Object remembered4 = composer2.w();
                                        if (remembered4 == empty) {
                                            remembered4 = new androidx.compose.foundation.gestures.k0_2(12);
                                            composer2.p(remembered4);
                                        }
                                        Function0 function02 = (Function0) remembered4;
                                        composer2.F();
                                        androidx.compose.ui.j_2 sheetClickable = androidx.compose.foundation.b0_2.b(
                                                sheetModifier, mutableInteractionSource2, null, false, null, function02, 28);
                                        WeakHashMap<View, k3_2> weakHashMap = k3_2.v;
                                        // The sheet's padding comes from the e field of the k3_2
                                        // value read for this composer, not from a spacing token,
                                        // so it follows that value.
                                        androidx.compose.ui.j_2 sheetPadded = androidx.compose.foundation.layout.h_2.d(
                                                sheetClickable, k3_2.a_2.c(composer2).e);
                                        androidx.compose.foundation.layout.f_2.k top = androidx.compose.foundation.layout.f_2.b;
                                        androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
                                        // The sheet column stacks its children from the top with
                                        // start alignment: first the header, then the content
                                        // column, then the actions.
                                        androidx.compose.foundation.layout.z_2 columnPolicy =
                                                androidx.compose.foundation.layout.x_2.a(top, start, composer2, 0);
                                        int keyHash2 = Long.hashCode(composer2.k());
                                        b2_2 localMap2 = composer2.m();
                                        androidx.compose.ui.j_2 materialized2 = ComposedModifierKt.c(composer2, sheetPadded);
                                        if (composer2.j() == null) {
                                            z2_2.a();
                                            throw null;
                                        }
                                        composer2.B();
                                        if (composer2.f()) {
                                            composer2.C(function0);
                                        } else {
                                            composer2.n();
                                        }
                                        x3_2.d(composer2, columnPolicy, setMeasurePolicy);
                                        x3_2.d(composer2, localMap2, setLocalMap);
                                        androidx.core.view.e_2.r(keyHash2, composer2, setKeyHash, composer2, nodeCheck);
                                        x3_2.d(composer2, materialized2, setModifier);
                                        // The header is the first child of the sheet column. It
                                        // gets onConfirm as its close action, so closing from the
                                        // icon runs the same callback as a backdrop tap.
                                        GridOrderConfirmKt.ConfirmHeader(onConfirm, composer2, 0);
                                        androidx.compose.ui.j_2 fillWidth2 = SizeKt.c(companion, 1.0F);
                                        if (!(1.0F > 0.0)) {
                                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                                        }
                                        // The content column gets weight 1.0 with its second
                                        // argument false and is then passed through c2_2.b with a
                                        // state from c2_2.a. The header above and the actions
                                        // below are siblings outside this modifier.
                                        androidx.compose.ui.j_2 scrollModifier = c2_2.b(
                                                fillWidth2.T0(new q1_2(1.0F, false)), c2_2.a(composer2), true);
                                        p0_2 spacingLocal = AsterThemeProviders.localSpacing;
                                        float startPadding = ((AsterSpacing) composer2.M(spacingLocal)).spaceXl;
                                        float endPadding = ((AsterSpacing) composer2.M(spacingLocal)).spaceXl;
                                        // The padding is spaceXl on both horizontal sides, with
                                        // spaceBase and space3xl on the two remaining edges, in
                                        // the order d2.i receives them.
                                        androidx.compose.ui.j_2 contentModifier = d2.i(scrollModifier, startPadding,
                                                ((AsterSpacing) composer2.M(spacingLocal)).spaceBase, endPadding,
                                                ((AsterSpacing) composer2.M(spacingLocal)).space3xl);
                                        // Children of the content column are spaced by spaceXl,
                                        // the same gap OrderDetails uses for its outer column.
                                        androidx.compose.foundation.layout.z_2 contentPolicy =
                                                androidx.compose.foundation.layout.x_2.a(
                                                        androidx.compose.foundation.layout.f_2.g(
                                                                ((AsterSpacing) composer2.M(spacingLocal)).spaceXl),
                                                        start, composer2, 0);
                                        int keyHash3 = Long.hashCode(composer2.k());
                                        b2_2 localMap3 = composer2.m();
                                        androidx.compose.ui.j_2 materialized3 = ComposedModifierKt.c(composer2, contentModifier);
                                        if (composer2.j() == null) {
                                            z2_2.a();
                                            throw null;
                                        }
                                        composer2.B();
                                        if (composer2.f()) {
                                            composer2.C(function0);
                                        } else {
                                            composer2.n();
                                        }
                                        x3_2.d(composer2, contentPolicy, setMeasurePolicy);
                                        x3_2.d(composer2, localMap3, setLocalMap);
                                        androidx.core.view.e_2.r(keyHash3, composer2, setKeyHash, composer2, nodeCheck);
                                        x3_2.d(composer2, materialized3, setModifier);
                                        Object[] formatArgs = new Object[2];
                                        PlaceGridParams gridParams = params;
                                        PerpGridSymbolQuote perpGridSymbolQuote = quote;
                                        // OrderTags and OrderDetails receive the same params and
                                        // quote. A null quote is allowed: OrderTags then draws no
                                        // logo, and OrderDetails falls back to 2 price decimals
                                        // and no base asset.
                                        GridOrderConfirmKt.OrderTags(gridParams, perpGridSymbolQuote, composer2, 0);
                                        GridOrderConfirmKt.OrderDetails(
                                                gridParams,
                                                perpGridSymbolQuote,
                                                quantityText,
                                                notionalValue,
                                                composer2,
                                                0);
                                        int noticeRes = com.landaza.common.R.string.grid_order_confirm_transfer_notice;
                                        // The notice takes two arguments in this order: the
                                        // initial margin cut to 2 decimals with RoundingMode.DOWN,
                                        // so 100.129 becomes 100.12 and never 100.13, and then the
                                        // settle asset.
                                        formatArgs[0] = PriceFormatter.formatDecimalRounded(gridParams.initialMargin, 2, RoundingMode.DOWN);
                                        formatArgs[1] = gridParams.getSettleAsset();
                                        // The notice uses the Brand type and is the last child of
                                        // the content column.
                                        AsterNotificationComponents.AsterNotification(
                                                StringResources.formatString(noticeRes, formatArgs, composer2),
                                                null, AsterNotificationType.Brand, null, null, composer2, 384, 58);
                                        composer2.q(); // End column
                                        // From here the code runs after the content column is
                                        // closed, so ConfirmActions becomes a child of the sheet
                                        // column and sits outside the weighted content.
                                        GridDirection direction = gridParams.direction;
                                        n1_2<Boolean> checkedState = mutableState;
                                        // The state's current value is read into a plain boolean
                                        // for ConfirmActions. On a later pass the new value is
                                        // read here again.
                                        boolean checked = checkedState.getValue().booleanValue();
                                        composer2.L(1750850388);
                                        // The checkbox handler is a c2_2 instance wrapping the
                                        // checked state. It is built once with no key because the
                                        // state object it wraps is remembered once and never
                                        // replaced.
                                        Object remembered5 = composer2.w();
                                        if (remembered5 == empty) {
                                            remembered5 = new androidx.compose.foundation.gestures.c2_2((androidx.compose.runtime.MutableState) checkedState, 2);
                                            composer2.p(remembered5);
                                        }
                                        Function1 onCheckedChange = (Function1) remembered5;
                                        composer2.F();
                                        composer2.L(1750852186);
                                        Function1<? super Boolean, Unit> confirmCallback = onCheckboxChange;
                                        // The Confirm handler is rebuilt whenever K reports a
                                        // different onCheckboxChange, so it holds the latest
                                        // callback together with the same checked state. It is an
                                        // o0_2 built from those two values.
                                        boolean callbackChanged = composer2.K(confirmCallback);
                                        Object remembered6 = composer2.w();
                                        if (callbackChanged || remembered6 == empty) {
                                            remembered6 = new o0_2(9, confirmCallback, checkedState);
                                            composer2.p(remembered6);
                                        }
                                        Function0 onConfirmClick = (Function0) remembered6;
                                        composer2.F();
                                        // The flags value 384 sets bits 7 and 8, which fill the
                                        // group for ConfirmActions' third argument, because that
                                        // method has no probe of its own for it.
                                        GridOrderConfirmKt.ConfirmActions(direction, checked, onCheckedChange,
                                                onConfirmClick, composer2, 384);
                                        // These two q calls come after the content column's
                                        // closing call. Together the three match the three nodes
                                        // opened above with B: content column, sheet column and
                                        // backdrop box. Any node added in between needs its own
                                        // closing call before them.
                                        composer2.q();
                                        composer2.q();
                                    }
                                    return Unit.INSTANCE;
                                }
                            },
                            restartComposer),
                    restartComposer,
                    ((i3 >> 15) & 14) | 432,
                    0);
        }
        // When X() returns a scope, its d field gets a lambda that calls ConfirmDialog again with
        // the same six values and with i | 1 passed through b_2.p. The original i is captured, not
        // i3, so the probe bits are worked out afresh on that call.
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                ConfirmDialog(params, quote, quantityText, notionalValue, onCheckboxChange, onConfirm, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws the header: a full-width box holding the title and a close icon that calls onClose.
     * With one parameter, the skip test reduces to (i | 4 or 2) & 3 == 2, so it is skipped only
     * when onClose's probe gave 2, bit 0 is clear and i() is true.
     */
    public static final void ConfirmHeader(final Function0<Unit> onClose, androidx.compose.runtime.k_2 composer, final int i) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(-987855495);
        if (((i | (restartComposer.y(onClose) ? 4 : 2)) & 3) == 2 && restartComposer.i()) {
            restartComposer.D();
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            // The header is bannerHeight tall at full width, with spaceXl padding applied through
            // d2.h on top of those size modifiers.
            androidx.compose.ui.j_2 headerModifier = d2.h(
                    SizeKt.d(SizeKt.c(companion, 1.0F), bannerHeight),
                    restartComposer.M(AsterThemeProviders.localSpacing).spaceXl, 0.0F, 2);
            androidx.compose.ui.layout.n0_2 boxMeasurePolicy =
                    androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int keyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(restartComposer, headerModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(function0);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, boxMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materialized, ComposeUiNode.Companion.d);
            // The title uses the localized order-confirmation string, the h5 style and the primary
            // text color. It is placed with boxScope.h at d_2.a_2.e and given full width, so the
            // TextAlignment value governs where the text sits across the header.
            String title = StringResources.getString(restartComposer, com.landaza.common.R.string.grid_preference_order_confirmation);
            v0_2 titleStyle = restartComposer.M(AsterThemeProviders.localTypography).h5;
            p0_2 colorsLocal = AsterThemeProviders.localColors;
            long titleColor = ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary();
            androidx.compose.ui.f_2 center = androidx.compose.ui.d_2.a_2.e;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            x6_2.b(title, SizeKt.c(boxScope.h(companion, center), 1.0F), titleColor, 0L, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 65016);
            // The close icon is placed with boxScope.h at d_2.a_2.f and sized by closeIconSize.
            // Its b0_2.d click modifier runs onClose, and its tint is the same primary text color
            // as the title.
            androidx.compose.ui.graphics.vector.c closeIcon = CloseIcons.getClose();
            long iconTint = ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary();
            o1_2.b(
                    closeIcon,
                    null,
                    androidx.compose.foundation.b0_2.d(
                        15,
                        SizeKt.j(
                                boxScope.h(companion, androidx.compose.ui.d_2.a_2.f),
                                closeIconSize),
                        null,
                        onClose,
                        false),
                    iconTint,
                    restartComposer,
                    48,
                    0);
            restartComposer.V(true);
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                ConfirmHeader(onClose, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds the details as two nested columns. The outer column, spaced by spaceXl, holds an
     * inner column of InfoRows spaced by space2xs, then a divider, then the emphasized
     * initial-margin row. params fields are read before any composer call, so a null params throws
     * NullPointerException before the restart group begins.
     */
    public static final void OrderDetails(
            PlaceGridParams params,
            PerpGridSymbolQuote perpGridSymbolQuote,
            String str,
            BigDecimal notionalValue,
            androidx.compose.runtime.k_2 composer,
            int i) {
        PriceType boundPriceType = params.stopPriceType;
        BigDecimal upperPrice = params.upperPrice;
        BigDecimal lowerPrice = params.lowerPrice;
        String quoteAsset = params.getSettleAsset();
        androidx.compose.runtime.m_2 restartComposer = composer.h(1184553498);
        // 0x493 = 1171 keeps bit 0 and the low bit of each of the four groups (2, 16, 128, 1024).
        // The body is skipped only when the masked value is 1170 (2 + 16 + 128 + 1024) and i()
        // returns true.
        if (((i | (restartComposer.y(params) ? 4 : 2) | (restartComposer.y(perpGridSymbolQuote) ? 32 : 16)
                | (restartComposer.K(str) ? 256 : 128) | (restartComposer.y(notionalValue) ? 2048 : 1024))
                & 0x493) == 1170 && restartComposer.i()) {
            restartComposer.D();
        } else {
            // The number of price decimals comes from the quote's priceTickSize, or 2 when there
            // is no quote. The same i4 is used for the range, trigger, bottom and top prices, but
            // not for the initial margin, which uses a fixed 2.
            int i4;
            if (perpGridSymbolQuote != null) {
                i4 = perpGridSymbolQuote.priceTickSize;
            } else {
                i4 = 2;
            }
            p0_2 compositionLocal2 = AsterThemeProviders.localSpacing;
            // The outer column spacing is spaceXl, which separates the detail group, the divider
            // and the margin row. The inner column below uses the tighter space2xs between rows.
            androidx.compose.foundation.layout.f_2.i_2 fixed =
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) restartComposer.M(compositionLocal2)).spaceXl);
            androidx.compose.ui.f_2.a_2 horizontal2 = androidx.compose.ui.d_2.a_2.m;
            androidx.compose.foundation.layout.z_2 columnPolicy =
                    androidx.compose.foundation.layout.x_2.a(fixed, horizontal2, restartComposer, 0);
            int keyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(restartComposer, companion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(function02);
            } else {
                restartComposer.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(restartComposer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(restartComposer, localMap, setLocalMap);
            Integer keyHashBoxed = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(restartComposer, keyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.h;
            x3_2.c(restartComposer, nodeCheck);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(restartComposer, materialized, setModifier);
            androidx.compose.foundation.layout.z_2 innerColumnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) restartComposer.M(compositionLocal2)).space2xs),
                    horizontal2, restartComposer, 0);
            int keyHash2 = Long.hashCode(restartComposer.T);
            b2_2 localMap2 = restartComposer.Q();
            androidx.compose.ui.j_2 materialized2 = ComposedModifierKt.c(restartComposer, companion);
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(function02);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, innerColumnPolicy, setMeasurePolicy);
            x3_2.d(restartComposer, localMap2, setLocalMap);
            NodeUpdates.setCompositeKeyHash(keyHash2, restartComposer, setKeyHash, restartComposer, nodeCheck);
            x3_2.d(restartComposer, materialized2, setModifier);

            // The range value is built from the formatted lower price, " - ", the formatted upper
            // price, a space and the settle asset, passed to v_2.o in that order. The final 4 lets
            // InfoRow default the emphasis while keeping the tooltip given here.
            String strB2 = StringResources.getString(restartComposer, com.landaza.common.R.string.grid_price_range_title);
            StepType stepType = params.stepType;
            int gridNumber = params.gridCount;
            InfoRow(
                    strB2,
                    androidx.appcompat.widget.v_2.o(ValueFormatKt.formatAmount(lowerPrice, false, i4), " - ",
                            ValueFormatKt.formatAmount(upperPrice, false, i4), " ", quoteAsset),
                    false,
                    StringResources.getString(restartComposer, com.landaza.common.R.string.grid_tooltip_price_range),
                    restartComposer,
                    0,
                    4);

            // The grid count is shown through String.valueOf, so 20 becomes "20". The final 12
            // sets both default bits, and InfoRow then uses false emphasis and no tooltip.
            InfoRow(
                    StringResources.getString(restartComposer, com.landaza.common.R.string.grid_auto_grid_number),
                    String.valueOf(gridNumber),
                    false,
                    null,
                    restartComposer,
                    0,
                    12);

            // GridTagMapper.stepTypeLabel returns the resource id for the step type, which is
            // looked up like the other labels in this method.
            InfoRow(
                    StringResources.getString(restartComposer, com.landaza.common.R.string.common_mode),
                    StringResources.getString(restartComposer, GridTagMapper.stepTypeLabel(stepType)),
                    false,
                    null,
                    restartComposer,
                    0,
                    12);

            String sizeTitle = StringResources.getString(restartComposer, com.landaza.common.R.string.grid_size_per_order);
            String placeholder = "--";
            // With quantity "0.5" and base asset "BTC", the text is "0.5 BTC". With no quote, the
            // base is empty and trimming turns "0.5 " into "0.5". A null quantity shows "--".
            String sizeText;
            if (str != null) {
                String baseAsset;
                if (perpGridSymbolQuote != null) {
                    baseAsset = perpGridSymbolQuote.baseAsset;
                } else {
                    baseAsset = null;
                }
                sizeText = kotlin.text.StringsKt.trim(str + " " + (baseAsset == null ? "" : baseAsset)).toString();
                if (sizeText == null) {
                    sizeText = "--";
                }
            } else {
                sizeText = "--";
            }
            InfoRow(sizeTitle, sizeText, false, null, restartComposer, 0, 12);

            String strB7 = StringResources.getString(restartComposer, com.landaza.common.R.string.grid_profit_per_grid);
            // The per-grid return range (the form's own step-range text) may be null for a range
            // it cannot split. In that case the row shows "--".
            String str4 = PerpGridCalculator.INSTANCE.formatStepRange(lowerPrice, upperPrice, gridNumber, stepType, notionalValue);
            InfoRow(
                    strB7,
                    str4 != null ? str4 : placeholder,
                    false,
                    StringResources.getString(restartComposer, com.landaza.common.R.string.grid_tooltip_profit_per_grid),
                    restartComposer,
                    0,
                    4);

            // The trigger row appears only for a non-null triggerPrice and is formatted with
            // triggerPriceType. The L call before the check and the V after it run in both cases,
            // so the pair stays balanced whether or not the row is drawn.
            BigDecimal bigDecimal3 = params.triggerPrice;
            restartComposer.L(-1792689083);
            if (bigDecimal3 != null) {
                InfoRow(
                        StringResources.getString(restartComposer, com.landaza.common.R.string.common_trigger_price),
                        formatPriceLine(bigDecimal3, params.triggerPriceType, quoteAsset, i4, restartComposer),
                        false,
                        StringResources.getString(restartComposer, com.landaza.common.R.string.grid_advanced_grid_trigger_tip),
                        restartComposer,
                        0,
                        4);
            }
            restartComposer.V(false);

            // The bottom and top stop prices share the stopPriceType read at the start of the
            // method. Each sits in its own L/V pair with a distinct key and is drawn only when its
            // price is non-null.
            BigDecimal bigDecimal5 = params.stopLowerPrice;
            restartComposer.L(-1792675774);
            if (bigDecimal5 != null) {
                InfoRow(
                        StringResources.getString(restartComposer, com.landaza.common.R.string.grid_advanced_bottom_price),
                        formatPriceLine(bigDecimal5, boundPriceType, quoteAsset, i4, restartComposer),
                        false,
                        null,
                        restartComposer,
                        0,
                        12);
            }
            restartComposer.V(false);

            BigDecimal bigDecimal6 = params.stopUpperPrice;
            restartComposer.L(-1792665537);
            if (bigDecimal6 != null) {
                InfoRow(
                        StringResources.getString(restartComposer, com.landaza.common.R.string.grid_advanced_top_price),
                        formatPriceLine(bigDecimal6, boundPriceType, quoteAsset, i4, restartComposer),
                        false,
                        null,
                        restartComposer,
                        0,
                        12);
            }
            restartComposer.V(false);

            // Boolean.TRUE.equals treats a null closePositionOnStop like false. The row shows the
            // disabled label unless the field is exactly true.
            InfoRow(
                    StringResources.getString(restartComposer, com.landaza.common.R.string.grid_advanced_close_all_on_stop),
                    StringResources.getString(restartComposer,
                            Boolean.TRUE.equals(params.closePositionOnStop)
                                    ? com.landaza.common.R.string.grid_advanced_state_enabled
                                    : com.landaza.common.R.string.grid_advanced_state_disabled),
                    false,
                    StringResources.getString(restartComposer, com.landaza.common.R.string.grid_advanced_close_all_on_stop_tip),
                    restartComposer,
                    0,
                    4);
            // This V(true) ends the inner column opened above, so the divider and the margin row
            // that follow are direct children of the outer column.
            restartComposer.V(true);

            AsterDividerKt.AsterDivider(null, null, null, restartComposer, 0, 7);
            // The initial margin always uses 2 decimals, whatever the quote's tick size, and this
            // is the only emphasized row. i = 384 (0x180) presets InfoRow's bits for z so z is not
            // probed, and i2 = 0 keeps both the true emphasis and the tooltip.
            InfoRow(
                    StringResources.getString(restartComposer, com.landaza.common.R.string.grid_initial_margin_placeholder),
                    androidx.appcompat.widget.x_2.p(ValueFormatKt.formatAmount(params.initialMargin, false, 2), " ", quoteAsset),
                    true,
                    StringResources.getString(restartComposer, com.landaza.common.R.string.grid_tooltip_initial_margin),
                    restartComposer,
                    384,
                    0);
            restartComposer.V(true);
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                OrderDetails(params, perpGridSymbolQuote, str, notionalValue, (androidx.compose.runtime.k_2) rsComposer,
                        com.google.firebase.b_2.p(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows the symbol header and a tag row inside a column spaced by spaceSm. The first row holds
     * an optional logo and the symbol, and the second holds the Grid, direction, margin-mode and
     * leverage tags. 0x13 = 19 keeps bit 0 and the low bits of both groups, so the body is skipped
     * only when the masked value is 18 (2 + 16) and i() is true.
     */
    public static final void OrderTags(
            PlaceGridParams params,
            PerpGridSymbolQuote perpGridSymbolQuote,
            androidx.compose.runtime.k_2 composer,
            int i) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(-258308202);
        if (((i | (restartComposer.y(params) ? 4 : 2) | (restartComposer.y(perpGridSymbolQuote) ? 32 : 16)) & 0x13) == 18
                && restartComposer.i()) {
            restartComposer.D();
        } else {
            p0_2 compositionLocal = AsterThemeProviders.localSpacing;
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) restartComposer.M(compositionLocal)).spaceSm),
                    androidx.compose.ui.d_2.a_2.m, restartComposer, 0);
            int keyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(restartComposer, companion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(function0);
            } else {
                restartComposer.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(restartComposer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(restartComposer, localMap, setLocalMap);
            Integer keyHashBoxed = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(restartComposer, keyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.h;
            x3_2.c(restartComposer, nodeCheck);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(restartComposer, materialized, setModifier);
            r2_2 titleRowPolicy = p2_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) restartComposer.M(compositionLocal)).space2xs),
                    androidx.compose.ui.d_2.a_2.k, restartComposer, 48);
            int keyHash2 = Long.hashCode(restartComposer.T);
            b2_2 localMap2 = restartComposer.Q();
            androidx.compose.ui.j_2 materialized2 = ComposedModifierKt.c(restartComposer, companion);
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(function0);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, titleRowPolicy, setMeasurePolicy);
            x3_2.d(restartComposer, localMap2, setLocalMap);
            NodeUpdates.setCompositeKeyHash(keyHash2, restartComposer, setKeyHash, restartComposer, nodeCheck);
            x3_2.d(restartComposer, materialized2, setModifier);
            // logoUrl stays null unless the quote exists and its iconUrl is non-null and
            // non-empty, so "" draws no image. The L/V pair around the image runs in either case.
            String logoUrl = null;
            if (perpGridSymbolQuote != null) {
                String iconUrl = perpGridSymbolQuote.iconUrl;
                if (iconUrl != null && iconUrl.length() > 0) {
                    logoUrl = iconUrl;
                }
            }
            restartComposer.L(-1201342928);
            if (logoUrl != null) {
                x0_2.a(coil.compose.j_2.a(logoUrl, restartComposer, 0), null,
                        androidx.compose.ui.draw.h_2.a(SizeKt.j(companion, logoSize), v.i_2.a),
                        null, androidx.compose.ui.layout.h_2.a_2.a, 0.0F, null, restartComposer, 24624, 104);
            }
            restartComposer.V(false);
            // The symbol text is the raw params.symbol in the subtitle5 style and primary text
            // color. The title row places it after the logo with space2xs between them.
            String symbol = params.symbol;
            GridDirection direction = params.direction;
            v0_2 symbolStyle = restartComposer.M(AsterThemeProviders.localTypography).subtitle5;
            x6_2.b(symbol, null, restartComposer.M(AsterThemeProviders.localColors).textColors.getPrimary(),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, symbolStyle, restartComposer, 0, 0, 65530);
            restartComposer.V(true);
            r2_2 tagRowPolicy = p2_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) restartComposer.M(compositionLocal)).space2xs),
                    androidx.compose.ui.d_2.a_2.j, restartComposer, 0);
            int keyHash3 = Long.hashCode(restartComposer.T);
            b2_2 localMap3 = restartComposer.Q();
            androidx.compose.ui.j_2 materialized3 = ComposedModifierKt.c(restartComposer, companion);
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(function0);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, tagRowPolicy, setMeasurePolicy);
            x3_2.d(restartComposer, localMap3, setLocalMap);
            NodeUpdates.setCompositeKeyHash(keyHash3, restartComposer, setKeyHash, restartComposer, nodeCheck);
            x3_2.d(restartComposer, materialized3, setModifier);
            // The Grid, margin-mode and leverage tags use the fixed Grey type. Only the direction
            // tag takes its type from GridTagMapper.directionTagType, which is why it passes 3072
            // instead of 3456: the difference of 384 is the two bits for the third argument.
            String gridLabel = StringResources.getString(restartComposer, com.landaza.common.R.string.common_grid);
            AsterTagType tagType = AsterTagType.Grey;
            AsterTagSize tagSize = AsterTagSize.Medium;
            AsterTagKt.AsterTag(gridLabel, null, tagType, tagSize, restartComposer, 3456);
            AsterTagKt.AsterTag(
                    StringResources.getString(restartComposer, GridTagMapper.directionLabel(direction)),
                    null,
                    GridTagMapper.directionTagType(direction),
                    tagSize,
                    restartComposer,
                    3072);
            AsterTagKt.AsterTag(StringResources.getString(restartComposer, GridTagMapper.marginModeLabel(params.marginMode)),
                    null, tagType, tagSize, restartComposer, 3456);
            // The leverage value and the suffix "x" are passed to v_2.k, and its result becomes
            // the last tag's label.
            AsterTagKt.AsterTag(
                    androidx.appcompat.widget.v_2.k(params.leverage, "x"),
                    null,
                    tagType,
                    tagSize,
                    restartComposer,
                    3456);
            restartComposer.V(true);
            restartComposer.V(true);
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            // The recompose callback here is a d_2 built from the original i, the number 7, params
            // and the quote, not a lambda like the other methods use.
            recomposeScope.d = new androidx.compose.foundation.gestures.d_2(i, 7, params, perpGridSymbolQuote);
        }
    }

    /**
     * Draws one label-value row: the label in the third text color, a weighted spacer, then the
     * value in the primary color. Both texts use subtitle6 when z is true and body2 otherwise.
     * When a tooltip is given, the label gets a click handler, and a remembered flag opens
     * DialogKt.Dialog with the label, the tooltip text and the earn_tip_ok string.
     */
    public static final void InfoRow(
            final String str,
            final String str2,
            boolean z,
            String str3,
            androidx.compose.runtime.k_2 composer,
            final int i,
            final int i2) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(-740782177);
        // i2 is a defaults mask: bit 4 marks z as not supplied and bit 8 marks str3 as not
        // supplied. For a defaulted argument, or one the caller already marked in i, the probe is
        // skipped and 0x180 or 0xc00 is ORed in. For example, i2 = 12 sets both, contributing
        // 0xd80.
        int i8 = (restartComposer.K(str) ? 4 : 2) | i | (restartComposer.K(str2) ? 32 : 16);
        int emphasizedDefault = i2 & 4;
        if (emphasizedDefault != 0) {
            i8 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i8 |= restartComposer.a(z) ? 256 : 128;
        }
        int tooltipDefault = i2 & 8;
        String tooltip;
        int changed;
        if (tooltipDefault != 0) {
            changed = i8 | 0xc00;
            tooltip = str3;
        } else {
            tooltip = str3;
            changed = i8 | (restartComposer.K(str3) ? 2048 : 1024);
        }
        // The skip test uses the same 0x493 mask and the value 1170 as OrderDetails, covering the
        // four argument groups of this method.
        if ((changed & 0x493) == 1170 && restartComposer.i()) {
            restartComposer.D();
        } else {
            // Defaults are applied only on the body path, and they override what the caller
            // passed. A call with bit 8 in i2 loses its str3 and draws a row without a tooltip,
            // even if a string was supplied.
            if (emphasizedDefault != 0) {
                z = false;
            }
            if (tooltipDefault != 0) {
                tooltip = null;
            }
            v0_2 textStyle;
            // Each style branch opens its own L key, and both close with the shared V(false) after
            // the branch. The value text uses the same style, so emphasis affects both texts.
            if (z) {
                restartComposer.L(-1532201695);
                textStyle = restartComposer.M(AsterThemeProviders.localTypography).subtitle6;
            } else {
                restartComposer.L(-1532200639);
                textStyle = restartComposer.M(AsterThemeProviders.localTypography).body2;
            }
            restartComposer.V(false);
            restartComposer.L(-1532199714);
            // Each row keeps its own tooltip flag, created once as false, so opening one row's
            // tooltip does not affect the others.
            Object remembered = restartComposer.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                restartComposer.p(remembered);
            }
            n1_2 mutableState = (n1_2) remembered;
            restartComposer.V(false);
            androidx.compose.ui.j_2.a_2 companion2 = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 rowModifier = SizeKt.c(companion2, 1.0F);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            // The row measures with arrangement f_2.a and alignment d_2.a_2.k, and the SizeKt.c
            // modifier is given fraction 1.0.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, centerVertically, restartComposer, 48);
            int keyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(restartComposer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(function02);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materialized, ComposeUiNode.Companion.d);
            // The label padding sets only the fourth edge, to space3xs. The tooltip branch and the
            // plain-text branch both reuse it, so the label spacing is the same either way.
            androidx.compose.ui.j_2 labelPadding = d2.j(
                    companion2, 0.0F, 0.0F, 0.0F,
                    restartComposer.M(AsterThemeProviders.localSpacing).space3xs, 7);
            // With a tooltip, the label is drawn by AsterTextLabel.Label with a b0_2.d click
            // modifier placed before the padding. Without one, it is plain x6_2.b text with the
            // same padding, color and style, so only tooltip rows get a click handler.
            if (tooltip != null) {
                restartComposer.L(1046519219);
                long labelColor = restartComposer.M(AsterThemeProviders.localColors).textColors.getThird();
                restartComposer.L(-1490255344);
                Object remembered2 = restartComposer.w();
                if (remembered2 == empty) {
                    // Tapping the label toggles the tooltip dialog state.
                    remembered2 = new StateToggleAction(mutableState, 3);
                    restartComposer.p(remembered2);
                }
                Function0 function03 = (Function0) remembered2;
                restartComposer.V(false);
                AsterTextLabel.Label(
                        str,
                        androidx.compose.foundation.b0_2.d(15, companion2, null, function03, false).T0(labelPadding),
                        textStyle,
                        labelColor,
                        restartComposer,
                        changed & 0xe,
                        0);
                restartComposer.V(false);
            } else {
                restartComposer.L(1046827855);
                x6_2.b(str, labelPadding,
                        restartComposer.M(AsterThemeProviders.localColors).textColors.getThird(),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer,
                        changed & 0xe, 0, 65528);
                restartComposer.V(false);
            }
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A spacer with weight 1.0 and fill true sits between the label and the value, so the
            // label starts the row and the value follows the weighted space.
            x2_2.a(restartComposer, new q1_2(1.0F, true));
            // The flags (changed >> 3) & 0xe move str2's probe bits from 4–6 down to 1–3; for
            // example, 32 >> 3 = 4.
            x6_2.b(str2, null,
                    restartComposer.M(AsterThemeProviders.localColors).textColors.getPrimary(),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer,
                    (changed >> 3) & 0xe, 0, 65530);
            restartComposer.V(true);
            // The dialog needs both the flag and a non-null tooltip. The flag is handed only to
            // the label's StateToggleAction and to the dialog's e_2 dismiss action, so rows
            // without a tooltip never show it.
            if ((Boolean) mutableState.getValue() && tooltip != null) {
                String okText = StringResources.getString(restartComposer, com.landaza.common.R.string.earn_tip_ok);
                restartComposer.L(-1532155918);
                Object remembered3 = restartComposer.w();
                if (remembered3 == empty) {
                    remembered3 = new androidx.compose.foundation.text.contextmenu.provider.e_2(mutableState, 3);
                    restartComposer.p(remembered3);
                }
                Function0 onDismiss = (Function0) remembered3;
                restartComposer.V(false);
                // The flags pass the label bits unchanged, add 0x6c00, and move the tooltip's bits
                // 10–12 to 4–6; for example, 2048 >> 6 = 32.
                DialogKt.Dialog(str, tooltip, okText, onDismiss, true, restartComposer,
                        (changed & 0xe) | 0x6c00 | (changed >> 6 & 0x70), 0);
            }
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            // The recompose lambda captures tooltip and z after the defaults were applied, while
            // i2 is passed unchanged, so defaulted values are reset again on the next call.
            String restartTooltip = tooltip;
            boolean restartZ = z;
            recomposeScope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                InfoRow(str, str2, restartZ, restartTooltip, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(i | 1), i2);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws the footer: a clickable row with the checkbox and its caption, then a full-width
     * Confirm button whose type follows the grid direction. Both the row tap and the Checkbox
     * report a new checked value through function1, and the button runs function0.
     */
    public static final void ConfirmActions(final GridDirection gridDirection, final boolean z,
            final Function1<? super Boolean, Unit> function1, final Function0<Unit> function0,
            androidx.compose.runtime.k_2 composer, final int i) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(-1109094771);
        // function1 has no probe term, so bits 7–9 of i2 come only from i. ConfirmDialog passes
        // 384, which sets bits 7 and 8, so the 0x493 skip test can still match.
        int i2 = i | (restartComposer.K(gridDirection) ? 4 : 2) | (restartComposer.a(z) ? 32 : 16)
                | (restartComposer.y(function0) ? 2048 : 1024);
        if ((i2 & 0x493) == 1170 && restartComposer.i()) {
            restartComposer.D();
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(companion, 1.0F);
            p0_2 compositionLocal = AsterThemeProviders.localSpacing;
            // The column gets spaceXl on both sides and space5xl on the fourth edge, and its
            // children are spaced by spaceBase.
            androidx.compose.ui.j_2 columnModifier = d2.j(
                    fillWidth,
                    ((AsterSpacing) restartComposer.M(compositionLocal)).spaceXl,
                    0.0F,
                    ((AsterSpacing) restartComposer.M(compositionLocal)).spaceXl,
                    ((AsterSpacing) restartComposer.M(compositionLocal)).space5xl,
                    2);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) restartComposer.M(compositionLocal)).spaceBase),
                    androidx.compose.ui.d_2.a_2.m, restartComposer, 0);
            int keyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(restartComposer, columnModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(function02);
            } else {
                restartComposer.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(restartComposer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(restartComposer, localMap, setLocalMap);
            Integer keyHashBoxed = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(restartComposer, keyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.h;
            x3_2.c(restartComposer, nodeCheck);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(restartComposer, materialized, setModifier);
            androidx.compose.foundation.layout.f_2.i_2 rowSpacing =
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) restartComposer.M(compositionLocal)).spaceBase);
            restartComposer.L(-1802129145);
            // (i2 & 0x70) == 32 holds only when z's probe returned true. The toggle lambda
            // captures z, so it is rebuilt in that case to avoid flipping an old value: with z now
            // true, the new lambda calls function1(false).
            int checkedChanged = (i2 & 0x70) == 32 ? 1 : 0;
            Object remembered = restartComposer.w();
            if (checkedChanged != 0 || remembered == androidx.compose.runtime.k_2.a_2.a) {
                // A tap flips the "don't show again" box.
                remembered = (Function0<Unit>) () -> {
                    function1.invoke(!z);
                    return Unit.INSTANCE;
                };
                restartComposer.p(remembered);
            }
            Function0 toggleChecked = (Function0) remembered;
            restartComposer.V(false);
            // The click modifier covers the whole row, so tapping the caption toggles the box
            // through the same lambda as tapping near the checkbox.
            androidx.compose.ui.j_2 rowModifier = androidx.compose.foundation.b0_2.d(15, companion, null, toggleChecked, false);
            r2_2 rowPolicy = p2_2.a(rowSpacing, androidx.compose.ui.d_2.a_2.k, restartComposer, 48);
            int keyHash2 = Long.hashCode(restartComposer.T);
            b2_2 localMap2 = restartComposer.Q();
            androidx.compose.ui.j_2 materialized2 = ComposedModifierKt.c(restartComposer, rowModifier);
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(function02);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, rowPolicy, setMeasurePolicy);
            x3_2.d(restartComposer, localMap2, setLocalMap);
            NodeUpdates.setCompositeKeyHash(keyHash2, restartComposer, setKeyHash, restartComposer, nodeCheck);
            x3_2.d(restartComposer, materialized2, setModifier);

            // The Checkbox gets z and function1 directly. (i2 >> 3) & 0x7e moves z's bits 4–6 down
            // to 1–3 and function1's bits 7–9 down to 4–6.
            Checkbox.Checkbox(z, function1, null, false, restartComposer, (i2 >> 3) & 0x7e, 12);

            String dontShowAgain = StringResources.getString(restartComposer, com.landaza.common.R.string.grid_order_confirm_dont_show_again);
            v0_2 captionStyle = restartComposer.M(AsterThemeProviders.localTypography).caption1;
            x6_2.b(dontShowAgain, null,
                    restartComposer.M(AsterThemeProviders.localColors).textColors.getSecondary(),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, restartComposer, 0, 0, 65530);
            restartComposer.V(true);
            String strB2 = StringResources.getString(restartComposer, com.landaza.common.R.string.confirm);
            AsterButtonType asterButton;
            // NEUTRAL maps to Primary, LONG to Buy and SHORT to Sell. Any other GridDirection
            // value throws NoWhenBranchMatchedException, so a new direction needs its own branch
            // here.
            switch (gridDirection) {
                case NEUTRAL:
                    asterButton = AsterButtonType.Primary;
                    break;
                case LONG:
                    asterButton = AsterButtonType.Buy;
                    break;
                case SHORT:
                    asterButton = AsterButtonType.Sell;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The button fills the width and runs function0. The flags (i2 >> 6 & 0x70) | 384 move
            // function0's probe bits from 11–13 down to 5–7 and keep those within 0x70; for
            // example, 2048 >> 6 = 32.
            AsterButtonKt.AsterButton(
                    strB2,
                    function0,
                    SizeKt.c(companion, 1.0F),
                    asterButton,
                    null,
                    null,
                    false,
                    0.0F,
                    null,
                    restartComposer,
                    (i2 >> 6 & 0x70) | 384,
                    0,
                    2032);
            restartComposer.V(true);
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                ConfirmActions(gridDirection, z, function1, function0, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Returns a price line from a label, the formatted price and the asset, passed to v_2.o with
     * single spaces between them. The label is the common_mark string when priceType is MARKET and
     * the common_last string otherwise, including null. A null price shows "--". With i of 0,
     * formatStripped is used with 0 places; otherwise formatDecimalRounded uses i places. Both use
     * RoundingMode.DOWN, so at 2 places 1234.567 becomes 1234.56.
     */
    public static final String formatPriceLine(BigDecimal bigDecimal, PriceType priceType, String str, int i, androidx.compose.runtime.k_2 composer) {
        composer.L(510634305);
        String priceLabel = StringResources.getString(
                composer, priceType == PriceType.MARKET ? com.landaza.common.R.string.common_mark : com.landaza.common.R.string.common_last);
        String formattedPrice = bigDecimal == null ? "--" : i == 0 ? PriceFormatter.formatStripped(bigDecimal, 0, RoundingMode.DOWN) : PriceFormatter.formatDecimalRounded(bigDecimal, i, RoundingMode.DOWN);
        String line = androidx.appcompat.widget.v_2.o(priceLabel, " ", formattedPrice, " ", str);
        // The F call closes the L opened at the top of this method. An early return added before
        // it would leave that L without its closing call.
        composer.F();
        return line;
    }
}
