package app.managers;

import app.di3.ComponentFactory;

/**
 * Holds the application's dependency component: the factory builds it on the first call of
 * component(), and every later call hands out that same instance.
 */
public final class ComponentManager {
    private final ComponentFactory factory;
    private final Object lock = new Object();
    private volatile Object component;

    public ComponentManager(ComponentFactory factory) {
        this.factory = factory;
    }

    public Object component() {
        Object result = component;
        if (result == null) {
            synchronized (lock) {
                result = component;
                if (result == null) {
                    result = factory.create();
                    component = result;
                }
            }
        }
        return result;
    }
}
