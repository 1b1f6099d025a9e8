/*
 * Builds the position-button settings page. An outer column with a back header holds an inner
 * column whose chain adds scrolling and the value 16, and that inner column shows four
 * PositionSettingRow entries for leverage, TP/SL, close position and reverse position. Each row's
 * value is read from StorageManager's store under its own key and default on every build pass.
 * Three rows get a handler that is built only when composer.w() returns the Composer.Companion.a
 * marker and is then handed to composer.p. The close-position row gets null.
 */
package com.landaza.futures.preference;

import android.view.View;

import androidx.compose.animation.core.x1;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.z1_2;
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

import com.landaza.common.R;

import app.compose4.SettingsComponents;
import app.json.SwitchFunction1;
import colors.AppColorScheme;
import app.settings2.StorageManager;
import resources.StringResources;
import theme.ThemeProviders;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The class keeps only the dismiss callback. Row values come from storage, and row handlers come
 * from objects looked up through the composer inside invoke.
 */
public final class PositionSettingsContent implements Function2 {
    public final Function0<Unit> onDismiss;

    public PositionSettingsContent(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The skip test matches the order page: the low two bits of the second argument must equal
        // 2 and composer.i() must return true. Otherwise the whole page is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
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
            int keyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier columnModifier = ComposedModifierKt.c(composer, insetsModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            // A null from composer.j() stops the build here, because z2_2.a() is followed by throw
            // null.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // composer.f() chooses between building the node with nodeConstructor and calling
            // composer.n(). The inner column makes the same choice below.
            if (composer.f()) {
                composer.C(nodeConstructor);
            } else {
                composer.n();
            }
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
            // The header receives the page title and onDismiss. No other element on this page uses
            // the callback.
            SettingsComponents.BackHeader(
                    StringResources.getString(composer, R.string.future_position_button_settings_title), onDismiss,
                    null, composer, 0);
            // The scrolling and the value 16 are applied inline here to a chain that starts again
            // from SizeKt.c, not from the inset outer chain.
            Modifier paddedModifier = d2.h(c2_2.b(fillMaxSize, c2_2.a(composer), true), 16, 0.0F, 2);
            // Inner scrollable column with the setting rows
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
            // This single call takes the place of the separate key-hash and node-check x3_2 calls
            // used for the outer column, using the same setter functions.
            androidx.core.view.e_2.r(innerKeyHash, composer, setKeyHash, composer, nodeCheck);
            x3_2.d(composer, innerModifier, setModifier);
            String adjustLeverageTitle = StringResources.getString(composer, R.string.dialog_adjust_leverage_title);
            String adjustLeverageTips = StringResources.getString(composer,
                    R.string.future_position_button_adjust_leverage_tips);
            // The store is read on every build pass. The key position_adjust_leverage defaults to
            // true when it is absent.
            boolean adjustLeverageEnabled = StorageManager.getInstance().store
                    .getBoolean("position_adjust_leverage", true);
            // Each handler lookup sits between composer.L, with its own key, and composer.F. Keep
            // each pair of calls together when moving a row.
            composer.L(619120341);
            Object adjustLeverageHandler = composer.w();
            Composer.Companion.a empty = Composer.Companion.a;
            if (adjustLeverageHandler == empty) {
                // The new object is cast to Function1 below, so z1_2 must implement Function1 or
                // the cast throws ClassCastException.
                adjustLeverageHandler = new z1_2(12);
                composer.p(adjustLeverageHandler);
            }
            Function1 onAdjustLeverageChange = (Function1) adjustLeverageHandler;
            composer.F();
            PositionSettingsKt.PositionSettingRow(adjustLeverageTitle, adjustLeverageTips, adjustLeverageEnabled,
                    onAdjustLeverageChange, composer, 3072);
            String tpSlTitle = StringResources.getString(composer, R.string.future_position_button_tp_sl);
            String tpSlTips = StringResources.getString(composer, R.string.future_position_button_tp_sl_tips);
            boolean tpSlEnabled = StorageManager.getInstance().store
                    .getBoolean("position_tp_sl_button", true);
            composer.L(619133809);
            Object tpSlHandler = composer.w();
            if (tpSlHandler == empty) {
                // The TP/SL handler follows the same rule: x1 must implement Function1, and it is
                // built only when the marker comes back.
                tpSlHandler = new x1(20);
                composer.p(tpSlHandler);
            }
            Function1 onTpSlChange = (Function1) tpSlHandler;
            composer.F();
            PositionSettingsKt.PositionSettingRow(tpSlTitle, tpSlTips, tpSlEnabled, onTpSlChange, composer, 3072);
            // Close position has no change handler
            PositionSettingsKt.PositionSettingRow(
                    StringResources.getString(composer, R.string.future_position_button_close_position),
                    StringResources.getString(composer, R.string.future_position_button_close_position_tips),
                    StorageManager.getInstance().store.getBoolean("position_close_position", true), null,
                    composer, 3072);
            // The close-position row above is the only one passed a null handler, so
            // PositionSettingRow turns its switch off for interaction.
            String reversePositionTitle = StringResources.getString(composer,
                    R.string.future_position_button_reverse_position);
            String reversePositionTips = StringResources.getString(composer,
                    R.string.future_position_button_reverse_position_tips);
            // This is the only key read with default false. On a store without the key, the
            // reverse-position row starts unchecked while the other three start checked.
            boolean reversePositionEnabled = StorageManager.getInstance().store
                    .getBoolean("position_reverse_position", false);
            composer.L(619160438);
            Object reversePositionHandler = composer.w();
            if (reversePositionHandler == empty) {
                // SwitchFunction1 is likewise cast to Function1 and is built only when
                // composer.w() returns the empty marker.
                reversePositionHandler = new SwitchFunction1(14);
                composer.p(reversePositionHandler);
            }
            Function1 onReversePositionChange = (Function1) reversePositionHandler;
            composer.F();
            PositionSettingsKt.PositionSettingRow(reversePositionTitle, reversePositionTips, reversePositionEnabled,
                    onReversePositionChange, composer, 3072);
            // The two q() calls pair with the two B() calls above, closing the inner column before
            // the outer one.
            composer.q();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
