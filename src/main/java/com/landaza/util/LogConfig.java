package com.landaza.util;

/**
 * Whether debug logging is on, taken from {@link AppConfig#debugEnabled} when the class is
 * first used (the application sets that flag first thing in onCreate).
 */
public final class LogConfig {
    public static boolean debug = AppConfig.debugEnabled;
    public static boolean debugEnabled = debug;
    public static boolean enabled = debug;

    private LogConfig() {
    }
}
