// Stand-in for Compose Material: IconButton under its short name. The composition runs the content once;
// a click is the caller's onClick (nothing dispatches touches here).
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class m1_2 {
    private m1_2() {
    }

    /** IconButton(onClick, modifier, enabled, content) */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Function2 content, Composer composer,
            int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
