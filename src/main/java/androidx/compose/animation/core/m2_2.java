/*
 * A one-argument callback that dispatches on a variant number fixed at construction. Variants 0
 * and 1 convert values to and from the vector classes, variant 6 may refresh a service, variant 7
 * delegates to a module function and the default branch logs an error message. Variants 2 to 4
 * return Unit without reading their argument.
 */
package androidx.compose.animation.core;

import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.launcher.dex.feature.main.DexMainActivity;
import com.valtatix.android.Core;
import com.valtatix.android.internal.common.di.PushModuleKt;

import dex.service.DexService;
import dex.service.DexServiceLocator;
import app.telemetry.LogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class m2_2 implements Function1 {
    public final int a;

    /**
     * The float argument is ignored and the variant is fixed at 2, so invoke returns Unit without
     * reading its argument.
     */
    public m2_2(float unused) {
        a = 2;
    }

    public m2_2(int variant) {
        a = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return new j1.g_2(((AnimationVector1D) obj).value);
            case 1:
                long packed = ((j1.n_2) obj).a;
                // The packed long splits into two ints, the high 32 bits for v1 and the low 32
                // bits for v2, which then widen to float; for example 0x0000000300000004 gives v1
                // = 3 and v2 = 4.
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295L));
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                ((Core.Model.Error) obj).getThrowable().getMessage();
                return Unit.INSTANCE;
            case 6:
                CurrentConnectPo currentConnectPo = (CurrentConnectPo) obj;
                boolean firstLaunchDone = DexMainActivity.firstLaunchDone;
                // The service is refreshed only for a non-null connection and only when the
                // locator returns a service.
                if (currentConnectPo != null) {
                    DexService dexService = DexServiceLocator.INSTANCE.getDexService();
                    if (dexService != null) {
                        dexService.refresh();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                return PushModuleKt.e((Module) obj);
            default:
                Throwable throwable = (Throwable) obj;
                kotlin.Lazy logger = LogHolder.logger;
                LogHolder.log("an error has occurred in SCHEDULER_MAIN callBack, " + throwable.getMessage());
                return Unit.INSTANCE;
        }
    }
}
