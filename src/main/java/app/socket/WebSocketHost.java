package app.socket;

import androidx.compose.animation.core.u0_2;

import app.domain.UrlBuilder;

import kotlin.text.r_2;
import kotlin.text.s_2;

/**
 * Builds the socket host and URL from UrlBuilder.domain().
 */
public final class WebSocketHost {


    public static final String getHost() {
        String host = UrlBuilder.domain();

        if (r_2.u(host, "www.", false)) {
            return s_2.M(host, "www.");
        } else if (r_2.u(host, "dex.", false)) {
            return s_2.M(host, "dex.");
        }
        return host;
    }


    public static final String getSafeHost(){
        String host = getHost();

        return s_2.v(host, "exampleqa", true) ? "" : host;
    }



    /**
     * Computed once at class load, so later changes to UrlBuilder.domain() do not reach it.
     */
    public static final String socketUrl = u0_2.m("wss://",  s_2.M(UrlBuilder.domain(), "www."));
}
