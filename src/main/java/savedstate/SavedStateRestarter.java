/*
 * Links a restarter to its owner once, while the owner's lifecycle is still INITIALIZED. attach
 * runs the supplied initializer, then registers a RestarterObserver that toggles enabled on start
 * and stop. Calling attach later in the lifecycle, or a second time, throws IllegalStateException.
 */
package savedstate;

import android.os.Bundle;

import androidx.compose.runtime.m2_2;
import androidx.lifecycle.Lifecycle;

import com.cloud.hydrogen.utils.MiscUtils;

import java.util.LinkedHashMap;

import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateRestarter {
    public final m2_2 initializer;
    public final MiscUtils registry;
    public final SavedStateRegistryOwner owner;
    public boolean attached;
    public Bundle restoredState;
    public boolean restored;
    public final LinkedHashMap savedComponents;
    public boolean enabled;

    public SavedStateRestarter(SavedStateRegistryOwner owner, m2_2 onAttach) {
        this.owner = owner;
        this.initializer = onAttach;
        this.registry = new MiscUtils();
        this.savedComponents = new LinkedHashMap();
        this.enabled = true;
    }

    public final void attach() {
        SavedStateRegistryOwner owner = this.owner;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        } else {
            this.initializer.invoke();
            owner.getLifecycle().addObserver(new RestarterObserver(this));
            // Set only after both steps finish; if the initializer throws, no observer is added,
            // attached stays false, and attach can be retried while the owner is INITIALIZED.
            this.attached = true;
        }
    }
}
