package androidx.compose.foundation.layout;

import android.content.Context;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.ui.unit.LayoutDirection;

import com.landaza.launcher.startup.init.AppsFlyerInitializer;
import com.valtatix.android.internal.common.di.BaseStorageModuleKt;
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt;
import com.valtatix.android.relay.ConnectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * One Function2 serves unrelated branches chosen by switchId. captured and the arguments are cast
 * to what that branch expects, so a mismatch throws ClassCastException on invoke.
 */
public final class q3_2 implements Function2 {
    public final int switchId;
    public final Object captured;

    public q3_2(Object obj, int i) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                androidx.compose.ui.d_2 alignment = (androidx.compose.ui.d_2) this.captured;
                j1.n_2 size = (j1.n_2) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                return new j1.k_2(alignment.a(0L, size.a, layoutDirection));
            }
            case 1: {
                SnackbarHostState state = (SnackbarHostState) this.captured;
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int iIntValue = (Integer) obj2;
                // Bit 0 of the flags is passed on. The second argument is false only when the low
                // two bits equal 2.
                if (composer.o(iIntValue & 1, (iIntValue & 3) != 2)) {
                    androidx.compose.material.d0_2.a.invoke(state, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 2:
                return AppsFlyerInitializer.forwardEvent((Context) this.captured, (String) obj, (Map) obj2);
            case 3:
                return BaseStorageModuleKt.s((String) this.captured, (Scope) obj, (ParametersHolder) obj2);
            case 4:
                return CoreNetworkModuleKt.p((ConnectionType) this.captured, (Scope) obj, (ParametersHolder) obj2);
            // Every non-null element must be accepted by a, and the first refusal throws with its
            // index. A null element is allowed. The result is a copy, and an empty list yields
            // null instead.
            default: {
                Function2 save = (Function2) this.captured;
                n0.o_2 saverScope = (n0.o_2) obj;
                List list = (List) save.invoke(saverScope, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj3 = list.get(i);
                    if (obj3 != null && !saverScope.a(obj3)) {
                        throw new IllegalArgumentException("item at index " + i + " can't be saved: " + obj3);
                    }
                }
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
        }
    }
}
