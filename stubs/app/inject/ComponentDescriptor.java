// Stand-in for Firebase's component (com.google.firebase.components.Component; Firebase is not served here), under
// the name and R8 field names the app's copies use: `a` its name, `b` the types it provides, `c` its dependencies,
// `d` its instantiation, `e` its type, `f` its factory, `g` the events it publishes.
package app.inject;

import inject.ComponentDependency;
import inject.ComponentFactory;

import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor<T> {
    public final String a;
    public final Set<Class<?>> b;
    public final Set<ComponentDependency> c;
    public final int d;
    public final int e;
    public final ComponentFactory f;
    public final Set<Class<?>> g;

    public ComponentDescriptor(String a, Set<Class<?>> b, Set<ComponentDependency> c, int d, int e, ComponentFactory f,
            Set<Class<?>> g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    /** Collects a component: the type it provides, its dependencies, its type and its factory. */
    public static final class Builder<T> {
        private final Set<Class<?>> provided = new HashSet<>();
        private final Set<ComponentDependency> dependencies = new HashSet<>();
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> type) {
            provided.add(type);
        }

        public Builder<T> add(ComponentDependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public ComponentDescriptor<T> build() {
            return new ComponentDescriptor<>(null, provided, dependencies, 0, type, factory, new HashSet<>());
        }
    }
}
