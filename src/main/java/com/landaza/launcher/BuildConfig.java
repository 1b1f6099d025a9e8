package com.landaza.launcher;

/** Build constants of the launcher module. */
public final class BuildConfig {
    /** The app's version code (the manifest gives none, so the first version). */
    public static final int VERSION_CODE = 1;
    /** The application id, the manifest's package. */
    public static final String APPLICATION_ID = "com.landaza.portal";
}
