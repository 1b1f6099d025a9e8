/*
 * Builds a confirmation sheet inside a two-argument composable lambda. An outer box, whose
 * modifier takes onDismiss, holds a column with top corners of 24. That column contains a header
 * box with a close icon tied to onCancel, a column with the title and message, and a row of two
 * equally weighted buttons for cancel and confirm. All texts and callbacks come from the
 * constructor and are read only in invoke. Five layout nodes are opened in nesting order, each
 * followed by the same setter calls, and closed innermost first.
 */
package com.landaza.compose.components.common;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.json.SwitchSupplier1;
import checks.Preconditions;
import app.theme3.AsterColorScheme;
import resources.ImageResources;
import app.compose.shape.ShapeDefaults;
import textstyle.TextOverflowOption;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import com.velnenor.android.uikit.R;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonType;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Four strings and three callbacks, all final and set once, so new texts need a new instance.
 */
public final class ConfirmDialogContent implements Function2 {
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onCancel;
    public final String title;
    public final String message;
    public final String cancelLabel;
    public final String confirmLabel;
    public final Function0<Unit> onConfirm;

    public ConfirmDialogContent(Function0<Unit> onDismiss, Function0<Unit> onCancel, String title, String message,
            String cancelLabel, String confirmLabel, Function0<Unit> onConfirm) {
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.title = title;
        this.message = message;
        this.cancelLabel = cancelLabel;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The low two bits of the second argument decide skipping. When they equal 2 (as for 6)
        // and i() is true, only D runs and nothing below is built; any other value, such as 3,
        // builds the whole sheet.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Two MutableInteractionSource values are kept in the composer. When the value read
            // back equals the sentinel empty, a new one comes from w_2.h; otherwise the stored one
            // is reused. One serves the outer box and the other the sheet, so they never share a
            // source.
            composer.L(551176406);
            Object remembered = composer.w();
            Object empty = Composer.Companion.a;
            MutableInteractionSource scrimInteraction = (MutableInteractionSource) (remembered == empty
                    ? androidx.compose.animation.w_2.h(composer) : remembered);
            // The second remembered value is read under its own key 551178678 and checked against
            // empty the same way as the first.
            Object remembered2 = android.support.v4.media.session.b_2.f(composer, 551178678);
            MutableInteractionSource sheetInteraction = (MutableInteractionSource) (remembered2 == empty
                    ? androidx.compose.animation.w_2.h(composer) : remembered2);
            composer.F();
            Modifier scrimModifier = b0_2.b(SizeKt.c, scrimInteraction, null, false, null, onDismiss, 28);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h,
                    false);
            int compoundKeyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier materialized = ComposedModifierKt.c(composer, scrimModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If j() returns null, z2_2.a runs and then throw null raises a NullPointerException.
            // The same guard precedes each of the five nodes.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // f() chooses between C(constructor) and n(). The constructor fetched just above is
            // reused for every later node.
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, boxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, localMap, setLocals);
            Integer boxedHash = compoundKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedHash, setKeyHash);
            Function1<ComposeUiNode, Unit> reuseHook = ComposeUiNode.Companion.h;
            x3_2.c(composer, reuseHook);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, materialized, setModifier);
            Modifier.Companion companion = Modifier.Companion.a;
            // largeSize 24 gives the two nonzero corner values here and is reused for the close
            // icon size, the text gap and the buttons row padding, so changing it moves all of
            // them.
            Modifier fullWidth = SizeKt.c(companion, 1.0F);
            float largeSize = 24;
            Modifier clipped = androidx.compose.ui.draw.h_2.a(fullWidth,
                    ShapeDefaults.dpShapeWithDefaults(largeSize, largeSize, 0.0F, 0.0F, 12));
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            Modifier sheetBackground = BackgroundKt.b(clipped,
                    ((AsterColorScheme) composer.M(colorsLocal)).backgroundColors.getInteractiveBg(), k1_2.a);
            // The sheet's action is a SwitchSupplier1(1) created only when the slot reads empty,
            // stored through p, and reused on later passes.
            composer.L(-952620624);
            Object rememberedAction = composer.w();
            if (rememberedAction == empty) {
                rememberedAction = new SwitchSupplier1(1);
                composer.p(rememberedAction);
            }
            Function0 sheetClick = (Function0) rememberedAction;
            composer.F();
            Modifier sheetModifier = b0_2.b(sheetBackground, sheetInteraction, null, false, null, sheetClick, 28);
            WeakHashMap<View, WindowInsetsHolder> viewMap = WindowInsetsHolder.v;
            // The sheet modifier is wrapped with insets from WindowInsetsHolder.Companion.c for
            // this composer before the column is laid out.
            Modifier insetsPadded = androidx.compose.foundation.layout.h_2.d(sheetModifier,
                    WindowInsetsHolder.Companion.c(composer).e);
            androidx.compose.foundation.layout.z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int compoundKeyHash1 = Long.hashCode(composer.k());
            b2_2 localMap1 = composer.m();
            Modifier materialized1 = ComposedModifierKt.c(composer, insetsPadded);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnMeasurePolicy, setMeasurePolicy);
            x3_2.d(composer, localMap1, setLocals);
            // One e_2.r call takes the key hash, setKeyHash and reuseHook that the outer box hands
            // to x3_2.a and x3_2.c separately; the three inner nodes repeat this form.
            androidx.core.view.e_2.r(compoundKeyHash1, composer, setKeyHash, composer, reuseHook);
            x3_2.d(composer, materialized1, setModifier);
            // The header gets the value 54 and horizontalPadding 16. The texts column and the
            // buttons row reuse the same 16.
            Modifier headerSize = SizeKt.d(SizeKt.c(companion, 1.0F), 54);
            float horizontalPadding = 16;
            Modifier headerModifier = d2.h(headerSize, horizontalPadding, 0.0F, 2);
            MeasurePolicy headerMeasurePolicy = androidx.compose.foundation.layout.m_2.d(
                    androidx.compose.ui.d_2.a_2.a, false);
            int compoundKeyHash2 = Long.hashCode(composer.k());
            b2_2 localMap2 = composer.m();
            Modifier materialized2 = ComposedModifierKt.c(composer, headerModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, headerMeasurePolicy, setMeasurePolicy);
            x3_2.d(composer, localMap2, setLocals);
            androidx.core.view.e_2.r(compoundKeyHash2, composer, setKeyHash, composer, reuseHook);
            x3_2.d(composer, materialized2, setModifier);
            Painter closePainter = ImageResources.painterResource(R.drawable.uikit_ok_dialog_close_ic, 0, composer);
            long closeTint = ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary();
            androidx.compose.ui.f_2 closeAlignment = androidx.compose.ui.d_2.a_2.f;
            Modifier closeModifier = SizeKt.j(BoxScopeInstance.a.h(companion, closeAlignment), largeSize);
            Function0<Unit> cancel = onCancel;
            // The icon carries the fixed description "Close" and the onCancel callback, which the
            // cancel button also receives.
            o1_2.a(closePainter, "Close", b0_2.d(15, (androidx.compose.ui.j_2) closeModifier, null, cancel, false), closeTint, composer, 56, 0);
            // The header holds only the icon, so one q call follows it.
            composer.q();
            Modifier textsModifier = d2.h(SizeKt.c(companion, 1.0F), horizontalPadding, 0.0F, 2);
            // The texts column uses largeSize 24 as the gap between title and message. Both texts
            // get new TextOverflowOption(3) instances and the primary text color.
            androidx.compose.foundation.layout.z_2 textsMeasurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(largeSize), androidx.compose.ui.d_2.a_2.n, composer, 54);
            int compoundKeyHash3 = Long.hashCode(composer.k());
            b2_2 localMap3 = composer.m();
            Modifier materialized3 = ComposedModifierKt.c(composer, textsModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, textsMeasurePolicy, setMeasurePolicy);
            x3_2.d(composer, localMap3, setLocals);
            androidx.core.view.e_2.r(compoundKeyHash3, composer, setKeyHash, composer, reuseHook);
            x3_2.d(composer, materialized3, setModifier);
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            TextStyle titleStyle = ((AsterTypography) composer.M(typographyLocal)).title1;
            long titleColor = ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary();
            Modifier titleModifier = SizeKt.c(companion, 1.0F);
            TextOverflowOption titleOption = new TextOverflowOption(3);
            x6_2.b(title, titleModifier, titleColor, 0L, null, 0L, titleOption, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 48, 0, 65016);
            TextStyle messageStyle = ((AsterTypography) composer.M(typographyLocal)).body1;
            long messageColor = ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary();
            Modifier messageModifier = SizeKt.c(companion, 1.0F);
            TextOverflowOption messageOption = new TextOverflowOption(3);
            String messageText = this.message;
            float fullWeight = 1.0F;
            x6_2.b(messageText, messageModifier, messageColor, 0L, null, 0L, messageOption, 0L, 0, false, 0, 0, null,
                    messageStyle, composer, 48, 0, 65016);
            composer.q();
            // The row keeps the 16 horizontal padding and then adds a d2.j layer with the values
            // 24 and 48.
            Modifier buttonsModifier = d2.j(d2.h(SizeKt.c(companion, 1.0F), horizontalPadding, 0.0F, 2), 0.0F,
                    largeSize, 0.0F, 48, 5);
            r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(8),
                    androidx.compose.ui.d_2.a_2.j, composer, 6);
            int compoundKeyHash4 = Long.hashCode(composer.k());
            b2_2 localMap4 = composer.m();
            Modifier materialized4 = ComposedModifierKt.c(composer, buttonsModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, rowMeasurePolicy, setMeasurePolicy);
            x3_2.d(composer, localMap4, setLocals);
            androidx.core.view.e_2.r(compoundKeyHash4, composer, setKeyHash, composer, reuseHook);
            x3_2.d(composer, materialized4, setModifier);
            AsterButtonType type = AsterButtonType.Third;
            // The condition compares constants and is always false, so the exception is never
            // thrown. The clamp also leaves 1.0F unchanged, and fullWeight supplies the same 1.0F
            // for the confirm button. With both weights at 1, each button takes half of the width
            // the row shares by weight.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement cancelWeight = new LayoutWeightElement(
                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The cancel button is typed Third with mask 3072, while the confirm button passes a
            // null type and mask 0.
            AsterButtonKt.AsterButton(this.cancelLabel, cancel, cancelWeight, type, null, null, false, 0.0F, null,
                    composer, 3072, 0, 2032);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement confirmWeight = new LayoutWeightElement(
                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true);
            AsterButtonKt.AsterButton(confirmLabel, onConfirm, confirmWeight, null, null, null, false, 0.0F, null,
                    composer, 0, 0, 2040);
            // These three q calls follow the buttons row, the sheet column and the outer box. Five
            // q calls in all match the five B-opened nodes, in reverse order of opening.
            composer.q();
            composer.q();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
