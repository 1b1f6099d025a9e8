package app.deferred;

import com.landaza.launcher.dex.feature.main.DexMainActivity;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.f_2;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.c0_2;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import l90.b0_2;

import q90.h_2;

/**
 * One Function0 for several deferred calls; kind picks the branch and fixes the runtime types of
 * first and second, so a mismatched pair fails with ClassCastException when invoked.
 */
public final class DeferredAction implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, 1 or 2 takes the last branch.
        switch (kind) {
            case 0:
                ((DexMainActivity) first).getLifecycle().addObserver((observers.ActivityLifecycleObserver) second);
                // This branch has no result, so Unit is returned.
                return Unit.INSTANCE;
            case 1:
                JvmBuiltInsCustomizer customizer = (JvmBuiltInsCustomizer) first;
                LockBasedStorageManager storageManager = (LockBasedStorageManager) second;
                b0_2 b = customizer.g().a;
                f_2.d.getClass();
                return FindClassInModuleKt.c(b, f_2.h, new c0_2(storageManager, customizer.g().a)).o();
            case 2:
                h_2 owner = (h_2) first;
                i_2 typeParameter = (i_2) second;
                return d0_2.u0(owner.a.x.c(typeParameter.n, owner));
            default:
                TypeDeserializer deserializer = (TypeDeserializer) first;
                kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type proto = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type) second;
                m_2 context = deserializer.a;
                return context.a.e.j(proto, context.b);
        }
    }
}
