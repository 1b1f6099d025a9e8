/*
 * Allows a URL if any matcher in the configured rule group returns a value other than -1. Matchers
 * are checked in list order, and the check stops at the first hit. A missing group, or any
 * exception while reading or running the matchers, gives false.
 */
package app.jsbridge;

import app.webconfig.WebViewConfig;
import app.webview.UrlMatcher;

import com.bumptech.glide.load.engine.p_2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class RuleChain {

    public static boolean isAllowed(@NotNull String url) {
        try {
            p_2 ruleGroup = WebViewConfig.INSTANCE.settings.ruleGroup;
            if (ruleGroup != null) {
                for (UrlMatcher matcher : (ArrayList<UrlMatcher>) ruleGroup.a) {
                    if (matcher.match(url) != -1) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
