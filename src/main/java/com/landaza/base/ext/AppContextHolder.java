package com.landaza.base.ext;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.text.selection.r0_2;

import com.landaza.util.ActivityStackManager;
import com.landaza.util.ApplicationHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Get the current page context without manually passing it
 */
public final class AppContextHolder {

    /**
     * The Application is looked up on first use and then cached by the Lazy, which is synchronized
     * by default.
     */
    public static final Lazy applicationLazy = LazyKt.lazy(new r0_2(4));

    public static final Application getApplication() {
        return (Application) applicationLazy.getValue();
    }

    /** The Application for Kotlin callers that read it as a field; looked up when this class loads. */
    public static Application application = ApplicationHolder.getApplication();

    public static final Application get() {
        return getApplication();
    }

    public static final Application application2() {
        return getApplication();
    }

    public static final Context appContext() {
        return getApplication();
    }

    /** The application's context. */
    public static final Context getAppContext() {
        return getApplication();
    }

    public static final Context getContext() {
        return getApplication();
    }

    /**
     * Returns the top activity when there is one, and the Application when the stack is empty, so
     * callers must not assume an Activity.
     */
    public static final ContextWrapper getCurrentContext() {
        Activity activity = ActivityStackManager.INSTANCE.getTopActivity();
        if (activity != null) {
            return activity;
        }
        return getApplication();
    }
}
