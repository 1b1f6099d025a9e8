/*
 * Process-wide holder that creates the referral API service on the first getService call and
 * returns that same instance on every later call.
 */
package futures.provider;

import androidx.compose.foundation.gestures.k0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ServiceHolder {
    @NotNull
    public static final Lazy serviceLazy = LazyKt.lazy(new k0_2(4));

    @NotNull
    public static ReferralApi getService() {
        return (ReferralApi) serviceLazy.getValue();
    }
}
