package androidx.compose.foundation;

import app.startup2.StartupState;

import com.misanor.startup.StartupConfig2;
import com.misanor.startup.StartupManager;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The app's lazy initializers that capture one object, merged under one class: {@link #a} picks
 * the value built. Kind 6 is StartupState.lazySecond, the start's StartupManager.
 */
public final class StartupManagerFactory implements Function0 {
    public final Object b;
    public final int a;

    public StartupManagerFactory(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 6: {
                // The manager of this start: its dispatcher is the application, the initializer list
                // starts empty (onCreate fills it), and it runs under the start's configuration
                // (lazyFirst, h1_2 kind 9).
                StartupState state = (StartupState) this.b;
                return new StartupManager(state.config, new ArrayList<>(),
                        (StartupConfig2) ((Lazy) state.lazyFirst).getValue());
            }
            default:
                throw new IllegalArgumentException("no lazy initializer of kind " + this.a);
        }
    }
}
