// Stand-in for Hilt's ActivityComponentManager under the name `i50.ComponentManager`: the component of
// one activity (managers.ComponentManager, without Hilt in the build) and its view-model extras holder.
package i50;

import android.app.Activity;

public class ComponentManager extends managers.ComponentManager {
    private final ExtrasHolder holder = new ExtrasHolder();

    public ComponentManager(Activity activity) {
        super(activity);
    }

    /** The activity's extras holder (one per manager). */
    public ExtrasHolder createExtrasHolder() {
        return holder;
    }
}
