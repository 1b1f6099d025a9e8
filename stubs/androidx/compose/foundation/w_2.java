// Stand-in for Compose foundation: a is Canvas(modifier, onDraw) (nothing is drawn, so onDraw never
// runs); b is isSystemInDarkTheme(), read from the system configuration.
package androidx.compose.foundation;

import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class w_2 {
    private w_2() {
    }

    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
    }

    public static boolean b(Composer composer) {
        int night = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
