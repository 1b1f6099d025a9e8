/*
 * Process-wide cached config read by StorageHelper; the two lists start empty rather than null,
 * and commonConfig starts null until first loaded.
 */
package app.prefs.types;

import com.landaza.data.beans.CommonConfig;
import com.landaza.data.beans.DomainInfo;
import com.landaza.data.beans.NetworkPolicyGroup;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ConfigCache {

    public static volatile CommonConfig commonConfig;

    public static volatile List<DomainInfo> domainList;

    public static volatile List<NetworkPolicyGroup> networkPolicyList;

    static {
        domainList = EmptyList.INSTANCE;
        networkPolicyList = EmptyList.INSTANCE;
    }
}
