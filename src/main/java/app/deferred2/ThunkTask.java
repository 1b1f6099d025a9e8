package app.deferred2;

import com.landaza.launcher.dex.feature.main.DexMainActivity;

import observers.ActivityLifecycleObserver;

import app.scope.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.j_2;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import t90.o_2;

/**
 * Runs one of several deferred actions chosen by kind; primary and secondary must hold the types
 * that kind casts to, or invoke throws ClassCastException.
 */
public final class ThunkTask implements Function0 {

    public final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object invoke() {
        // Kind 0 returns Unit, kind 1 builds a JvmBuiltInsCustomizer, and every other kind value
        // falls through to the default branch.
        switch (kind) {
            case 0:
                ((DexMainActivity) primary).getLifecycle().addObserver((ActivityLifecycleObserver) secondary);
                return Unit.INSTANCE;
            case 1:
                JvmBuiltIns jvmBuiltIns = (JvmBuiltIns) primary;
                LockBasedStorageManager lockBasedStorageManager = (LockBasedStorageManager) secondary;
                return new JvmBuiltInsCustomizer(jvmBuiltIns.l(), lockBasedStorageManager, new i_2(jvmBuiltIns, 2));
            default:
                return new j_2(((q90.g_2) primary).a, (o_2) secondary);
        }
    }

    public ThunkTask(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
