/*
 * Scores a URL; WebViewConfigurator keeps the highest score across its matchers.
 */
package app.webview;

public abstract class UrlMatcher {
    public abstract int match(String url);
}
