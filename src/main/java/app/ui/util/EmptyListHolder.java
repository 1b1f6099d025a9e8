package app.ui.util;

import java.util.ArrayList;

/**
 * BaseAppActivity's page tracker. It keeps no state (loading the class only runs the static
 * block), so attaching it to a page's content view and the resume event record nothing.
 */
public final class EmptyListHolder {

    static {
        new ArrayList<>();
    }

    /** Called with the activity's content view once it is created. */
    public void hybridTouchTracker(android.view.View contentView) {
    }

    /** Called on every resume of the activity. */
    public void scrollLifecycleEvent() {
    }
}
