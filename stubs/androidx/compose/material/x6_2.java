// Stand-in for Compose Material: TextKt under its short name. b is Text(String), c is Text(AnnotatedString),
// a is ProvideTextStyle. Text draws nothing; ProvideTextStyle runs its content.
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class x6_2 {
    private x6_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, onTextLayout, style).
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
    }

    /**
     * Text(annotatedText, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, inlineContent, onTextLayout, style).
     */
    public static void c(Object text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
    }

    /** ProvideTextStyle(value, content) */
    public static void a(TextStyle value, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
