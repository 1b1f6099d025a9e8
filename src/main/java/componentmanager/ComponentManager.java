package componentmanager;

import android.app.Activity;

/** The activity component manager under the name these screens use: see {@link managers.ComponentManager}. */
public class ComponentManager extends managers.ComponentManager {
    public ComponentManager(Activity activity) {
        super(activity);
    }

    private final ExtrasHolder holder = new ExtrasHolder();

    @Override
    public ExtrasHolder getExtrasHolder() {
        return holder;
    }

    @Override
    public ExtrasHolder extrasHolder() {
        return holder;
    }
}
