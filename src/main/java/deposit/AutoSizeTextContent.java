/*
 * Draws an editable text field in a box whose target width is derived from scope.e() by
 * DensityUtils.maxWidth. It picks the largest font size from 48sp down to 24sp at which the text
 * measures within that width less 4. The chosen size, and whether the text still overflows at it,
 * are stored in the composition and reused until the text or width changes. An overflow switches
 * the field to two lines with a taller line height. When the text is empty, a placeholder "0" in
 * the theme's placeholder colour is emitted in the same box before the field.
 */
package deposit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.text.j0_2;
import androidx.compose.foundation.text.n2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.p0_2;
import androidx.compose.ui.text.q0_2;
import androidx.compose.ui.text.v0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import units.Preconditions;
import functions.TriFunction;
import compose.density.DensityUtils;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;

public final class AutoSizeTextContent implements TriFunction {
    /**
     * The text shown in the field; for measuring, an empty value is replaced by "0".
     */
    public final String $text;
    public final v0_2 $textStyle;
    /**
     * Handed straight to the input field call. It is stored with an unchecked cast from the wider
     * Function1<? super String, Unit> that the constructor accepts.
     */
    public final Function1<String, Unit> $onTextChange;

    public AutoSizeTextContent(String text, v0_2 textStyle, Function1<? super String, Unit> onTextChange) {
        this.$text = text;
        this.$textStyle = textStyle;
        this.$onTextChange = (Function1<String, Unit>) onTextChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        v_2 scope = (v_2) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // When the bits under mask 6 are clear, the scope's state is added: 4 if composer.K(scope)
        // is true, else 2. For example, changed 0 becomes 4 or 2, while changed 6 stays 6.
        int dirty = (changed & 6) == 0 ? changed | (composer.K(scope) ? 4 : 2) : changed;

        // The body is replaced by composer.D() only when dirty masked with 0x13 equals 18 and
        // composer.i() is true. For example, dirty 18 or 22 can take that path, while 16 or 19
        // always run the body.
        if ((dirty & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            p0_2 textMeasurer = q0_2.a(composer);
            int maxWidth = DensityUtils.maxWidth(scope.e());

            // Ensure text is visible
            String displayText = $text.isEmpty() ? "0" : $text;

            int maxTextWidth = maxWidth - 4; // Slight padding

            // Clamping keeps a narrow box from giving a negative target. maxWidth 3 gives -1,
            // which is stored as 0, so each size is too wide and the loop ends at 24sp.
            if (maxTextWidth < 0) maxTextWidth = 0;

            // Font size and overflow flag, remembered per text and available width
            composer.L(1987271187);
            boolean invalid = composer.K(displayText) | composer.d(maxTextWidth);
            Object remembered = composer.w();
            v0_2 textStyle = this.$textStyle;
            // Measuring runs only when a key changed or the slot still holds Composer.Companion.a.
            // Otherwise the stored pair is reused without calling the measurer.
            if (invalid || remembered == Composer.Companion.a) {
                // Shrink from 48sp in 2sp steps until the text fits or 24sp is reached; 4294967296L is the sp unit type
                float candidateSize;
                // The loop body is empty, and all the work is in the condition. It measures the
                // text at candidateSize and compares the high 32 bits of the result's c field with
                // maxTextWidth. If the text first fits at 40sp, sizes 48, 46, 44 and 42 fail and
                // the loop stops at 40. If none fits, it stops at 24 without measuring that size.
                for (candidateSize = 48.0F; candidateSize > 24.0F && (int) (p0_2.b(textMeasurer, new androidx.compose.ui.text.b_2(displayText),
                        v0_2.a(textStyle, 0L, Preconditions.textUnitOf(candidateSize, 4294967296L), null, null, 0L, 0, 0L, null, null, 16777213), false, 1,
                        0L, null, null, null, 2020).c >> 32) > maxTextWidth; candidateSize -= 2.0F) {}
                // Measures once more at the final size. This is true only when even 24sp is too
                // wide, since any earlier exit already fit.
                boolean overflows = (int) (p0_2.b(textMeasurer, new androidx.compose.ui.text.b_2(displayText),
                        v0_2.a(textStyle, 0L, Preconditions.textUnitOf(candidateSize, 4294967296L), null, null, 0L, 0, 0L, null, null, 16777213), false, 1,
                        0L, null, null, null, 2020).c >> 32) > maxTextWidth;
                // The pair holds the font size and the overflow flag, and the code below treats
                // that flag as the multiline switch.
                remembered = new Pair<>(candidateSize, overflows);
                composer.p(remembered);
            }
            Pair fontSizeAndMultiline = (Pair) remembered;
            composer.F();

            float fontSize = ((Number) fontSizeAndMultiline.getFirst()).floatValue();
            boolean isMultiline = (Boolean) fontSizeAndMultiline.getSecond();

            // Line height follows the choice: fontSize times 1.25 when overflowing (24sp gives
            // 30sp), otherwise Preconditions.sp(70).
            v0_2 inputStyle = v0_2.a(textStyle, 0L, Preconditions.textUnitOf(fontSize, 4294967296L), null, null, 0L, 0,
                    isMultiline ? Preconditions.textUnitOf(fontSize * 1.25F, 4294967296L) : Preconditions.sp(70), null, null, 16646141);

            // Determine layout height
            androidx.compose.ui.j_2.a_2 baseRow = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 heightModifier = isMultiline ? SizeKt.f(baseRow, 70, 0.0F, 2) : SizeKt.d(baseRow, 70);
            androidx.compose.ui.j_2 borderModifier = androidx.compose.ui.draw.h_2.b(SizeKt.c(baseRow, 1.0F).T0(heightModifier));

            n0_2 alignment = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.d, false);
            int unhashedIdentity = Long.hashCode(composer.k());
            b2_2 rememberFn = composer.m();
            androidx.compose.ui.j_2 rememberFn2 = ComposedModifierKt.c(composer, borderModifier);

            Function0<ComposeUiNode> layoutFn = ComposeUiNode.Companion.b;

            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();

            if (composer.f()) {
                composer.C(layoutFn);
            } else {
                composer.n();
            }

            x3_2.d(composer, alignment, ComposeUiNode.Companion.f);
            x3_2.d(composer, rememberFn, ComposeUiNode.Companion.e);
            x3_2.a(composer, unhashedIdentity, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, rememberFn2, ComposeUiNode.Companion.d);

            // Only the placeholder call sits inside this keyed group, which is opened and closed
            // whether or not $text is empty.
            composer.L(-765616860);
            // Show placeholder when empty
            if ($text.isEmpty()) {
                // Checks $text rather than displayText, since displayText is never empty.
                long hint = composer.M(AsterThemeProviders.colorsLocal).textColors.getPlaceholder();

                // Draws the same "0" used for measurement, so the placeholder has the width the
                // font size was chosen for.
                x6_2.b("0", SizeKt.p(baseRow, 1), hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inputStyle, composer, 54, 0, 65528);
            }
            composer.F();

            // Text input field with auto-sizing
            boolean singleLine = !isMultiline;
            // Text that still overflowed at 24sp gets two lines, and otherwise the field is
            // single-line with one line.
            int maxLines = isMultiline ? 2 : 1;
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // Text colour is the theme's primary text colour, while the separate s1_2 below wraps
            // the primaryColors primary colour.
            v0_2 coloredStyle = v0_2.a(inputStyle, ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary(), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            s1_2 color = new s1_2(((AsterColorScheme) composer.M(colorsLocal)).primaryColors.getPrimary());
            n2 keyboardOptions = new n2(9, 7, 115);

            androidx.compose.ui.j_2 modifier = SizeKt.p(SizeKt.c(baseRow, 1.0F), 1);

            // The field receives $text itself, not displayText, so an empty value stays empty
            // while the placeholder shows "0".
            j0_2.a($text, $onTextChange, modifier, false, coloredStyle, keyboardOptions, null, singleLine, maxLines, 0, null, null, null, color, null, composer, 1573248, 0, 48280);

            composer.q();
        }

        return Unit.INSTANCE;
    }
}
