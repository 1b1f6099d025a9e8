package managers;

import android.app.Activity;

import java.util.Set;

import app.di3.ApplicationComponent;
import app.di3.ChildComponent;
import app.di3.CompositeFeatureActivity;
import app.di3.MarketDetailComponent;

/** The component and the extras holder of one activity (see {@link Components}). */
public class ComponentManager {
    public final Activity activity;
    private final ExtrasHolder extrasHolder = new ExtrasHolder();
    private Object built;

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * An activity that names no component types beyond the app's activity component gets that component
     * (MarketDetailComponent, built over the application's component), so it injects and builds view models.
     */
    public Object generatedComponent() {
        Object joined = Components.componentFor(activity);
        if (built == null && activity.getApplication() instanceof components.ComponentOwner
                && ((components.ComponentOwner) activity.getApplication()).generatedComponent() instanceof ApplicationComponent app
                && Set.of(joined.getClass().getInterfaces()).equals(Set.of(CompositeFeatureActivity.class.getInterfaces()))) {
            built = new MarketDetailComponent(app, new ChildComponent(app));
        }
        return built != null ? built : joined;
    }

    public ExtrasHolder getExtrasHolder() {
        return extrasHolder;
    }

    public ExtrasHolder extrasHolder() {
        return extrasHolder;
    }
}
