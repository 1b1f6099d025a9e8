// Stand-in for TheRouter's injector lookup when no build step wove the injectors in: for each
// class the generator wrote one for, its X__TheRouter__Autowired.autowiredInject(Object) method.
package com.therouter.inject;

import android.content.Context;

import com.therouter.GeneratedClasses;
import com.therouter.router.RouteItem;
import com.therouter.router.g_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DebugOnlyKt {
    /** Injected class to its injector method (static, one Object argument). */
    public static final Map<Class<?>, Method> c = Collections.synchronizedMap(new LinkedHashMap<>());

    private DebugOnlyKt() {
    }

    /** Finds the injectors the generator wrote: of every class a route opens, and of the others (a screen opened by its intent). */
    public static void a(Context context) {
        ClassLoader loader = DebugOnlyKt.class.getClassLoader();
        List<String> injected = new ArrayList<>();
        for (RouteItem item : g_2.all()) {
            injected.add(item.className);
        }
        for (Class<?> generated : GeneratedClasses.findBySuffix(context, "__TheRouter__Autowired")) {
            injected.add(generated.getName().substring(0, generated.getName().length() - "__TheRouter__Autowired".length()));
        }
        for (String name : injected) {
            try {
                Class<?> type = Class.forName(name, false, loader);
                injectorOf(type);
            } catch (ClassNotFoundException | LinkageError e) {
                // A route to a class that is not in the app is skipped.
            }
        }
    }

    public static Map<Class<?>, Method> b() {
        return c;
    }

    /** The generated service providers (classes a.ServiceProvider__TheRouter__*), one instance each. */
    public static List<Object> d() {
        List<Object> providers = new ArrayList<>();
        Context context = com.therouter.TheRouter.getApplicationContext();
        if (context == null) {
            return providers;
        }
        for (Class<?> type : GeneratedClasses.find(context, "a.ServiceProvider__TheRouter__")) {
            try {
                providers.add(type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // A provider that cannot be made is skipped.
            }
        }
        return providers;
    }

    /** The injector of exactly this class, or null; found ones are kept in c. */
    public static Method injectorOf(Class<?> type) {
        Method known = c.get(type);
        if (known != null) {
            return known;
        }
        try {
            Class<?> generated = Class.forName(type.getName() + "__TheRouter__Autowired", true, type.getClassLoader());
            Method method = generated.getMethod("autowiredInject", Object.class);
            if (!Modifier.isStatic(method.getModifiers())) {
                return null;
            }
            c.put(type, method);
            return method;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }
}
