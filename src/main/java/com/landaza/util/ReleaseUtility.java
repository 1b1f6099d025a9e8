package com.landaza.util;

/**
 * Release-build switches read by the depth code. logEnabled takes the debug switch when this class
 * is first used, which is after the Application has set {@link AppConfig#debugEnabled}.
 */
public final class ReleaseUtility {
    public static boolean logEnabled = AppConfig.debugEnabled;

    private ReleaseUtility() {
    }
}
