/*
 * Abstract cache storage keyed by Url, with a lookup by URL plus a string map (a), all entries for
 * a URL (b) and storing an entry (c); d_2 here implements it with no storage.
 */
package io.ktor.client.plugins.cache.storage;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.ktor.http.Url;

@kotlin.d_2
public abstract class e_2 {
    static {
        // Reading d_2.a starts d_2's class initialization, because a is assigned in a static block
        // and is not a compile-time constant.
        int value = d_2.a;
    }

    @Nullable
    public abstract io.ktor.client.plugins.cache.HttpCacheEntry a(@NotNull Url key, @NotNull Map<String, String> map);

    @NotNull
    public abstract Set<io.ktor.client.plugins.cache.HttpCacheEntry> b(@NotNull Url key);

    public abstract void c(@NotNull Url key, @NotNull io.ktor.client.plugins.cache.HttpCacheEntry entry);
}
