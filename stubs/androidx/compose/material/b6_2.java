// Stand-in for Compose Material: TextFieldDefaults under its short name; c builds the colours of a text
// field (text, background, cursor, focused and unfocused indicator, placeholder).
package androidx.compose.material;

import androidx.compose.runtime.Composer;

public final class b6_2 {
    public static final b6_2 a = new b6_2();

    private b6_2() {
    }

    public static m0_2 c(long textColor, long backgroundColor, long cursorColor, long focusedIndicatorColor,
            long unfocusedIndicatorColor, long placeholderColor, Composer composer, int changed) {
        return new m0_2(textColor, backgroundColor, cursorColor, focusedIndicatorColor, unfocusedIndicatorColor,
                placeholderColor);
    }
}
