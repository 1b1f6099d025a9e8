package com.landaza.util;

/** Build constants of the util module. */
public final class BuildConfig {
    /** A release build: debug-only logging stays off (the runtime switch is {@link AppConfig#debugEnabled}). */
    public static final boolean DEBUG = false;
}
