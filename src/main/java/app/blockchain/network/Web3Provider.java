/*
 * Hands out web3j clients over HTTP, one per chain id, cached in web3Cache. NetworkSelector
 * supplies the selected network and the list of known networks. web3j holds the default client for
 * the selected network, and getWeb3jForChain falls back to it when a chain is null or unknown.
 */
package app.blockchain.network;

import com.landaza.blockchain.po.NetworkInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.web3j.protocol.Web3j;
import org.web3j.protocol.http.HttpService;

public final class Web3Provider {

    public static final Web3Provider INSTANCE = new Web3Provider();
    public static final NetworkSelector networks;
    public static final LinkedHashMap web3Cache;
    public static volatile Web3j web3j;

    static {
        NetworkSelector networkSelector = new NetworkSelector();
        networks = networkSelector;
        web3Cache = new LinkedHashMap();
        Object listener = new Object() {};
        networkSelector.getWatchers().add(listener);
    }

    /**
     * Double-checked lazy init: the unlocked volatile read returns an existing client, and the
     * second read under the lock stops two threads from both building one. With no selected
     * network the first listed network is used, so the list must then be non-empty or get(0)
     * throws.
     */
    public final Web3j getWeb3j() {
        Web3j web3j2 = web3j;
        if (web3j2 != null) {
            return web3j2;
        }
        synchronized (this) {
            web3j2 = web3j;
            if (web3j2 == null) {
                NetworkSelector networkSelector = networks;
                NetworkInfo networkInfo = networkSelector.getSelected();
                if (networkInfo == null) {
                    networkInfo = networkSelector.getNetworks().get(0);
                }
                LinkedHashMap linkedHashMap = web3Cache;
                Web3j web3jBuild = (Web3j) linkedHashMap.get(Long.valueOf(networkInfo.getChainId()));
                if (web3jBuild == null) {
                    web3jBuild = Web3j.build(new HttpService(rpcUrl(networkInfo)));
                }
                // A client already cached for this chain is reused, so the default and the
                // per-chain lookup share one client per chain id.
                linkedHashMap.put(Long.valueOf(networkInfo.getChainId()), web3jBuild);
                web3j2 = web3jBuild;
                web3j = web3j2;
            }
        }
        return web3j2;
    }

    /**
     * Synchronized on the instance, the same monitor as getWeb3j's block, so the plain
     * LinkedHashMap cache is read and written under one lock.
     */
    public final synchronized Web3j getWeb3jForChain(Long l) {
        Object next;
        if (l == null) {
            return getWeb3j();
        }
        LinkedHashMap linkedHashMap = web3Cache;
        Web3j web3j2 = (Web3j) linkedHashMap.get(l);
        if (web3j2 == null) {
            long jLongValue = l.longValue();
            // An unknown chain id caches nothing and returns the default client, so it is searched
            // again on every call.
            Iterator it = networks.getNetworks().iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (((NetworkInfo) next).getChainId() == jLongValue) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            NetworkInfo networkInfo = (NetworkInfo) next;
            web3j2 = networkInfo != null ? Web3j.build(new HttpService(rpcUrl(networkInfo))) : null;
            if (web3j2 != null) {
                linkedHashMap.put(l, web3j2);
            }
        }
        return web3j2 == null ? getWeb3j() : web3j2;
    }

    /** The network's node; the setting chain.rpc.url points every chain at another node (this machine's stand-in), under its chain id. */
    private static String rpcUrl(NetworkInfo networkInfo) {
        String node = System.getProperty("chain.rpc.url");
        // The property value is joined to the chain id with no separator, so it must end with any
        // separator it needs.
        return node == null ? networkInfo.getRpcServerUrl() : node + networkInfo.getChainId();
    }
}
