/*
 * Serves as the definition lambda for several Koin definitions from one class. Each instance keeps
 * a classId and one captured configuration value, and invoke() receives the Scope and
 * ParametersHolder of Koin's definition signature. Cases 1 to 4 and the default pass those two
 * arguments, plus the captured value cast to the branch's type, to a module-level factory
 * function. Case 0 ignores both arguments and returns the captured value itself.
 */
package app.wiring;

import android.app.Application;

import com.valtatix.android.CoreProtocol;
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt;
import com.valtatix.android.internal.common.di.CorePairingModuleKt;
import com.valtatix.android.internal.common.di.KeyServerModuleKt;
import com.valtatix.android.pairing.handler.PairingControllerInterface;
import com.valtatix.android.relay.ConnectionType;
import com.valtatix.android.relay.NetworkClientTimeout;

import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Shared Koin definition; classId selects which definition invoke() runs with the captured value. */
public final class KoinModuleFunction implements Function2 {

    public final int classId;
    public final Object captured;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // androidContext's single definition: hands out the captured Application.
                return (Application) this.captured;
            case 1:
                return CoreNetworkModuleKt.q((NetworkClientTimeout) this.captured, (Scope) obj, (ParametersHolder) obj2);
            case 2:
                return CoreNetworkModuleKt.e((ConnectionType) this.captured, (Scope) obj, (ParametersHolder) obj2);
            case 3:
                return CorePairingModuleKt.b((PairingControllerInterface) this.captured, (Scope) obj, (ParametersHolder) obj2);
            case 4:
                return KeyServerModuleKt.b((String) this.captured, (Scope) obj, (ParametersHolder) obj2);
            default:
                // Any classId other than 0 to 4 casts captured to CoreProtocol, so that value must
                // be a CoreProtocol instance.
                return CoreProtocol.l((CoreProtocol) this.captured, (Scope) obj, (ParametersHolder) obj2);
        }
    }

    /**
     * Takes the captured value first and classId second. The classId decides which cast invoke()
     * applies to captured.
     */
    public KoinModuleFunction(Object captured, int classId) {
        this.classId = classId;
        this.captured = captured;
    }
}
