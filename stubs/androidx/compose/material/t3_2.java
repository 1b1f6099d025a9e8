// Stand-in for Compose Material: ScaffoldKt under its short name. a is Scaffold: the composition runs the
// top bar, the content (with zero padding), the bottom bar, the snackbar host and the button once; d is
// rememberScaffoldState. Nothing is drawn.
package androidx.compose.material;

import androidx.compose.foundation.layout.i2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class t3_2 {
    private t3_2() {
    }

    /**
     * Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
     * isFloatingActionButtonDocked, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor,
     * drawerScrimColor, backgroundColor, contentColor, content).
     */
    public static void a(Modifier modifier, u3_2 scaffoldState, Function2 topBar, Function2 bottomBar,
            Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, Object drawerShape, float drawerElevation, long drawerBackgroundColor,
            long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, Function3 content,
            Composer composer, int changed, int defaults) {
        u3_2 state = scaffoldState != null ? scaffoldState : d(null, composer, 0);
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        content.invoke(new i2_2(0f, 0f, 0f, 0f), composer, 0);
        if (bottomBar != null) {
            bottomBar.invoke(composer, 0);
        }
        if (snackbarHost != null) {
            snackbarHost.invoke(state.snackbarHostState, composer, 0);
        }
        if (floatingActionButton != null) {
            floatingActionButton.invoke(composer, 0);
        }
    }

    /** rememberScaffoldState(drawerState) */
    public static u3_2 d(Object drawerState, Composer composer, int defaults) {
        return new u3_2(drawerState, new SnackbarHostState());
    }
}
