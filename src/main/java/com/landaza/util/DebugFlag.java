/*
 * Holds a boxed copy of AppConfig.debugEnabled taken once at class initialization; later changes
 * to that flag aren't seen.
 */
package com.landaza.util;

public final class DebugFlag {
    public static final Boolean DEBUG = Boolean.valueOf(AppConfig.debugEnabled);
}
