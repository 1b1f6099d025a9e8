// Stand-in for TheRouter (cn.therouter is not served here), a small working router written from
// the app's calls: init() loads the generated route maps and runs the navigations queued before
// it, build() makes a Navigator, inject() runs the generated field injectors, and the parser list
// reads injected values from an activity's intent extras or a fragment's arguments.
package com.therouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.therouter.inject.DebugOnlyKt;
import com.therouter.router.Navigator;
import com.therouter.router.NavigatorKt;
import com.therouter.router.a_2;
import com.therouter.router.c;
import com.therouter.router.d_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class TheRouter {
    /** The parsers asked for each injected field, in order. */
    public static final LinkedList<r40.a_2> a_7 = new LinkedList<>();
    /** The same list under its long name. */
    public static final LinkedList<r40.a_2> parserList = a_7;

    private static volatile boolean initialized;
    private static volatile Context applicationContext;

    static {
        a_7.add(TheRouter::readExtra);
    }

    private TheRouter() {
    }

    public static boolean isInit() {
        return initialized;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** Loads every generated route map (classes a.RouterMap__TheRouter__*) and the injectors. */
    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        for (Class<?> mapClass : GeneratedClasses.find(applicationContext, "a.RouterMap__TheRouter__")) {
            if (c.class.isAssignableFrom(mapClass)) {
                try {
                    ((c) mapClass.getDeclaredConstructor().newInstance()).init();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot load route map " + mapClass.getName(), e);
                }
            }
        }
        DebugOnlyKt.a(applicationContext);
        initialized = true;
        // Navigations asked for before init (queued in NavigatorKt.a) run now, in order.
        List<d_2> pending = new ArrayList<>(NavigatorKt.a);
        NavigatorKt.a.clear();
        for (d_2 navigation : pending) {
            navigation.a().invoke();
        }
    }

    public static Navigator build(String url) {
        return new Navigator(url);
    }

    /** Runs the generated injector of the target's class and of each of its superclasses. */
    public static void inject(Object target) {
        if (target == null) {
            return;
        }
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Method injector = DebugOnlyKt.injectorOf(type);
            if (injector == null) {
                continue;
            }
            try {
                injector.invoke(null, target);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            }
        }
    }

    /** The value under the field's key in an activity's extras or a fragment's arguments. */
    private static Object readExtra(String type, Object target, a_2 item) {
        Bundle extras = null;
        if (target instanceof Activity && ((Activity) target).getIntent() != null) {
            extras = ((Activity) target).getIntent().getExtras();
        } else if (target instanceof Fragment) {
            extras = ((Fragment) target).getArguments();
        }
        if (extras == null || item.a() == null) {
            return null;
        }
        Object value = extras.get(item.a());
        if (!(value instanceof String) || type == null) {
            return value;
        }
        String text = (String) value;
        switch (type) {
            case "kotlin.Int":
            case "java.lang.Integer":
            case "int":
                return Integer.valueOf(text);
            case "kotlin.Long":
            case "java.lang.Long":
            case "long":
                return Long.valueOf(text);
            case "kotlin.Boolean":
            case "java.lang.Boolean":
            case "boolean":
                return Boolean.valueOf(text);
            case "kotlin.Double":
            case "java.lang.Double":
            case "double":
                return Double.valueOf(text);
            case "kotlin.Float":
            case "java.lang.Float":
            case "float":
                return Float.valueOf(text);
            default:
                return text;
        }
    }
}
