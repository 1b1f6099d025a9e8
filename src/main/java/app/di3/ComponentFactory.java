/*
 * Builds the application component from a fixed set of freshly made constructor arguments;
 * BaseApplication hands one factory to its ComponentManager.
 */
package app.di3;

import androidx.compose.ui.layout.t1_2;

import app.modules.CoreModule;
import app.modules.TracerProviderRegistry;

public final class ComponentFactory {
    /**
     * Each call makes a new component and new argument objects. The same h_2 type fills three
     * argument slots, so only position tells them apart.
     */
    public final ApplicationComponent create() {
        return new ApplicationComponent(
                new androidx.compose.foundation.gestures.snapping.h_2(),
                new CoreModule(),
                new com.google.firebase.b_2(),
                new androidx.compose.foundation.gestures.snapping.h_2(),
                new t1_2(),
                new androidx.compose.foundation.gestures.snapping.h_2(),
                new TracerProviderRegistry(),
                new androidx.compose.animation.core.k_2()
        );
    }
}
