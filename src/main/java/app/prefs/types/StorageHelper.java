/*
 * Loads config beans stored as JSON and caches them in ConfigCache. getCommonConfig reads from
 * fallbackStore and the list getters from store; both are null until assigned elsewhere, and a
 * null store yields null or an empty list. getBean and setBean convert between beans and JSON
 * strings through the shared Gson instance.
 */
package app.prefs.types;

import crashreport.CrashlyticsComponent;
import app.log.LoganLogger;
import app.settings2.KeyValueStore;
import com.landaza.data.beans.CommonConfig;
import com.landaza.data.beans.DomainInfo;
import com.landaza.data.beans.NetworkPolicyGroup;
import com.landaza.util.factory.GsonFactory;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;

public final class StorageHelper {

    public static KeyValueStore fallbackStore;

    public static KeyValueStore store;

    public static final CommonConfig getCommonConfig() {
        List<DomainInfo> list = ConfigCache.domainList;
        CommonConfig commonConfig = ConfigCache.commonConfig;
        if (commonConfig == null) {
            KeyValueStore keyValueStore = fallbackStore;
            // A null result, from a missing store, key or bad JSON, is cached as null, so the next
            // call tries loading again.
            commonConfig = keyValueStore != null ? (CommonConfig) getBean(keyValueStore, "businessConfig", CommonConfig.class) : null;
            ConfigCache.commonConfig = commonConfig;
        }
        return commonConfig;
    }

    public static final List<DomainInfo> getApiDomainList() {
        List<DomainInfo> result = EmptyList.INSTANCE;
        List<DomainInfo> list2 = ConfigCache.domainList;
        List<DomainInfo> cached = ConfigCache.domainList;
        // An empty cached result counts as not loaded, so a stored empty result is re-read on every
        // call.
        if (cached != null && !cached.isEmpty()) {
            return cached;
        }
        KeyValueStore keyValueStore = store;
        // A missing store, a missing key or JSON that fails to parse all fall back to the empty
        // result, which is then cached.
        List stored = keyValueStore != null ? (List) getBean(keyValueStore, "apiDomainList", new DomainInfoListType().getType()) : null;
        if (stored != null) {
            result = stored;
        }
        ConfigCache.domainList = result;
        return result;
    }

    public static final List<NetworkPolicyGroup> getNetworkPolicy() {
        List<NetworkPolicyGroup> result = EmptyList.INSTANCE;
        List<DomainInfo> list2 = ConfigCache.domainList;
        List<NetworkPolicyGroup> cached = ConfigCache.networkPolicyList;
        // Same rule as the domain list: an empty cached list is reloaded on every call.
        if (cached != null && !cached.isEmpty()) {
            return cached;
        }
        KeyValueStore keyValueStore = store;
        List stored = keyValueStore != null ? (List) getBean(keyValueStore, "networkPolicy", new NetworkPolicyGroupListType().getType()) : null;
        if (stored != null) {
            result = stored;
        }
        ConfigCache.networkPolicyList = result;
        return result;
    }

    /**
     * An empty stored string returns null without calling Gson. A parse failure is logged to
     * Crashlytics with the key and type and also yields null. The cast to T is unchecked, so a
     * type that does not match the caller's T fails at the caller.
     */
    public static final <T> T getBean(KeyValueStore keyValueStore, String key, Type type) {
        String json = keyValueStore.getString(key, "");
        if (json.length() == 0) {
            return null;
        }
        try {
            return (T) GsonFactory.getGson().fromJson(json, type);
        } catch (Throwable th) {
            CrashlyticsComponent.getInstance().controller.log("StorageHelper.getBean>>> key :" + key + " , type :" + type);
            return null;
        }
    }

    public static final void setBean(KeyValueStore keyValueStore, String key, Object bean) {
        try {
            // Only a NullPointerException is caught; other serialization or store errors
            // propagate. Writing does not update ConfigCache, so a cached value stays in use until
            // the cache is replaced.
            keyValueStore.putString(key, GsonFactory.getGson().toJson(bean));
        } catch (NullPointerException e) {
            LoganLogger.logNonFatal("SPConfigExt", e);
        }
    }
}
