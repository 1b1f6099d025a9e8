/*
 * Static entry point that allows a URL when the shared JsEnableRule returns any value above -1.
 */
package app.jsbridge;

import org.jetbrains.annotations.NotNull;

public final class JsBridgeGate {

    @NotNull
    public static final JsEnableRule jsBridgeRule = new JsEnableRule();

    public static boolean isAllowed(@NotNull String url) {
        return  jsBridgeRule.match(url) > -1;
    }
}
