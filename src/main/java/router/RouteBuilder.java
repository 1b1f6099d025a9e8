package router;

import android.content.Context;
import android.os.Bundle;

import com.landaza.util.ApplicationHolder;
import com.therouter.router.Navigator;

/**
 * Builds a navigation to one of the app's routes (a path such as "/dex/main", with extras, flags
 * and animations) and opens it through the router's {@link Navigator}. Extras given before the
 * path, or with no path at all, are kept and handed to the navigator when it opens.
 */
public class RouteBuilder {

    /** The router's navigation for the path; null until a path is given. */
    public Navigator navigator;

    private final Bundle extras = new Bundle();
    private int flags;
    private int enterAnim;
    private int exitAnim;
    /** The request code the route's activity is started for a result with; none until one is set. */
    private int requestCode = Navigator.NO_REQUEST_CODE;

    public RouteBuilder() {
    }

    /** The path given, or null while there is none. */
    public String getPath() {
        return navigator == null ? null : navigator.getUrl();
    }

    public void setPath(String path) {
        navigator = path == null ? null : new Navigator(path);
    }

    public RouteBuilder path(String path) {
        setPath(path);
        return this;
    }

    public RouteBuilder withPath(String path) {
        return path(path);
    }

    public RouteBuilder setUrl(String url) {
        return path(url);
    }

    public RouteBuilder setBaseUrl(String url) {
        return path(url);
    }

    public RouteBuilder setRoute(String route) {
        return path(route);
    }

    public RouteBuilder withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public RouteBuilder putString(String key, String value) {
        return withString(key, value);
    }

    public RouteBuilder putStringExtra(String key, String value) {
        return withString(key, value);
    }

    public RouteBuilder withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public RouteBuilder putBoolean(String key, boolean value) {
        return withBoolean(key, value);
    }

    /** An int extra; these callers give the value first, then the key. */
    public RouteBuilder putExtra(int value, String key) {
        extras.putInt(key, value);
        return this;
    }

    public RouteBuilder putIntExtra(int value, String key) {
        return putExtra(value, key);
    }

    public RouteBuilder putInt(int value, String key) {
        return putExtra(value, key);
    }

    public RouteBuilder withInt(int value, String key) {
        return putExtra(value, key);
    }

    public RouteBuilder putValue(int value, String key) {
        return putExtra(value, key);
    }

    /** The result code the target hands back, under the given key. */
    public RouteBuilder withResult(int resultCode, String key) {
        return putExtra(resultCode, key);
    }

    /** Any value: Parcelable and Serializable ones (strings and numbers among them) as they are, others as text. */
    public RouteBuilder putExtra(String key, Object value) {
        Navigator holder = new Navigator("/");
        holder.withObject(key, value);
        extras.putAll(holder.getExtras());
        return this;
    }

    public RouteBuilder withObject(String key, Object value) {
        return putExtra(key, value);
    }

    public RouteBuilder putObject(String key, Object value) {
        return putExtra(key, value);
    }

    public RouteBuilder param(String key, Object value) {
        return putExtra(key, value);
    }

    public RouteBuilder addParam(String key, Object value) {
        return putExtra(key, value);
    }

    public RouteBuilder putParam(String key, Object value) {
        return putExtra(key, value);
    }

    public RouteBuilder addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    public RouteBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public RouteBuilder setAnimation(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public RouteBuilder setEnterAnim(int enterAnim) {
        this.enterAnim = enterAnim;
        return this;
    }

    public RouteBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Opens the route from the given context (the application's when null); no path does nothing. */
    public void navigate(Context context) {
        Navigator target = navigator;
        if (target == null) {
            return;
        }
        target.getExtras().putAll(extras);
        target.addFlags(flags);
        if (enterAnim != 0 || exitAnim != 0) {
            target.withInAnimation(enterAnim).withOutAnimation(exitAnim);
        }
        target.navigation(context != null ? context : ApplicationHolder.getAppContext(), requestCode);
    }

    public void navigate() {
        navigate(null);
    }

    public void navigation(Context context) {
        navigate(context);
    }

    public void navigation() {
        navigate(null);
    }

    public void start(Context context) {
        navigate(context);
    }

    public void open(Context context) {
        navigate(context);
    }

    /** The short name most route calls use for {@link #navigate(Context)}. */
    public void c(Context context) {
        navigate(context);
    }

    public void execute() {
        navigate(null);
    }
}
