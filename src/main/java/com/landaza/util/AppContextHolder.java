package com.landaza.util;

import android.content.Context;

/**
 * The application context, as {@link com.landaza.base.ext.AppContextHolder} holds it.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getAppContext() {
        return com.landaza.base.ext.AppContextHolder.getApplication();
    }

    public static Context getContext() {
        return getAppContext();
    }
}
