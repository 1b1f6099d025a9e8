package f20;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * A composable holding one click action (ActionComposableWrapper's other mode restarts it): the
 * Compose stand-in delivers no clicks, so the action never runs here.
 */
public final class b_2 {
    private b_2() {
    }

    public static void a(Function0 onClick, Composer composer, int changed) {
    }
}
