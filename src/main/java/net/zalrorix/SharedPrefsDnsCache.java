/*
 * Caches HostInfo per host name in two layers: an in-memory map and a SharedPreferences file that
 * holds each entry as Gson JSON. put writes both layers and remove clears both. get checks memory
 * first and falls back to the stored JSON. Each operation reports a "dnscache" event map through
 * HttpDnsReporter, either to its static listener or through its instance's report method.
 */
package net.zalrorix;

import android.content.Context;
import android.content.SharedPreferences;

import app.httpdns.HttpDnsReporter;

import com.google.gson.Gson;
import com.landaza.launcher.startup.init.net.SmartHostResolver.HttpDnsEventListener;

import httpdns.HostInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;


public final class SharedPrefsDnsCache implements HttpDnsCache {
    /**
     * Starts empty in each instance and is filled only by put. A disk hit in get is never copied
     * here, so it is parsed again on every call.
     */
    public final LinkedHashMap memoryCache;
    public final SharedPreferences prefs;

    public SharedPrefsDnsCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Every instance opens the same file, so instances share
        // disk entries but not memory.
        this.prefs = context.getSharedPreferences("http-dns-cache", 0);
        this.memoryCache = new LinkedHashMap<>();
    }

    @Override
    public final void put(String host, HostInfo hostInfo) {
        // apply() writes to disk asynchronously. Memory is updated right after, so a get in the
        // same process sees the entry at once.
        this.prefs.edit().putString(host, new Gson().toJson(hostInfo)).apply();
        this.memoryCache.put(host, hostInfo);
        // hostInfo must be non-null, because the event calls toString on it after both layers have
        // stored it.
        Map message = MapsKt.mapOf(new Pair<>("type", "put"), new Pair<>("key", host), new Pair<>("value", hostInfo.toString()));
        HttpDnsEventListener listener = HttpDnsReporter.listener;
        if (listener != null) {
            listener.onEvent("dnscache", message);
        }
        // Console output; the condition is always false
        if (Boolean.FALSE.equals(Boolean.TRUE)) {
            System.out.println((Object) ("HttpDns ----- event: dnscache, message: " + message));
        }
    }

    @Override
    public final HostInfo get(String host) {
        // The memory lookup is reported before the hit check, so a miss is logged too, with a
        // value of "null" from String.valueOf.
        HostInfo hostInfo = (HostInfo) this.memoryCache.get(host);
        HttpDnsReporter reporter = HttpDnsReporter.instance;
        reporter.report("dnscache", MapsKt.mapOf(new Pair<>("type", "get"), new Pair<>("key", host), new Pair<>("value", String.valueOf(hostInfo)), new Pair<>("source", "memory")));
        if (hostInfo != null) {
            return hostInfo;
        }
        // On a memory miss, an absent disk key returns null without any further event.
        String string = this.prefs.getString(host, null);
        if (string == null) {
            return null;
        }
        try {
            // This event is sent before parsing, so a corrupt entry produces both this event and
            // the error event below.
            reporter.report("dnscache", MapsKt.mapOf(new Pair<>("type", "get"), new Pair<>("key", host), new Pair<>("value", string), new Pair<>("from", "cache")));
            return new Gson().fromJson(string, HostInfo.class);
        } catch (Exception e) {
            Map message = MapsKt.mapOf(new Pair<>("type", "error"), new Pair<>("key", host), new Pair<>("exception", e.toString()), new Pair<>("exception-name", e.getClass().getSimpleName()), new Pair<>("source", "cache"));
            HttpDnsEventListener listener = HttpDnsReporter.listener;
            if (listener != null) {
                listener.onEvent("dnscache", message);
            }
            // Console output; the condition is always false
            if (Boolean.FALSE.equals(Boolean.TRUE)) {
                System.out.println((Object) ("HttpDns ----- event: dnscache, message: " + message));
            }
            return null;
        }
    }

    @Override
    public final void remove(String host) {
        // Clears memory, then disk, so a later get misses in both layers.
        this.memoryCache.remove(host);
        this.prefs.edit().remove(host).apply();
        Map message = MapsKt.mapOf(new Pair<>("type", "remove"), new Pair<>("key", host));
        HttpDnsEventListener listener = HttpDnsReporter.listener;
        if (listener != null) {
            listener.onEvent("dnscache", message);
        }
        // Console output; the condition is always false
        if (Boolean.FALSE.equals(Boolean.TRUE)) {
            System.out.println((Object) ("HttpDns ----- event: dnscache, message: " + message));
        }
    }
}
