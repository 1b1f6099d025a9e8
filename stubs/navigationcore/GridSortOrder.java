// Stand-in: navigation-runtime's back stack entry state (NavBackStackEntryImpl) under the R8 name that
// app.ui.lifecycle.EventDispatchObserver uses: the host's state (targetState), the entry's own
// maximum, and the state its owner moves to, the lower of the two (updateState).
package navigationcore;

import androidx.lifecycle.Lifecycle;

public class GridSortOrder {
    /** The entry's lifecycle, as its owner holds it. */
    public static class Owner {
        public Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;
    }

    public final Owner owner = new Owner();

    public Lifecycle.State targetState = Lifecycle.State.INITIALIZED;

    public Lifecycle.State maxLifecycle = Lifecycle.State.RESUMED;

    public void updateState() {
        owner.lifecycleState = targetState.compareTo(maxLifecycle) < 0 ? targetState : maxLifecycle;
    }
}
