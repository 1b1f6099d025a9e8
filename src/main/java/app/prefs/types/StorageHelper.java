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

    /**
     * Loads from fallbackStore only while nothing is cached; a null result is cached as null, so
     * the next call reads the store again.
     */
    public static final CommonConfig getCommonConfig() {
        List<DomainInfo> list = ConfigCache.domainList;
        CommonConfig commonConfig = ConfigCache.commonConfig;
        if (commonConfig == null) {
            KeyValueStore keyValueStore = fallbackStore;
            commonConfig = keyValueStore != null ? (CommonConfig) getBean(keyValueStore, "businessConfig", CommonConfig.class) : null;
            ConfigCache.commonConfig = commonConfig;
        }
        return commonConfig;
    }

    public static final List<DomainInfo> getApiDomainList() {
        List<DomainInfo> list = EmptyList.INSTANCE;
        List<DomainInfo> list2 = ConfigCache.domainList;
        List<DomainInfo> list3 = ConfigCache.domainList;
        // An empty cached list counts as not loaded, so a stored empty list is re-read on every
        // call.
        if (list3 != null && !list3.isEmpty()) {
            return list3;
        }
        KeyValueStore keyValueStore = store;
        // A missing store, a missing key or JSON that fails to parse all fall back to the empty
        // list, which is then cached.
        List list4 = keyValueStore != null ? (List) getBean(keyValueStore, "apiDomainList", new DomainInfoListType().getType()) : null;
        if (list4 != null) {
            list = list4;
        }
        ConfigCache.domainList = list;
        return list;
    }

    public static final List<NetworkPolicyGroup> getNetworkPolicy() {
        List<NetworkPolicyGroup> list = EmptyList.INSTANCE;
        List<DomainInfo> list2 = ConfigCache.domainList;
        List<NetworkPolicyGroup> list3 = ConfigCache.networkPolicyList;
        if (list3 != null && !list3.isEmpty()) {
            return list3;
        }
        KeyValueStore keyValueStore = store;
        List list4 = keyValueStore != null ? (List) getBean(keyValueStore, "networkPolicy", new NetworkPolicyGroupListType().getType()) : null;
        if (list4 != null) {
            list = list4;
        }
        ConfigCache.networkPolicyList = list;
        return list;
    }

    /**
     * Returns null for an absent or empty value and for JSON that fails to parse. A parse failure
     * is reported with the key and type only, never the stored text.
     */
    public static final <T> T getBean(KeyValueStore keyValueStore, String str, Type type) {
        String string = keyValueStore.getString(str, "");
        if (string.length() == 0) {
            return null;
        }
        try {
            return (T) GsonFactory.getGson().fromJson(string, type);
        } catch (Throwable th) {
            CrashlyticsComponent.getInstance().controller.log("StorageHelper.getBean>>> key :" + str + " , type :" + type);
            return null;
        }
    }

    /**
     * Only a NullPointerException is caught; other errors from serializing or storing reach the
     * caller.
     */
    public static final void setBean(KeyValueStore keyValueStore, String str, Object obj) {
        try {
            keyValueStore.putString(str, GsonFactory.getGson().toJson(obj));
        } catch (NullPointerException e) {
            LoganLogger.logNonFatal("SPConfigExt", e);
        }
    }
}
