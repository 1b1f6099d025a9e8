/*
 * Shared PlatformInfo, set once to a DefaultPlatformInfo when the class initializes.
 */
package app.core3;

import app.platform.PlatformInfo;

public final class EnvironmentProvider {
	public static PlatformInfo environment;

    static {
		environment = new DefaultPlatformInfo();
	}
}
