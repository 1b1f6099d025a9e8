/*
 * Base activity that owns a lazily built component manager and registers HiltContextListener so
 * injection happens once the context is available. It wraps the default ViewModel factory.
 * onCreate stores the default creation extras on the manager's extras holder when the holder asks
 * for them, and onDestroy clears them.
 */
package com.landaza.grid.perp.account;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;

public abstract class Hilt_PerpGridAccountActivity extends BaseAppActivity implements components.ComponentOwner {
    /**
     * volatile lets the unlocked first check in componentManager see a fully built manager that
     * another thread published.
     */
    public volatile managers.ComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public managers.ExtrasHolder extrasHolder;
    /**
     * HiltContextListener reads and sets this flag to keep injection to a single run.
     */
    public boolean injected = false;

    public Hilt_PerpGridAccountActivity() {
        // The listener is registered in the constructor so that it is in place before onCreate.
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final managers.ComponentManager componentManager() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new managers.ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodelfactory.ViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // extrasHolder is assigned only when the Application is a ComponentOwner. If that check
        // fails, the field stays null and onDestroy skips the clear.
        if ((getApplication() instanceof components.ComponentOwner) && (extrasHolder = componentManager().getExtrasHolder()).needsExtras()) {
            extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        managers.ExtrasHolder holder = this.extrasHolder;
        // This is null when onCreate's application check failed or onCreate never ran.
        if (holder != null) {
            holder.extras = null;
        }
    }
}
