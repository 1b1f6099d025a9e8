/*
 * Builds a code entry field and a single character cell. OutlineVerificationCodeLayout keeps the
 * typed text in saveable state and derives from it two state objects that choose the caption under
 * the field. It builds a PinInputFilter from both callbacks and a numeric flag taken from length,
 * then lays the field out in a column with a PinCodeRow decorator and, when requestFocus is true,
 * an effect. DigitBox draws one bordered cell holding one character, its border color chosen from
 * three flags. Each function tests bit masks to run or skip its body and ends by storing a restart
 * lambda with its arguments.
 */
package com.landaza.ui.components;

import androidx.compose.animation.core.y1_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.text.n2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;

import colors.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import theme.ThemeLocals;

import typography.AppTypography;

public final class VerificationCodeContent {
    /**
     * Bit 4 of $default defaults hint to null and bit 0x10 defaults requestFocus to false. length
     * is never given to a composer check itself; only numeric, derived from it, reaches
     * a(numeric).
     */
    public static final void OutlineVerificationCodeLayout(
            int length,
            @Nullable String hint,
            boolean requestFocus,
            @Nullable Function1 onTextChange,
            @Nullable Function1 onInputDone,
            @Nullable androidx.compose.runtime.k_2 Composer2,
            int $changed,
            int $default) {
        androidx.compose.runtime.m_2 $composer2 = Composer2.h(-212027552);
        int hintDefault = $default & 4;
        int $dirty;
        // A defaulted hint fills its slot with 0x180, otherwise K(hint) gives 256 or 128; 0xc00 is
        // then always added.
        if (hintDefault != 0) {
            $dirty = $changed | 0x180;
        } else {
            $dirty = ($composer2.K(hint) ? 256 : 128) | $changed;
        }
        int $dirty2 = $dirty | 0xc00;
        // A defaulted requestFocus sets 0x6c00, both bits of its own slot plus 0xc00; otherwise
        // a(requestFocus) gives 16384 or 8192 unless $changed already carries 0x6000 bits.
        int focusDefault = $default & 0x10;
        if (focusDefault != 0) {
            $dirty2 = $dirty | 0x6c00;
        } else if (($changed & 0x6000) == 0) {
            $dirty2 |= $composer2.a(requestFocus) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty2 |= $composer2.y(onTextChange) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty2 |= $composer2.y(onInputDone) ? 1048576 : 524288;
        }
        // Skip needs i() true, bit 0 clear and the 2, 16, 128, 1024, 8192, 65536 and 524288 bits
        // set, and only $changed can supply 2 and 16. Example: $changed 18, defaulted hint and
        // focus, y false for both callbacks gives 18|0x6d80|65536|524288, whose & 0x92493 is
        // 599186.
        if ((0x92493 & $dirty2) == 599186 && $composer2.i()) {
            $composer2.D();
        } else {
            if (hintDefault != 0) {
                hint = null;
            }
            if (focusDefault != 0) {
                requestFocus = false;
            }
            long emptySelection = androidx.compose.ui.text.u0_2.a(0, 0);
            Object[] saveInputs = new Object[0];
            // The init function is remade only when K("") or e(emptySelection) returns true or the
            // stored value is empty, and it is handed to n0.c.c with an empty saveInputs array.
            boolean stateInitChanged = $composer2.K("") | $composer2.e(emptySelection);
            Object initCache = $composer2.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (stateInitChanged || initCache == empty) {
                initCache = new z.j_2(emptySelection);
                $composer2.p(initCache);
            }
            Function0 stateInit = (Function0) initCache;
            // Saveable text state of the code field, starting empty.
            z.i_2 textState = (z.i_2) n0.c.c(saveInputs, z.i_2.b_2.a, stateInit, $composer2, 48);
            // text is read afresh on every run; it keys the hint and notice caches and is given to
            // PinCodeRow.
            String text = textState.b().c.toString();
            $composer2.L(1531946407);
            // The hint state is rebuilt when K(text) is true or the hint slot equals exactly 256,
            // meaning K(hint) returned true. A defaulted hint leaves the slot at 0x180, 384, so
            // only a text change rebuilds it.
            boolean hintInputsChanged = ($dirty2 & 0x380) == 256 | $composer2.K(text);
            Object hintCache = $composer2.w();
            if (hintInputsChanged || hintCache == empty) {
                hintCache = androidx.compose.runtime.i_2.f(new androidx.compose.foundation.text.o0_2(17, hint, text));
                $composer2.p(hintCache);
            }
            t3_2 showHint = (t3_2) hintCache;
            $composer2.V(false);
            $composer2.L(1531951851);
            // The notice state is keyed on text alone, so a new hint never rebuilds it.
            boolean textChanged = $composer2.K(text);
            Object noticeCache = $composer2.w();
            if (textChanged || noticeCache == empty) {
                noticeCache = androidx.compose.runtime.i_2.f(new y1_2(text));
                $composer2.p(noticeCache);
            }
            t3_2 showNotice = (t3_2) noticeCache;
            $composer2.V(false);
            boolean numeric;
            // Only lengths 3, 4 and 8 count as numeric; length 6, for example, gives false.
            if (length == 3 || length == 8 || length == 4) {
                numeric = true;
            } else {
                numeric = false;
            }
            $composer2.L(1531962068);
            // The focus object is made only while the stored value is empty and then reused, so
            // the effect and fieldModifier always share one instance.
            Object focusCache = $composer2.w();
            if (focusCache == empty) {
                focusCache = new androidx.compose.ui.focus.t_2();
                $composer2.p(focusCache);
            }
            androidx.compose.ui.focus.t_2 focusRequester = (androidx.compose.ui.focus.t_2) focusCache;
            $composer2.V(false);
            $composer2.L(1531963264);
            // The effect is built once, keyed by the constant Unit.INSTANCE, and reached only
            // while requestFocus is true.
            if (requestFocus) {
                Unit effectKey = Unit.INSTANCE;
                $composer2.L(1531964684);
                Object effectCache = $composer2.w();
                if (effectCache == empty) {
                    effectCache = new OutlineVerficationCodeLayoutKt$OutlineVerficationCodeLayout$3$1(focusRequester, null);
                    $composer2.p(effectCache);
                }
                Function2 focusEffect = (Function2) effectCache;
                $composer2.V(false);
                androidx.compose.runtime.r0_2.d($composer2, effectKey, focusEffect);
            }
            $composer2.V(false);
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 columnModifier = SizeKt.p(SizeKt.c(emptyModifier, 1.0F), 3);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, $composer2, 0);
            int hashCode = Long.hashCode($composer2.T);
            b2_2 localMap = $composer2.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c($composer2, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(constructor);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d($composer2, localMap, ComposeUiNode.Companion.e);
            x3_2.a($composer2, hashCode, ComposeUiNode.Companion.g);
            x3_2.c($composer2, ComposeUiNode.Companion.h);
            x3_2.d($composer2, materialized, ComposeUiNode.Companion.d);
            androidx.compose.ui.j_2 fieldModifier = androidx.compose.ui.focus.w_2.a(SizeKt.p(SizeKt.c(emptyModifier, 1.0F), 3),
                    focusRequester);
            z.c textTransformation = new z.c();
            z.a_2 baseChain = new z.a_2(z.b_2.a_2.a, textTransformation);
            $composer2.L(-1377104998);
            // The filter is rebuilt when a(numeric) is true or a callback slot holds its changed
            // value exactly: 1048576 for onInputDone, 131072 for onTextChange.
            boolean filterChanged = $composer2.a(numeric) | ($dirty2 & 0x380000) == 1048576 | ($dirty2 & 0x70000) == 131072;
            Object filterCache = $composer2.w();
            if (filterChanged || filterCache == empty) {
                // As the compiled call has it: shorter input goes to onInputDone (the fifth
                // parameter), the full code to onTextChange (the fourth), where the e-mail and MFA
                // code screens hand their submit.
                filterCache = new PinInputFilter(onInputDone, onTextChange, numeric);
                $composer2.p(filterCache);
            }
            z.b_2 codeFilter = (z.b_2) filterCache;
            $composer2.V(false);
            // codeFilter comes after baseChain, which pairs z.b_2.a_2.a with a new z.c on each
            // run; only codeFilter is cached.
            z.a_2 inputTransformation = new z.a_2(baseChain, codeFilter);
            n2 keyboardOptions = new n2(length, 7, 115);
            // PinCodeRow gets the same text and both state objects that pick the caption, so the
            // cells and the caption read one set of values.
            PinCodeRow decorator = new PinCodeRow(text, showHint, showNotice);
            androidx.compose.foundation.text.j0_2.b(textState, fieldModifier, false, inputTransformation, null, keyboardOptions,
                    z.h_2.b_2.a, null, decorator, null, $composer2, 100663296);
            // The hint caption wins when both states are true; with neither true, no caption is
            // drawn.
            if ((Boolean) showHint.getValue()) {
                $composer2.L(261229509);
                androidx.compose.ui.text.v0_2 captionStyle = ((AppTypography) $composer2.M(ThemeLocals.LocalTypography)).caption;
                long hintColor = ((AppColors) $composer2.M(ThemeLocals.LocalColors)).text.error;
                x6_2.b(hint, SizeKt.c(d2.j(emptyModifier, 0.0F, 8, 0.0F, 0.0F, 13), 1.0F), hintColor, 0L, null, 0L,
                        new i1.g_2(6), 0L, 0, false, 0, 0, null, captionStyle, $composer2, 48, 0, 65016);
                $composer2.V(false);
            } else if ((Boolean) showNotice.getValue()) {
                $composer2.L(261610561);
                androidx.compose.ui.text.v0_2 captionStyle = ((AppTypography) $composer2.M(ThemeLocals.LocalTypography)).caption;
                long noticeColor = ((AppColors) $composer2.M(ThemeLocals.LocalColors)).text.notice;
                x6_2.b(null, SizeKt.c(d2.j(emptyModifier, 0.0F, 8, 0.0F, 0.0F, 13), 1.0F), noticeColor, 0L, null, 0L,
                        new i1.g_2(6), 0L, 0, false, 0, 0, null, captionStyle, $composer2, 48, 0, 65016);
                $composer2.V(false);
            } else {
                $composer2.L(261959404);
                $composer2.V(false);
            }
            $composer2.V(true);
        }
        k2_2 endRestartGroup = $composer2.X();
        if (endRestartGroup != null) {
            // hint and requestFocus may already hold their defaults here, but $default is passed
            // on unchanged, so the defaults apply again on the next call.
            endRestartGroup.d = new TextInputLambda(length, hint, requestFocus, onTextChange, onInputDone, $changed, $default);
        }
    }

