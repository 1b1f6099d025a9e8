/*
 * Static factories with no caching: each call returns a new ShieldActionHandler or ApyProvider.
 */
package app.provider3;

import shield.action.ShieldActionHandler;

public final class ApyProviderFactory {

    public static ShieldActionHandler createStateMapper() {
        return new ShieldActionHandler();
    }

    public static ApyProvider createApyProvider() {
        return new ApyProvider();
    }
}
