/*
 * Turns a URL into navigation. routeUrl classifies the string into a strategy object
 * (SingletonHolder, Route2 or InAppOnH5Base), then dispatches on its type, so the two if-chains
 * must agree; web targets go through openWebPage. openWebPage applies defaults chosen by a bit
 * mask and may divert to login. It then builds the AsterWebviewActivity intent and resets and
 * re-registers BardActivityLifecycleTracker before starting the activity, so the tracker sees that
 * activity start and resume.
 */
package app.hybrid.bridge;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core2.InAppOnH5Base;
import app.core2.Route2;
import app.core2.SingletonHolder;
import app.core2.WebDomainResolver;
import app.log.LoganLogger;
import app.core3.EnvironmentProvider;
import app.prefs.types.LoginState;
import router.RouteBuilder;
import app.settings2.StorageManager;
import app.version2.CryptoSerializer;

import com.landaza.hybrid.activity.AsterWebviewActivity;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import java.util.LinkedList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Centralized URL routing logic.
 */
public final class UrlRouter {

    /**
     * Bits of i replace arguments with defaults: 4 turns the toolbar on, 8 sets an empty title, 16
     * sets the PROGRESS style, 32 turns file access off, 64 turns auto title on and 1024 turns the
     * login check off. For example, routeUrl's 2044 sets all of these bits. Its false and null
     * arguments therefore become toolbar on, no title extra, PROGRESS, no file access, auto title
     * and no login check.
     */
    public static void openWebPage(Context context, String url, boolean showToolBar, String title, String loadingStyle, boolean accessFileEnable, boolean autoTitle, boolean checkLogin, int i) {
        if ((i & 4) != 0) {
            showToolBar = true;
        }
        if ((i & 8) != 0) {
            title = "";
        }
        if ((i & 16) != 0) {
            loadingStyle = "PROGRESS";
        }
        if ((i & 32) != 0) {
            accessFileEnable = false;
        }
        if ((i & 64) != 0) {
            autoTitle = true;
        }
        boolean isServiceEnable;
        // The login check runs only when checkLogin is true and bit 1024 is clear; a logged-out
        // user is sent to the login route and the page is not opened.
        if (((i & 1024) != 0 ? false : checkLogin) && !LoginState.isLoggedIn(StorageManager.Initializer.getInstance())) {
            // Not logged in: open the login route instead of the page
            RouteBuilder loginRoute = new RouteBuilder();
            loginRoute.setPath(EnvironmentProvider.environment.getPlatform());
            loginRoute.addFlags(536870912);
            loginRoute.navigate(context);
            isServiceEnable = false;
        } else {
            isServiceEnable = true;
        }

        if (isServiceEnable) {
            String str = AsterWebviewActivity.Companion.getUserAgent();
            LoganLogger.logDebug("AsterWebviewActivity", "Bard: open url " + url);
            Intent intent = new Intent(context, AsterWebviewActivity.class);
            intent.putExtra("bundle_web_url", url);
            intent.putExtra("bundle_web_toolbar", showToolBar);
            // A blank title, such as the default empty string, adds no bundle_title extra.
            if (!StringsKt.isBlank(title)) {
                intent.putExtra("bundle_title", title);
            }
            intent.putExtra("bundle_web_loading_style", loadingStyle);
            intent.putExtra("bundle_web_access_file_enable", accessFileEnable);
            intent.putExtra("bundle_web_auto_title", autoTitle);
            intent.putExtra("bundle_web_share_content", false);
            intent.putExtra("bundle_web_close_enable", true);
            ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(BardActivityLifecycleTracker.InstanceHolder.getInstance());
            // Removing the tracker first keeps the shared instance from being registered twice
            // when pages open repeatedly, and clearing both counters drops counts left from an
            // earlier page.
            BardActivityLifecycleTracker tracker = BardActivityLifecycleTracker.InstanceHolder.getInstance();
            tracker.pendingFinishCount = 0;
            tracker.startedCount = 0;
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(BardActivityLifecycleTracker.InstanceHolder.getInstance());
            // Starting from an Application context needs FLAG_ACTIVITY_NEW_TASK; a failed start is
            // only printed, and the tracker stays registered.
            if (context instanceof Application) {
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    context.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Routes the given URL either through the in-app router or to a web page, depending on its form.
     *
     * @param context The context to use for routing.
     * @param url The URL to route.
     */
    public static void routeUrl(@NotNull Context context, @NotNull String url) {
        Object strategy;
        // Order matters: the app scheme is checked first, then any string starting with http
        // (which covers https), then the literal /{lang} prefix, and only then /mp.
        if (StringsKt.startsWith(url, "exapp://app.exchange.example", false)) {
            String path = Uri.parse(url).getPath();
            strategy = new Route2(path != null && StringsKt.startsWith(path, "/mp", false));
        } else if (StringsKt.startsWith(url, "http", false) || StringsKt.startsWith(url, "https", false)) {
            strategy = SingletonHolder.INSTANCE;
        } else if (StringsKt.startsWith(url, "/{lang}", false)) {
            strategy = new InAppOnH5Base(url);
        } else if (StringsKt.startsWith(url, "/mp", false)) {
            strategy = new Route2(true);
        } else {
            // Any other string becomes a relative path under the literal /{lang}/ prefix; for
            // example, help/faq becomes /{lang}/help/faq before being joined to the default web
            // domain below.
            strategy = new InAppOnH5Base("/{lang}/".concat(url));
        }

        if (strategy instanceof SingletonHolder) {
            UrlRouter.openWebPage(context, url, false, null, null, false, false, false, 2044);
        } else if (strategy instanceof Route2) {
            RouteBuilder routeBuilder = new RouteBuilder();
            try {
                // If Navigator construction fails, the error is logged and no navigation is
                // attempted.
                LinkedList<r40.a_2> routerQueue = TheRouter.a_7;
                routeBuilder.navigator = new Navigator(url);
            } catch (Exception e) {
                LoganLogger.logDebug("UrlRouter", "failed to build navigator for " + url + ": " + e);
                e.printStackTrace();
                return;
            }
            // withDefaultScene is true for /mp paths, whether bare or under the app scheme.
            if (((Route2) strategy).withDefaultScene) {
                routeBuilder.putExtra(1000, "nezha_scene");
            }
            routeBuilder.navigate(context);
        } else if (strategy instanceof InAppOnH5Base) {
            String str2 = WebDomainResolver.getDefaultUrl();
            String newUrl = CryptoSerializer.concat(str2, ((InAppOnH5Base) strategy).relativePath);
            UrlRouter.openWebPage(context, newUrl, false, null, null, false, false, false, 2044);
        } else {
            // Every branch above assigns one of the three handled types, so this line is reached
            // only if that classification changes.
            throw new NoWhenBranchMatchedException();
        }
    }
}
