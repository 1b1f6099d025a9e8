// Stand-in for Compose Material: the outlined TextField under a short name. The caller holds the value and
// gets edits through onValueChange (no keyboard reaches a composition here); the placeholder runs while
// the value is empty. Nothing is drawn.
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class v2_2 {
    private v2_2() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, placeholder, leadingIcon,
     * trailingIcon, visualTransformation, singleLine, maxLines, minLines, shape, colors).
     */
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Object visualTransformation,
            boolean singleLine, int maxLines, int minLines, Object shape, m0_2 colors, Composer composer, int changed,
            int changed1, int defaults) {
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, 0);
        }
        if (placeholder != null && (value == null || value.isEmpty())) {
            placeholder.invoke(composer, 0);
        }
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
    }
}
