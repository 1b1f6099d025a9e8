/*
 * Shows a popup with one day's profit-and-loss amount and its date, and formats amounts as text.
 * DayPopup reads the theme colors and typography from composition locals and picks the amount
 * color from the amount's sign. It hands a cached CenteredPopupPositionProvider and a content
 * lambda to AndroidPopup_androidKt.a. The content lambda builds a rounded, padded column holding a
 * row with the "PnL:" label and the text from formatAmount, followed by the date formatted with
 * dateFormatter. formatAmount does not depend on DayPopup and can be called on its own.
 */
package com.landaza.portfolio.elmerio.components;

import androidx.appcompat.widget.w_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import app.version2.CryptoSerializer;
import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.s_2;
import kotlin.text.u_2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PnlDayPopup {

    /**
     * Four-digit year, two-digit month and two-digit day joined by dashes; one shared instance is
     * enough because DateTimeFormatter is immutable.
     */
    @NotNull
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Renders the popup for one day; onDismiss is passed straight to the popup call, and
     * animationEnabled is replaced by true when bit 8 of i2 is set.
     */
    public static final void DayPopup(@NotNull BigDecimal pnlAmount, @NotNull LocalDate localDate, @NotNull Function0<Unit> onDismiss, boolean animationEnabled, @Nullable androidx.compose.runtime.k_2 composer, int i, int i2) {
        int i3;
        androidx.compose.runtime.m_2 startedComposer = composer.h(-1012439260);
        // Packs one flag per parameter into i4: 4, 32 or 256 when startedComposer.y returns true
        // for that argument, otherwise 2, 16 or 128, combined with the caller's bits in i.
        int i4 = (startedComposer.y(pnlAmount) ? 4 : 2) | i | (startedComposer.y(localDate) ? 32 : 16) | (startedComposer.y(onDismiss) ? 256 : 128);
        // Bit 8 of i2 marks animationEnabled as omitted; its slot then gets 3072 and
        // startedComposer.a is not called for it.
        if ((i2 & 8) != 0) {
            i3 = i4 | 3072;
        } else {
            i3 = i4;
            if ((i & 3072) == 0) {
                i3 |= startedComposer.a(animationEnabled) ? 2048 : 1024;
            }
        }
        // 1170 is 2 + 16 + 128 + 1024, the value when every parameter took its false branch; only
        // that pattern together with a true startedComposer.i() skips the body and calls D()
        // instead.
        if ((i3 & 1171) != 1170 || !startedComposer.i()) {
            if ((i2 & 8) != 0) {
                animationEnabled = true;
            }
            final AsterColorScheme colors = startedComposer.M(AsterThemeProviders.LocalColorScheme);
            int offsetPx = ((j1.d_2) startedComposer.M(CompositionLocalsKt.h)).D0(6);
            startedComposer.L(1890717304);
            boolean offsetChanged = startedComposer.d(offsetPx);
            Object cached = startedComposer.w();
            // The position provider is rebuilt only when offsetPx differs or the cached slot holds
            // k_2.a_2.a, so repeated passes with the same offset reuse one instance.
            if (offsetChanged || cached == androidx.compose.runtime.k_2.a_2.a) {
                cached = new CenteredPopupPositionProvider(offsetPx);
                startedComposer.p(cached);
            }
            CenteredPopupPositionProvider positionProvider = (CenteredPopupPositionProvider) cached;
            startedComposer.V(false);
            // Uses the sign of the unrounded pnlAmount: a positive amount gets the buy color, a
            // negative one such as -0.5 gets the sell color, and zero gets the primary text color.
            final long amountColor = pnlAmount.signum() > 0 ? colors.textColors.getBuy() : pnlAmount.signum() < 0 ? colors.textColors.getSell() : colors.textColors.getPrimary();
            AndroidPopup_androidKt.a(positionProvider, onDismiss, new androidx.compose.ui.window.o_2(animationEnabled, 14), androidx.compose.runtime.internal.l_2.c(1920708802, new Function2() {
                @Override
                public final Object invoke(Object obj2, Object obj3) {
                    androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj2;
                    // Same skip test as the outer body: when the low two bits equal 2 and
                    // composer2.i() is true, D() is called and no content is built.
                    if ((((Number) obj3).intValue() & 3) == 2 && composer2.i()) {
                        composer2.D();
                    } else {
                        // The value 12 feeds both the corner shape and the second padding
                        // argument, so changing it alters both; the first padding argument is a
                        // fixed 16.
                        float spacing = 12;
                        v.h_2 shape = v.i_2.b(spacing);
                        androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
                        androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(modifierCompanion, shape);
                        AsterColorScheme.BackgroundColors background = colors.backgroundColors;
                        AsterColorScheme.TextColors content = colors.textColors;
                        // The background takes the scheme's interactive background color and is
                        // applied to the clipped modifier before padding wraps it.
                        androidx.compose.ui.j_2 padded = d2.g(BackgroundKt.b(clipped, background.getInteractiveBg(), k1_2.a), 16, spacing);
                        // Column: PnL row above the date
                        z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(2), androidx.compose.ui.d_2.a_2.n, composer2, 54);
                        int iHashCode = Long.hashCode(composer2.k());
                        b2_2 locals = composer2.m();
                        androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composer2, padded);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        // Each layout node here needs composer2.j() to be non-null; when it is
                        // null, z2_2.a() runs and the lambda ends with a throw.
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(nodeFactory);
                        } else {
                            composer2.n();
                        }
                        // The column node is set up in a fixed order: measure policy, locals,
                        // hash, apply callback, then the composed modifier; the row below repeats
                        // this sequence with its own values.
                        Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(composer2, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
                        x3_2.d(composer2, locals, setLocals);
                        Integer boxedHash = iHashCode;
                        Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.g;
                        x3_2.a(composer2, boxedHash, function2);
                        Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
                        x3_2.c(composer2, applyNode);
                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(composer2, columnModifier, setModifier);
                        // Row: label and amount
                        r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(6), androidx.compose.ui.d_2.a_2.k, composer2, 54);
                        int iHashCode2 = Long.hashCode(composer2.k());
                        b2_2 rowLocals = composer2.m();
                        androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composer2, modifierCompanion);
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(nodeFactory);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, rowPolicy, setMeasurePolicy);
                        x3_2.d(composer2, rowLocals, setLocals);
                        androidx.core.view.e_2.r(iHashCode2, composer2, function2, composer2, applyNode);
                        x3_2.d(composer2, rowModifier, setModifier);
                        p0_2 typographyLocal = AsterThemeProviders.LocalTypography;
                        v0_2 labelStyle = ((AsterTypography) composer2.M(typographyLocal)).subtitle6;
                        // The label always uses the primary text color whatever the amount's sign;
                        // only the amount text gets amountColor.
                        x6_2.b("PnL:", null, content.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 6, 0, 65530);
                        // Passing true puts the dollar sign in front of the formatted digits.
                        String amountText = PnlDayPopup.formatAmount(pnlAmount, true);
                        v0_2 amountStyle = ((AsterTypography) composer2.M(typographyLocal)).subtitle6;
                        x6_2.b(amountText, null, amountColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, amountStyle, composer2, 0, 0, 65530);
                        // Ends the row, so the date emitted next sits in the column beneath the
                        // label and amount.
                        composer2.q();
                        // The date uses the secondary text color and the body2 style, unlike the
                        // subtitle6 style used in the row.
                        String strFormat = localDate.format(PnlDayPopup.dateFormatter);
                        v0_2 dateStyle = ((AsterTypography) composer2.M(typographyLocal)).body2;
                        x6_2.b(strFormat, null, content.getSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, composer2, 0, 0, 65530);
                        // Ends the column that was opened before the row.
                        composer2.q();
                    }
                    return Unit.INSTANCE;
                }
            }, startedComposer), startedComposer, (i3 >> 3) & 112 | 3072, 0);
        } else {
            startedComposer.D();
        }
        // When X() returns a scope, it is given a DayCellContent built from the same arguments,
        // including the resolved animationEnabled; when X() returns null, nothing is stored.
        k2_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new DayCellContent(pnlAmount, localDate, onDismiss, animationEnabled, i, i2);
        }
    }

    /**
     * Rounds to two decimals with FLOOR, which goes toward negative infinity: 12.349 becomes 12.34
     * and -12.341 becomes -12.35. The sign is then taken from the scaled value and the digits from
     * its absolute value.
     */
    @NotNull
    public static final String formatAmount(@NotNull BigDecimal pnlAmount, boolean showCurrency) {
        BigDecimal bigDecimalScale = pnlAmount.setScale(2, RoundingMode.FLOOR);
        // When showCurrency is false, the empty prefix leaves only the sign and the digits.
        String str = showCurrency ? "$" : "";
        StringBuilder sb = new StringBuilder();
        // Splits the plain string of the absolute value at the dot into integer and fraction
        // parts; toPlainString keeps exponent notation such as 1E+3 out of the text.
        List listT = s_2.T(bigDecimalScale.abs().toPlainString(), new String[]{"."}, 6);
        // Groups the integer part in thousands by reversing, chunking by three and reversing back
        String strP = d0_2.P(u_2.g0(3, StringsKt.reversed((String) listT.get(0)).toString()), ",", null, null, null, 62);
        sb.append(StringsKt.reversed(strP).toString());
        // For example, 1234.5 scales to 1234.50, and its fraction 50 is appended after a dot.
        if (listT.size() > 1) {
            sb.append(".");
            sb.append((String) listT.get(1));
        }
        // The sign comes from the floored value: 0.009 floors to 0.00 and gets no sign, while
        // -0.001 floors to -0.01 and counts as negative.
        if (bigDecimalScale.signum() > 0) {
            return w_2.p("+", str, sb.toString());
        }
        if (bigDecimalScale.signum() < 0) {
            return w_2.p("-", str, sb.toString());
        }
        // Zero gets neither + nor -, only the prefix and the digits.
        return CryptoSerializer.concat(str, sb.toString());
    }
}
