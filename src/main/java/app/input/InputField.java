package app.input;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import com.landaza.ui.components.AsterTextFieldKt;

import kotlin.jvm.functions.Function1;

/**
 * The grid's text input (GridTrendLambda kind 1): AsterTextField with the text, placeholder and line
 * count given; each edit goes through the second function before it reaches onValueChange.
 */
public final class InputField {

    private InputField() {
    }

    public static final void InputField(String text, String placeholder, int maxLines, Function1 onValueChange,
            Function1 transform, j_2 modifier, k_2 composer, int changed) {
        Function1<Object, Object> onEdit = edited -> onValueChange.invoke(transform.invoke(edited));
        AsterTextFieldKt.AsterTextField(text, onEdit, modifier, null, placeholder, true, false, maxLines == 1, false, 1,
                maxLines, null, null, null, null, composer, 0, 0, 0x20 | 0x80 | 0x200 | 0x4000 | 0x8000);
    }
}
