package com.landaza.ui.components;

import androidx.compose.foundation.text.m2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.r1_2;

import functions.TriFunction;
import kotlin.jvm.functions.Function1;

/**
 * The app's input field under the name these screens call: {@link AsterTextFieldKt#AsterTextField}
 * with the same arguments, and a short form (value, change, placeholder, modifier) for search and
 * amount boxes.
 */
public final class InputFieldKt {

    private InputFieldKt() {
    }

    public static final void InputField(String text, Function1 onValueChange, androidx.compose.ui.j_2 modifier, String label,
            String placeholder, boolean enabled, boolean readOnly, boolean singleLine, boolean requestFocusOnStart, int minLines,
            int maxLines, m2_2 textStyle, androidx.compose.ui.text.input.n0_2 keyboardOptions, r1_2 shape,
            TriFunction trailingIcon, Composer composer, int changed, int changed1, int defaults) {
        AsterTextFieldKt.AsterTextField(text, onValueChange, modifier, label, placeholder, enabled, readOnly, singleLine,
                requestFocusOnStart, minLines, maxLines, textStyle, keyboardOptions, shape, trailingIcon, composer, changed,
                changed1, defaults);
    }

    /**
     * One line, no label, the rest at AsterTextField's defaults (the defaults bits for enabled,
     * readOnly, requestFocusOnStart, maxLines, shape and trailing icon). The caller's changed flags
     * describe other slots than AsterTextField's, so every argument is compared (0).
     */
    public static final void InputField(String text, Function1 onValueChange, String placeholder, Modifier modifier,
            Composer composer, int changed) {
        // Every modifier chain is a j_2; the companion's then() hands one back as such.
        androidx.compose.ui.j_2 chain = modifier == null ? null : Modifier.Companion.T0(modifier);
        AsterTextFieldKt.AsterTextField(text, onValueChange, chain, null, placeholder, true, false, true, false, 1, 1,
                null, null, null, null, composer, 0, 0, 0x20 | 0x80 | 0x200 | 0x800 | 0x4000 | 0x8000);
    }
}
