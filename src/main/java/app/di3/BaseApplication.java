/*
 * Application base that owns the dependency component. It builds a ComponentManager from a
 * ComponentFactory at construction, returns the manager's component from getComponent, and on the
 * first onCreate resolves that component before the parent class starts.
 */
package app.di3;

import com.landaza.portal.MainApp;

import component.ComponentOwner;
import app.managers.ComponentManager;

import io.sentry.android.core.performance.AppStartMetrics;

public abstract class BaseApplication extends app.base.CoreApplication
        implements ComponentOwner {

    public final ComponentManager componentManager = new ComponentManager(new ComponentFactory());
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        return componentManager.component();
    }

    @Override
    public void onCreate() {
        AppStartMetrics.e(this);

        // The flag limits the resolution to one run per instance, even if onCreate ran twice.
        if (!injected) {
            injected = true;

            // Resolves the application component once; the casts check both types.
            BotsHeaderComposable component = (BotsHeaderComposable) componentManager.component();
            MainApp application = (MainApp) this;
        }

        super.onCreate();

        AppStartMetrics.f(this);
    }
}
