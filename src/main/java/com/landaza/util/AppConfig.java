package com.landaza.util;

/**
 * Process-wide mutable settings. The string fields start empty rather than null.
 */
public final class AppConfig {
    public static boolean debugEnabled;
    /** The same debug flag as debugEnabled, under the name most code reads; set both together. */
    public static boolean isDebug;
    /** The same debug flag again, under the name the account, agent and settings code reads. */
    public static boolean DEBUG;
    public static int logLevel;
    /** Whether the debug log lines are written: off, like debugEnabled, unless a debug start turns it on. */
    public static boolean logEnabled;
    public static boolean releaseBuild;
    public static String channelName;
    public static String deviceId;
    public static String logTag;
    public static String userAgent;
    /** Build environment name; "dev" turns on the locators' failure toasts. */
    public static String environment;

    static {
        deviceId = "";
        channelName = "";
        logTag = "";
        userAgent = "";
        environment = "";
    }
}
