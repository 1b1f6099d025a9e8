/*
 * Cache storage that keeps nothing: c drops every entry, b always returns an empty set and a
 * always returns null, so every lookup misses.
 */
package io.ktor.client.plugins.cache.storage;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.ktor.http.Url;

public final class d_2 extends e_2 {
    public static final int a;

    static {
        a = 0;
        // The instance built here is not stored in any field.
        new d_2();
    }

    @Override
    public void c(@NotNull Url key, @NotNull io.ktor.client.plugins.cache.HttpCacheEntry entry) {
    }

    @Override
    @NotNull
    public Set<io.ktor.client.plugins.cache.HttpCacheEntry> b(@NotNull Url key) {
        // Always the shared empty set, whatever the key.
        return EmptySet.INSTANCE;
    }

    @Override
    @Nullable
    public io.ktor.client.plugins.cache.HttpCacheEntry a(@NotNull Url key, @NotNull Map<String, String> map) {
        // Null for every key and map.
        return null;
    }
}
