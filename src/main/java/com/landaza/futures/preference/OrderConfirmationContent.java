/*
 * Builds the order-confirmation settings page as composable content. An outer column carries a
 * modifier chain made from the theme's primary background color and the window insets, and holds a
 * back header. Inside it sits a second column whose chain adds scrolling and the value 16, listing
 * switch rows for nine order types, then the reverse-position and edit-order switches, then a tips
 * title. Every row gets its value and its callback only from fields set in the constructor, and
 * OrderConfirmationDialogKt creates the instance on each pass.
 */
package com.landaza.futures.preference;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.finance.R;
import com.landaza.futures.api.bean.OrderConfirmation;

import app.compose4.SettingsComponents;
import colors.AppColorScheme;
import resources.StringResources;
import theme.ThemeProviders;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All inputs are final fields, so invoke can be called again on the same instance and produce the
 * same rows.
 */
public final class OrderConfirmationContent implements Function2 {
    public final Function0<Unit> onDismiss;
    public final Function1<Boolean, Unit> onMarketOrder;
    public final Function1<Boolean, Unit> onLimitOrder;
    public final Function1<Boolean, Unit> onStopLimitOrder;
    public final Function1<Boolean, Unit> onStopMarketOrder;
    public final Function1<Boolean, Unit> onTrailingStopOrder;
    public final Function1<Boolean, Unit> onScaledOrder;
    public final Function1<Boolean, Unit> onTwapOrder;
    public final Function1<Boolean, Unit> onChaseOrder;
    public final Function1<Boolean, Unit> onOneTimeChaseOrder;
    public final Function1<Boolean, Unit> onReversePositionChange;
    public final Function1<Boolean, Unit> onEditOrderChange;
    /**
     * These two flags feed the last two switches directly. Every other switch reads its value from
     * orderConfirmation.
     */
    public final boolean reversePosition;
    public final boolean editOrder;
    public final OrderConfirmation orderConfirmation;

