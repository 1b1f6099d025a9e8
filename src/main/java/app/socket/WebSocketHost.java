/*
 * Derives host strings from UrlBuilder.domain for socket connections.
 */
package app.socket;

import androidx.compose.animation.core.u0_2;

import app.domain.UrlBuilder;

import kotlin.text.StringsKt;

public final class WebSocketHost {


    public static final String getHost() {
        String host = UrlBuilder.domain();

        if (StringsKt.startsWith(host, "www.", false)) {
            return StringsKt.removePrefix(host, "www.");
        } else if (StringsKt.startsWith(host, "dex.", false)) {
            return StringsKt.removePrefix(host, "dex.");
        }
        return host;
    }


    public static final String getSafeHost(){
        String host = getHost();

        // Any host containing exampleqa, ignoring case, yields an empty string.
        return StringsKt.contains(host, "exampleqa", true) ? "" : host;
    }



    public static final String socketUrl = u0_2.m("wss://",  StringsKt.removePrefix(UrlBuilder.domain(), "www."));
}
