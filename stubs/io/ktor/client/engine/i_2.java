// Stand-in for Ktor client's engine utilities (io.ktor.client.engine.UtilsKt) under the short name the
// code uses: a is its private DATE_HEADERS, the headers whose values mergeHeaders hands on one by one
// instead of joined (the served ktor-client-core 3.1.3 holds the same five).
package io.ktor.client.engine;

import io.ktor.http.HttpHeaders;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class i_2 {
    public static final Set<String> a = SetsKt.setOf(HttpHeaders.INSTANCE.getDate(), HttpHeaders.INSTANCE.getExpires(),
            HttpHeaders.INSTANCE.getLastModified(), HttpHeaders.INSTANCE.getIfModifiedSince(),
            HttpHeaders.INSTANCE.getIfUnmodifiedSince());

    private i_2() {
    }
}
