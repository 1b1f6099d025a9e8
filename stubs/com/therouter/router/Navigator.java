// Stand-in for TheRouter's navigator (cn.therouter is not served here): a path with query
// parameters and extras, opened by starting the activity its route names.
package com.therouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.therouter.TheRouter;

import java.io.Serializable;

import kotlin.Unit;

import routing.NavigationResultCallback;

/**
 * Builds a navigation from a trimmed url, copying its query parameters into the extras bundle c,
 * which the with* methods extend; flags and animation ids are kept alongside. createIntent looks
 * the url up in g_2, gives null when no route matches, and adds FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity. While TheRouter is not initialized, navigation queues a retry in
 * NavigatorKt.a; otherwise it falls back to the application context, reports ERROR_NOT_FOUND to
 * the callback or degrade service when no intent results, and starts for a result only with a
 * fragment or Activity and a request code other than NO_REQUEST_CODE.
 */
public class Navigator {
    /** requestCode meaning "no result wanted". */
    public static final int NO_REQUEST_CODE = -1008600;
    /** The route's path was not found. */
    public static final int ERROR_NOT_FOUND = 404;

    private final String url;
    /** The extras the target receives; query parameters of the url are in it too. */
    public final Bundle c = new Bundle();
    private int flags;
    private int inAnimation;
    private int outAnimation;

    public Navigator(String url) {
        if (url == null) {
            throw new IllegalArgumentException("url is null");
        }
        this.url = url.trim();
        int query = this.url.indexOf('?');
        if (query >= 0) {
            Uri uri = Uri.parse(this.url);
            for (String name : uri.getQueryParameterNames()) {
                c.putString(name, uri.getQueryParameter(name));
            }
        }
    }

    public String getUrl() {
        return url;
    }

    /** The url without its query. */
    public String getSimpleUrl() {
        return g_2.normalize(url);
    }

    public Bundle getExtras() {
        return c;
    }

    public Navigator withString(String key, String value) {
        c.putString(key, value);
        return this;
    }

    public Navigator withInt(String key, int value) {
        c.putInt(key, value);
        return this;
    }

    public Navigator withLong(String key, long value) {
        c.putLong(key, value);
        return this;
    }

    public Navigator withBoolean(String key, boolean value) {
        c.putBoolean(key, value);
        return this;
    }

    public Navigator withDouble(String key, double value) {
        c.putDouble(key, value);
        return this;
    }

    public Navigator withSerializable(String key, Serializable value) {
        c.putSerializable(key, value);
        return this;
    }

    public Navigator withParcelable(String key, Parcelable value) {
        c.putParcelable(key, value);
        return this;
    }

    public Navigator withBundle(String key, Bundle value) {
        c.putBundle(key, value);
        return this;
    }

    /** Parcelable and Serializable values travel in the extras; other objects as their text. */
    public Navigator withObject(String key, Object value) {
        if (value instanceof Parcelable) {
            c.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            c.putSerializable(key, (Serializable) value);
        } else if (value != null) {
            c.putString(key, value.toString());
        }
        return this;
    }

    public Navigator withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Navigator addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    public Navigator withInAnimation(int id) {
        inAnimation = id;
        return this;
    }

    public Navigator withOutAnimation(int id) {
        outAnimation = id;
        return this;
    }

    /** The intent that opens this route, or null when no route has this path. */
    public Intent createIntent(Context context) {
        RouteItem item = g_2.match(url);
        if (item == null) {
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(context, item.className);
        intent.putExtras(c);
        intent.addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public void navigation() {
        navigation(null, null, NO_REQUEST_CODE, null);
    }

    public void navigation(Context context) {
        navigation(context, null, NO_REQUEST_CODE, null);
    }

    public void navigation(Fragment fragment) {
        navigation(fragment == null ? null : fragment.getContext(), fragment, NO_REQUEST_CODE, null);
    }

    public void navigation(Context context, int requestCode) {
        navigation(context, null, requestCode, null);
    }

    public void navigation(Context context, NavigationResultCallback callback) {
        navigation(context, null, NO_REQUEST_CODE, callback);
    }

    /**
     * Starts the route's activity. Before the router is initialized the call waits in
     * NavigatorKt.a; a path with no route reports ERROR_NOT_FOUND to the callback, or without one
     * to the router's degrade service (g_2.degradeService).
     */
    public void navigation(final Context context, final Fragment fragment, final int requestCode,
                           final NavigationResultCallback callback) {
        if (!TheRouter.isInit()) {
            NavigatorKt.a.add(new d_2(() -> {
                navigation(context, fragment, requestCode, callback);
                return Unit.INSTANCE;
            }));
            return;
        }
        Context ctx = context != null ? context : TheRouter.getApplicationContext();
        Intent intent = ctx == null ? null : createIntent(ctx);
        if (intent == null) {
            NavigationResultCallback lost = callback != null ? callback : g_2.degradeService();
            if (lost != null) {
                lost.onFailed(this, ERROR_NOT_FOUND);
            }
            return;
        }
        if (fragment != null && requestCode != NO_REQUEST_CODE) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (ctx instanceof Activity && requestCode != NO_REQUEST_CODE) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else {
            ctx.startActivity(intent);
        }
        if ((inAnimation != 0 || outAnimation != 0) && ctx instanceof Activity) {
            ((Activity) ctx).overridePendingTransition(inAnimation, outAnimation);
        }
        if (callback != null) {
            callback.onNavigated(this);
        }
    }
}
