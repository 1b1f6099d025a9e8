// Stand-in for a wallet kit (AppKit) composable that the decompiled code names GridMetricFactory: a control
// that hands taps to its callback. Like the Compose stand-in it draws nothing, so nothing is tapped.
package entry;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class GridMetricFactory {
    private GridMetricFactory() {
    }

    public static void content(Function0 onClick, Composer composer, int changed) {
    }
}
