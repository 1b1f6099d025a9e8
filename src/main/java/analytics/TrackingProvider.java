/*
 * Finds the SubAccountHolder service through ServiceLoader2 and returns its sub-account value as
 * the analytics host.
 */
package analytics;

import android.content.Context;

import serviceloader.ServiceLoader2;

public final class TrackingProvider {
    public static final AnalyticsHost create(Context context) {
        return ServiceLoader2.load(context, SubAccountHolder.class).getSubAccountVo();
    }
}
