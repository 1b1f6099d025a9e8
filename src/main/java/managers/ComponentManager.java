package managers;

import android.app.Activity;

/** The component and the extras holder of one activity (see {@link Components}). */
public class ComponentManager {
    public final Activity activity;
    private final ExtrasHolder extrasHolder = new ExtrasHolder();

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        return Components.componentFor(activity);
    }

    public ExtrasHolder getExtrasHolder() {
        return extrasHolder;
    }

    public ExtrasHolder extrasHolder() {
        return extrasHolder;
    }
}
