package managers;

import android.app.Activity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The dependency component of an activity or fragment, without Hilt in the build. The screens'
 * component types are interfaces, member-less but for void inject methods, that the screens cast the component to (the generated
 * injector {@code X_GeneratedInjector} of a screen X, {@code <Name>Component} or {@code XInjector} beside it), so the
 * component is one object implementing those the screen's classes name, and the types the code joins into the
 * activity component ({@code app.di3.CompositeFeatureActivity}) or the fragment component
 * ({@code app.di3.MarketDetailBase}), which the screens cast it to under other names. Nothing is injected (an inject
 * method does nothing): the screens build their view models with their default factories.
 */
public final class Components {
    private static final Map<Class<?>, Object> COMPONENTS = new ConcurrentHashMap<>();

    private Components() {
    }

    public static Object componentFor(Object owner) {
        return COMPONENTS.computeIfAbsent(owner.getClass(), Components::create);
    }

    private static Object create(Class<?> ownerClass) {
        Set<Class<?>> types = new LinkedHashSet<>();
        ClassLoader loader = ownerClass.getClassLoader();
        for (Class<?> c = ownerClass; c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            addInterface(types, loader, name + "_GeneratedInjector");
            String simple = c.getSimpleName().replaceFirst("^Hilt_", "");
            String base = simple.replaceFirst("(Activity|Fragment|DialogFragment|Dialog|BottomSheet)$", "");
            String pkg = c.getPackage() == null ? "" : c.getPackage().getName() + ".";
            addInterface(types, loader, pkg + base + "Component");
            addInterface(types, loader, pkg + simple + "Component");
            addInterface(types, loader, pkg + simple + "Injector");
        }
        String declared = Activity.class.isAssignableFrom(ownerClass) ? "app.di3.CompositeFeatureActivity" : "app.di3.MarketDetailBase";
        try {
            Collections.addAll(types, Class.forName(declared, false, loader).getInterfaces());
        } catch (ClassNotFoundException | LinkageError ignored) {
            // that component type is not in this build
        }
        InvocationHandler handler = (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "Component(" + ownerClass.getName() + ")";
                default:
                    return null;
            }
        };
        return Proxy.newProxyInstance(loader, types.toArray(new Class<?>[0]), handler);
    }

    private static void addInterface(Set<Class<?>> types, ClassLoader loader, String name) {
        try {
            Class<?> type = Class.forName(name, false, loader);
            if (type.isInterface()) {
                types.add(type);
            }
        } catch (ClassNotFoundException | LinkageError ignored) {
            // no such component type for this class
        }
    }
}
