package androidx.compose.runtime;

import androidx.compose.ui.j_2;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's own class merged under a Compose package: the common base of component roots,
 * constant holders and view-model bases (a ViewModel: the trade page's root component is its order
 * view model, which a1_2 kind 27 obtains with viewModels; nothing else calls a member on them), and,
 * built with its four-argument constructor, the restart lambda of a composable
 * (kind 1: the splash screen, re-run with its modifier and callback).
 */
public class r3_2 extends ViewModel implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public r3_2() {
        this(null, null, 0, 0);
    }

    /** As the base of a class that passes its kind (the symbol managers pass 0). */
    public r3_2(int kind) {
        this(null, null, 0, kind);
    }

    public r3_2(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Re-runs the composable with the composer it is handed; the changed flags force a run. The splash
     * screen is looked up by name so that this common base does not tie its many users to the screen.
     */
    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        if (kind != 1) {
            throw new IllegalStateException("r3_2 of kind " + kind + " is no restart lambda");
        }
        try {
            Method screen = Class.forName("com.landaza.launcher.dex.splash.compose.DexSplashScreenKt")
                    .getMethod("DexSplashScreen", int.class, k_2.class, j_2.class, Function0.class);
            screen.invoke(null, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, first, second);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
