/*
 * A deferred action behind Function0 whose work is chosen by kind, with two untyped arguments that
 * are cast only when invoke runs. Kind 0 registers a lifecycle observer on an activity. Kind 1
 * builds a JvmBuiltInsCustomizer. Any other kind builds a LazyJavaPackageFragment.
 */
package app.deferred2;

import com.landaza.launcher.dex.feature.main.DexMainActivity;

import observers.ActivityLifecycleObserver;

import app.scope.BuiltInsSettingsThunk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.ReflectPrivates;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class ThunkTask implements Function0 {

    /**
     * Selects the branch in invoke. primary and secondary must hold the types that branch casts
     * to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0: primary is the activity and secondary is the observer. It returns Unit
            // because this branch produces no value.
            case 0:
                ((DexMainActivity) primary).getLifecycle().addObserver((ActivityLifecycleObserver) secondary);
                return Unit.INSTANCE;
            // Kind 1: the customizer is given the built-ins module, the storage manager and a
            // BuiltInsSettingsThunk(jvmBuiltIns, 2), and it becomes the returned value.
            case 1:
                JvmBuiltIns jvmBuiltIns = (JvmBuiltIns) primary;
                LockBasedStorageManager lockBasedStorageManager = (LockBasedStorageManager) secondary;
                return new JvmBuiltInsCustomizer(jvmBuiltIns.getBuiltInsModule(), lockBasedStorageManager, new BuiltInsSettingsThunk(jvmBuiltIns, 2));
            default:
                // A Java package's fragment, built in the fragment provider's context.
                return new LazyJavaPackageFragment(ReflectPrivates.context((LazyJavaPackageFragmentProvider) primary), (JavaPackage) secondary);
        }
    }

    public ThunkTask(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
