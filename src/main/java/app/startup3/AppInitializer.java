/*
 * Runs startup components in dependency order and caches what each one creates. A single shared
 * instance comes from getInstance. discoverAndInitialize collects the Initializer classes named in
 * a Bundle and hands each to doInitialize, which recurses into dependencies before calling create.
 * The initialized map is shared by every call, so a component already created is returned from the
 * cache instead of being built again. A per-run set of classes in progress lets doInitialize
 * detect cycles.
 */
package app.startup3;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.R;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/// 按依赖顺序初始化 Initializer 实例并缓存结果。
public final class AppInitializer {
    /**
     * Guards creation of the shared instance; instance is volatile, so a thread that sees it
     * non-null outside the lock also sees its constructed fields.
     */
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;
    public final Context appContext;
    /**
     * Maps each Initializer class to the value its create returned; caching is decided by
     * containsKey, not a null check, so a null result is kept too.
     */
    public final HashMap initialized;
    /**
     * Classes discovered across every discoverAndInitialize call; the shown code only adds to it.
     */
    public final HashSet initializerClasses;

    // 保存应用上下文并初始化缓存容器。
    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.initializerClasses = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * 获取 AppInitializer 的单例，必要时创建实例。
     *
     * @param context 用于取得应用上下文的 Context
     * @return {@link AppInitializer} 的实例
     */
    public static app.startup3.AppInitializer getInstance(Context context) {
        // Double-checked locking: the second test inside the lock stops two threads that both saw
        // null from each building an instance, and only the first caller's context is ever used.
        if (app.startup3.AppInitializer.instance == null) {
            synchronized (app.startup3.AppInitializer.lock) {
                if (app.startup3.AppInitializer.instance == null) {
                    app.startup3.AppInitializer.instance = new app.startup3.AppInitializer(context);
                }
            }
        }
        return app.startup3.AppInitializer.instance;
    }

    /**
     * 发现并初始化 bundle 中声明的组件。
     *
     * @param bundle 以组件类名为键、值为 androidx_startup 字符串的 Bundle
     */
    public void discoverAndInitialize(Bundle bundle) {
        String startupValue = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String key : bundle.keySet()) {
                    // A key counts only when its string value equals the androidx_startup resource
                    // text; keys with any other value are skipped.
                    if (startupValue.equals(bundle.getString(key, null))) {
                        Class initializerClass = Class.forName(key);
                        // Classes that don't implement Initializer are ignored rather than
                        // rejected.
                        if (Initializer.class.isAssignableFrom(initializerClass)) {
                            this.initializerClasses.add(initializerClass);
                        }
                    }
                }
                // Walks the whole accumulated set, so classes found by an earlier call are visited
                // again but come back from the cache.
                Iterator it = this.initializerClasses.iterator();
                while (it.hasNext()) {
                    doInitialize((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    // 初始化指定组件并处理依赖与循环检测。
    public Object doInitialize(Class cls, HashSet hashSet) {
        Object obj;
        HashMap hashMap = this.initialized;
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                String simpleName = cls.getSimpleName();
                // 段名超过 127 个字符时截断
                Trace.beginSection(simpleName.length() <= 127 ? simpleName : simpleName.substring(0, 127));
            }
            // A class still in hashSet is waiting on its own dependencies. For example, if A
            // depends on B and B on A, then A enters the set, B enters, B asks for A, A is found
            // and this throws; each enclosing catch then wraps the error in a StartupException.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Needs a no-argument declared constructor; a missing one, or any exception
                    // from construction, dependencies or create, lands in the catch below.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!hashMap.containsKey(dependency)) {
                                // Runs before create, so each dependency's value is already in the
                                // cache when this initializer builds its own.
                                doInitialize(dependency, hashSet);
                            }
                        }
                    }
                    obj = initializer.create(this.appContext);
                    // Leaving the in-progress set once done keeps a later top-level call for this
                    // class, which shares the same hashSet, from being taken for a cycle.
                    hashSet.remove(cls);
                    hashMap.put(cls, obj);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                obj = hashMap.get(cls);
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }
}
