/*
 * Static holder of lazily created plugins and helpers, each built by its initializer on the first
 * getValue rather than at class load. The static block only wraps the initializers.
 * getPluginManager and getBridgePlugin unwrap two of them with casts to SharePlugin and
 * FilePickerPlugin. Callers in this package, such as SaveResultCallback, reach SharePlugin only
 * through getPluginManager, so they all share one instance.
 */
package app.hybrid.bridge;

import androidx.compose.foundation.a1_2;
import androidx.compose.foundation.b2_2;
import androidx.compose.foundation.lazy.l0_2;
import androidx.compose.foundation.text.selection.r0_2;
import androidx.compose.material.e0_2;
import androidx.compose.material.f1_2;
import androidx.compose.material.u_2;
import androidx.compose.material3.o_2;

import com.landaza.hybrid.plugins.FilePickerPlugin;
import com.landaza.hybrid.plugins.SharePlugin;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PluginRegistry {

    public static FilePickerPlugin getBridgePlugin() {
        return (FilePickerPlugin) ((Lazy) bridgePluginLazy).getValue();
    }

    public static final PluginRegistry INSTANCE = new PluginRegistry();

    /**
     * The fields are declared as Object, so a reader must cast to kotlin.Lazy before getValue, as
     * the two getters do.
     */
    public static final Object bridgePluginLazy;

    public static final Object focusLazy;

    public static final Object gestureLazy;

    public static final Object keyboardLazy;

    public static final Object layoutLazy;

    public static final Object menuLazy;

    public static final Object pluginManagerLazy;

    public static final Object scrollLazy;

    public static final Object selectionLazy;

    public static final Object sharedLazy;

    public static final Object stateLazy;

    public static final Object surfaceLazy;

    public static final Object tabLazy;

    public static final Object themeLazy;

    static {
        // NONE mode takes no lock, and Kotlin leaves behavior undefined if a value is first read
        // from several threads at once, so each value should first be accessed on one thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        pluginManagerLazy = LazyKt.lazy(lazyThreadSafetyMode, new a1_2(5));
        bridgePluginLazy = LazyKt.lazy(lazyThreadSafetyMode, new a1_2(6));
        themeLazy = LazyKt.lazy(lazyThreadSafetyMode, new o_2(5));
        keyboardLazy = LazyKt.lazy(lazyThreadSafetyMode, new e0_2(4));
        focusLazy = LazyKt.lazy(lazyThreadSafetyMode, new r0_2(3));
        gestureLazy = LazyKt.lazy(lazyThreadSafetyMode, new b2_2(4));
        layoutLazy = LazyKt.lazy(lazyThreadSafetyMode, new o_2(4));
        menuLazy = LazyKt.lazy(lazyThreadSafetyMode, new e0_2(3));
        scrollLazy = LazyKt.lazy(lazyThreadSafetyMode, new r0_2(2));
        selectionLazy = LazyKt.lazy(lazyThreadSafetyMode, new b2_2(3));
        sharedLazy = LazyKt.lazy(lazyThreadSafetyMode, new ServiceFactory(0));
        stateLazy = LazyKt.lazy(lazyThreadSafetyMode, new l0_2(4));
        surfaceLazy = LazyKt.lazy(lazyThreadSafetyMode, new f1_2(4));
        tabLazy = LazyKt.lazy(lazyThreadSafetyMode, new u_2(2));
    }

    public static SharePlugin getPluginManager() {
        return (SharePlugin) ((Lazy) pluginManagerLazy).getValue();
    }

}
