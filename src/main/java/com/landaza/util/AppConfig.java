package com.landaza.util;

/**
 * Process-wide mutable settings. The string fields start empty rather than null.
 */
public final class AppConfig {
    public static boolean debugEnabled;
    /** The same debug flag as debugEnabled, under the name most code reads; set both together. */
    public static boolean isDebug;
    public static int logLevel;
    public static boolean releaseBuild;
    public static String channelName;
    public static String deviceId;
    public static String logTag;
    public static String userAgent;

    static {
        deviceId = "";
        channelName = "";
        logTag = "";
        userAgent = "";
    }
}
