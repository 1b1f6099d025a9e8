// Stand-in for Ktor's cookie-storage helpers (io.ktor.client.plugins.cookies.CookiesStorageKt) under the
// short name the code uses: a(cookie, url) is the served matches(cookie, url), whether the cookie goes
// with a request to that URL (its domain, path and secure flag).
package io.ktor.client.plugins.cookies;

import io.ktor.http.Cookie;
import io.ktor.http.Url;

public final class d_2 {
    private d_2() {
    }

    public static boolean a(Cookie cookie, Url url) {
        return CookiesStorageKt.matches(cookie, url);
    }
}
