package settings;

import com.bumptech.glide.load.engine.p_2;

/**
 * The web views' settings app.webview.WebViewConfigurator reads: the business token and version it
 * appends to the user agent, and the group of UrlMatchers (in p_2's slot) that scores each url. Nothing
 * is set while nothing configures them (the configurator then falls back to CLOUD and no matcher).
 */
public final class ApiAuthenticationOptions {

    public final Config config = new Config();

    public p_2 matchers;

    /** The business token and its version, as appended to the user agent. */
    public static final class Config {
        public String business;
        public String businessVersion;
    }

    public static final class Holder {
        public static final ApiAuthenticationOptions INSTANCE = new ApiAuthenticationOptions();
    }
}
