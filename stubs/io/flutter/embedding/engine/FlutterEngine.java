// Stand-in for the Flutter engine (not rebuilt here): a Dart executor that answers nothing, the
// plugin registry and the navigation and lifecycle channels, so that the app's code runs.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor;
    private final PluginRegistry plugins;
    private final NavigationChannel navigationChannel = new NavigationChannel();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel();
    private boolean destroyed;

    public FlutterEngine(Context context) {
        this(context, null);
    }

    /**
     * dartVmArgs is ignored and no native engine is loaded. Unlike Flutter's engine, this one
     * registers no generated plugins when it is constructed.
     */
    public FlutterEngine(Context context, String[] dartVmArgs) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        dartExecutor = new DartExecutor(new FlutterJNI(), appContext.getAssets());
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(appContext, this, dartExecutor));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        if (!destroyed) {
            destroyed = true;
            plugins.removeAll();
        }
    }
}