    /**
     * The parameter order differs from the field order, with onLimitOrder before onMarketOrder.
     * The caller passes everything by position and all eleven handlers share the type Function1,
     * so swapping two parameters would compile and quietly attach callbacks to the wrong rows.
     */
    public OrderConfirmationContent(Function0 onDismiss, OrderConfirmation orderConfirmation, Function1 onLimitOrder,
            Function1 onMarketOrder, Function1 onStopLimitOrder, Function1 onStopMarketOrder,
            Function1 onTrailingStopOrder, Function1 onScaledOrder, Function1 onTwapOrder, Function1 onChaseOrder,
            Function1 onOneTimeChaseOrder, boolean reversePosition, Function1 onReversePositionChange,
            boolean editOrder, Function1 onEditOrderChange) {
        this.onDismiss = onDismiss;
        this.orderConfirmation = orderConfirmation;
        this.onLimitOrder = onLimitOrder;
        this.onMarketOrder = onMarketOrder;
        this.onStopLimitOrder = onStopLimitOrder;
        this.onStopMarketOrder = onStopMarketOrder;
        this.onTrailingStopOrder = onTrailingStopOrder;
        this.onScaledOrder = onScaledOrder;
        this.onTwapOrder = onTwapOrder;
        this.onChaseOrder = onChaseOrder;
        this.onOneTimeChaseOrder = onOneTimeChaseOrder;
        this.reversePosition = reversePosition;
        this.onReversePositionChange = onReversePositionChange;
        this.editOrder = editOrder;
        this.onEditOrderChange = onEditOrderChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The rebuild is skipped only when the low two bits of the second argument equal 2 and
        // composer.i() returns true. For example, 6 & 3 gives 2 and may skip, while 0, 1 and 3
        // always take the build branch.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // The inner column's chain also starts from this SizeKt.c value, not from the outer
            // chain that carries the background and insets.
            FillElement fillMaxSize = SizeKt.c;
            Modifier backgroundModifier = BackgroundKt.b(fillMaxSize,
                    ((AppColorScheme) composer.M(ThemeProviders.colorsLocal)).backgroundColors.primary, k1_2.a);
            WeakHashMap<View, WindowInsetsHolder> viewMap = WindowInsetsHolder.v;
            Modifier insetsModifier = androidx.compose.foundation.layout.h_2.d(backgroundModifier,
                    WindowInsetsHolder.Companion.c(composer).f);
            androidx.compose.foundation.layout.f_2.k verticalArrangement = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.m;
            // Outer column holding the header and the scrollable list
            z_2 columnPolicy = x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            // The key hash, local map and composed modifier are captured before the node is
            // started, then written into it by the x3_2 calls below. The inner column repeats the
            // same sequence.
            int keyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier columnModifier = ComposedModifierKt.c(composer, insetsModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            // When composer.j() returns null, z2_2.a() runs and, if it returns, throw null raises
            // a NullPointerException. The node setup below never runs without it.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // composer.f() decides between building the node through nodeConstructor and calling
            // composer.n(). Exactly one of the two runs on each pass.
            if (composer.f()) {
                composer.C(nodeConstructor);
            } else {
                composer.n();
            }
            // These setter functions are kept in locals and reused unchanged for the inner column
            // further down.
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.h;
            x3_2.c(composer, nodeCheck);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, columnModifier, setModifier);
            // The header is the only place this page uses onDismiss.
            SettingsComponents.BackHeader(StringResources.getString(composer, R.string.order_confirmation), onDismiss,
                    null, composer, 0);
            Modifier scrollModifier = c2_2.b(fillMaxSize, c2_2.a(composer), true);
            // The same value 16 also sizes the modifier passed to x2_2.a before the tips title, so
            // changing it changes both places.
            float horizontalPadding = 16;
            Modifier paddedModifier = d2.h(scrollModifier, horizontalPadding, 0.0F, 2);
            // Inner scrollable column with the switches
            z_2 innerColumnPolicy = x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.k());
            b2_2 innerLocalMap = composer.m();
            Modifier innerModifier = ComposedModifierKt.c(composer, paddedModifier);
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
            x3_2.d(composer, innerColumnPolicy, setMeasurePolicy);
            x3_2.d(composer, innerLocalMap, setLocalMap);
            // This single call replaces the separate key-hash and node-check x3_2 calls used for
            // the outer column, and it gets the same setKeyHash and nodeCheck functions.
            androidx.core.view.e_2.r(innerKeyHash, composer, setKeyHash, composer, nodeCheck);
            x3_2.d(composer, innerModifier, setModifier);
            String limitOrderTitle = StringResources.getString(composer, com.landaza.common.R.string.limit_order);
            // Each order-type row pairs one getter of this object with one callback, and the pairs
            // must stay aligned. For example, getSTOP() feeds the stop-limit row and
            // getTRAILING_STOP_MARKET() feeds the trailing-stop row.
            OrderConfirmation confirmation = this.orderConfirmation;
            // Every SwitchRow here gets the same trailing arguments: null, null, false, composer,
            // 0 and 56. Only the title, the value and the callback differ.
            SettingsComponents.SwitchRow(limitOrderTitle, confirmation.getLIMIT(), this.onLimitOrder, null, null,
                    false, composer, 0, 56);
            SettingsComponents.SwitchRow(
                    StringResources.getString(composer, com.landaza.common.R.string.market_order),
                    confirmation.getMARKET(), this.onMarketOrder, null, null, false, composer, 0, 56);
            SettingsComponents.SwitchRow(
                    StringResources.getString(composer, com.landaza.common.R.string.stop_limit_order),
                    confirmation.getSTOP(), this.onStopLimitOrder, null, null, false, composer, 0, 56);
            SettingsComponents.SwitchRow(
                    StringResources.getString(composer, com.landaza.common.R.string.stop_market_order),
                    confirmation.getSTOP_MARKET(), this.onStopMarketOrder, null, null, false, composer, 0, 56);
            SettingsComponents.SwitchRow(
                    StringResources.getString(composer,
                            com.landaza.futures.common.R.string.future_trailing_stop_order),
                    confirmation.getTRAILING_STOP_MARKET(), this.onTrailingStopOrder, null, null, false, composer, 0,
                    56);
            SettingsComponents.SwitchRow(
                    StringResources.getString(composer, com.landaza.common.R.string.future_scaled_order),
                    confirmation.getSCALED_ORDER(), this.onScaledOrder, null, null, false, composer, 0, 56);
            SettingsComponents.SwitchRow(
                    StringResources.getString(composer, com.landaza.common.R.string.future_order_type_twap),
                    confirmation.getTWAP(), this.onTwapOrder, null, null, false, composer, 0, 56);
            // The chase and one-time-chase rows are bracketed by composer.L(987122948) and
            // composer.F(). When editing inside that span, keep both calls and their order.
            composer.L(987122948);
            SettingsComponents.SwitchRow(
                    StringResources.getString(composer, com.landaza.common.R.string.future_order_type_chase),
                    confirmation.getCHASE_ORDER(), this.onChaseOrder, null, null, false, composer, 0, 56);
            SettingsComponents.SwitchRow(
                    StringResources.getString(composer,
                            com.landaza.futures.common.R.string.future_one_time_chase_order),
                    confirmation.getONE_TIME_CHASE_ORDER(), this.onOneTimeChaseOrder, null, null, false, composer, 0,
                    56);
            composer.F();
            SettingsComponents.SwitchRow(
                    StringResources.getString(composer,
                            com.landaza.common.R.string.future_reverse_position_confirmation),
                    this.reversePosition, this.onReversePositionChange, null, null, false, composer, 0, 56);
            SettingsComponents.SwitchRow(
                    StringResources.getString(composer, com.landaza.common.R.string.future_edit_order_confirmation),
                    this.editOrder, this.onEditOrderChange, null, null, false, composer, 0, 56);
            // x2_2.a gets a modifier built from Modifier.Companion.a and horizontalPadding, placed
            // between the last switch and the tips title.
            x2_2.a(composer, SizeKt.d(Modifier.Companion.a, horizontalPadding));
            SettingsComponents.SectionTitle(StringResources.getString(composer, R.string.order_confirmation_tips), null,
                    composer, 0);
            // These two q() calls pair with the two B() calls above in reverse order: inner column
            // first, outer column last.
            composer.q();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