    /**
     * All four composer checks run on every call, since $changed is never tested first. The body
     * is skipped only when i() is true, bit 0 is clear and the 2, 16, 128, 1024 and 8192 bits are
     * set, with 2 coming only from $changed. Example: $changed 2 and all checks false give
     * 2|16|128|1024|8192 = 9362.
     */
    public static final void DigitBox(char digit, boolean isFocused, boolean isCurrent, boolean isFilled,
            @Nullable androidx.compose.runtime.k_2 Composer, int $changed) {
        androidx.compose.runtime.m_2 $composer = Composer.h(1102658870);
        if ((($changed | ($composer.O(digit) ? 32 : 16) | ($composer.a(isFocused) ? 256 : 128)
                | ($composer.a(isCurrent) ? 2048 : 1024) | ($composer.a(isFilled) ? 16384 : 8192))
                & 0x2493) == 9362 && $composer.i()) {
            $composer.D();
        } else {
            long borderColor;
            // Border priority is isCurrent, then isFilled, then isFocused: a cell both current and
            // filled takes text.error, a filled focused one text.notice, and one with no flag
            // h0_2.f.
            if (isCurrent) {
                $composer.L(694012104);
                borderColor = ((AppColors) $composer.M(ThemeLocals.LocalColors)).text.error;
                $composer.V(false);
            } else if (isFilled) {
                $composer.L(694013994);
                borderColor = ((AppColors) $composer.M(ThemeLocals.LocalColors)).text.notice;
                $composer.V(false);
            } else if (isFocused) {
                $composer.L(694016042);
                borderColor = ((AppColors) $composer.M(ThemeLocals.LocalColors)).border.focused;
                $composer.V(false);
            } else {
                $composer.L(694017006);
                $composer.V(false);
                borderColor = androidx.compose.ui.graphics.h0_2.f;
            }
            // cellShape is the one shape object given to h_2.a, BackgroundKt.b and n_2.a, and the
            // border width is 1.
            v.h_2 cellShape = v.i_2.b(12);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.j_2 cellModifier = androidx.compose.ui.draw.h_2.a(androidx.compose.foundation.layout.h_2.a(
                    new q1_2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 0.94545454F), cellShape);
            androidx.compose.runtime.p0_2 colorsLocal = ThemeLocals.LocalColors;
            androidx.compose.ui.j_2 borderedModifier = androidx.compose.foundation.n_2.a(1, borderColor,
                    BackgroundKt.b(cellModifier, ((AppColors) $composer.M(colorsLocal)).background.field, k1_2.a), cellShape);
            androidx.compose.ui.layout.n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(
                    androidx.compose.ui.d_2.a_2.e, false);
            int hashCode = Long.hashCode($composer.T);
            b2_2 localMap = $composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c($composer, borderedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            $composer.B();
            if ($composer.S) {
                $composer.C(constructor);
            } else {
                $composer.n();
            }
            x3_2.d($composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d($composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a($composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c($composer, ComposeUiNode.Companion.h);
            x3_2.d($composer, materialized, ComposeUiNode.Companion.d);
            // digit is a char, so the text is always one character, styled by v0_2.a from the
            // typography digit style with the text.primary color.
            x6_2.b(String.valueOf(digit), SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F), 0L, 0L, null, 0L, new i1.g_2(3),
                    0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.v0_2.a(((AppTypography) $composer.M(ThemeLocals.LocalTypography)).digit,
                    ((AppColors) $composer.M(colorsLocal)).text.primary, 0L, null,
                    null, 0L, 0, 0L, null, null, 16777214), $composer, 48, 0, 65020);
            $composer.V(true);
        }
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PinCellLambda(digit, isFocused, isCurrent, isFilled, $changed);
        }
    }
}
