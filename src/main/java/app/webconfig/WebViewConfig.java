package app.webconfig;

import com.bumptech.glide.load.engine.p_2;

/**
 * The web views' URL rule settings: RuleChain allows a URL that one of the settings' rule group
 * matchers matches; no group is set while nothing configures one.
 */
public final class WebViewConfig {
    public static final WebViewConfig INSTANCE = new WebViewConfig();

    public final Settings settings = new Settings();

    /** The group of UrlMatchers (in p_2's slot) RuleChain asks in turn. */
    public static final class Settings {
        public p_2 ruleGroup;
    }
}
