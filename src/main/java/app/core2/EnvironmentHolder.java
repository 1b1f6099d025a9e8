/*
 * Exposes the environment's user-agent string, read once when the class loads.
 */
package app.core2;

import app.core3.EnvironmentProvider;

/**
 * 全局环境信息持有器。
 */
public final class EnvironmentHolder {
    public static final String environmentName = EnvironmentProvider.environment.getUserAgent();
}
