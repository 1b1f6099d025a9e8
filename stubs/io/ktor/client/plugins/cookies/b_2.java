// Stand-in for Ktor's AcceptAllCookiesStorage under the short name the code uses, for its stored-cookie
// record a_2 (the served ktor-client-core's AcceptAllCookiesStorage.CookieWithTimestamp, which is not
// visible outside Ktor's package): a is the cookie, b the time it was stored (epoch millis).
package io.ktor.client.plugins.cookies;

import io.ktor.http.Cookie;

public final class b_2 {
    private b_2() {
    }

    public static final class a_2 {
        public final Cookie a;
        public final long b;

        public a_2(Cookie cookie, long createdAt) {
            this.a = cookie;
            this.b = createdAt;
        }
    }
}
