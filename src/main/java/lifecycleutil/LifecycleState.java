package lifecycleutil;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Whether a lifecycle-bound callback may still deliver: active until the lifecycle it follows is
 * destroyed.
 */
public final class LifecycleState {
    public boolean active;

    /**
     * Follows a lifecycle for a {@link LifecycleState}. Given the fragment whose own lifecycle it
     * follows before the fragment has a view, it moves to the view's lifecycle once the fragment
     * starts, so the state ends with the view rather than with the fragment.
     */
    public static final class Observer implements LifecycleEventObserver {
        public final LifecycleState state;
        public final Fragment fragment;

        public Observer(LifecycleState state, Fragment fragment) {
            this.state = state;
            this.fragment = fragment;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                state.active = false;
                source.getLifecycle().removeObserver(this);
            } else if (event == Lifecycle.Event.ON_START && fragment != null && fragment.getView() != null) {
                source.getLifecycle().removeObserver(this);
                fragment.getViewLifecycleOwner().getLifecycle().addObserver(new Observer(state, null));
            }
        }
    }
}
