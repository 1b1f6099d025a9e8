/*
 * Keeps a fixed list of four chain configurations and chooses the current one when the selector is
 * constructed. init reads the name stored under "selected_network" in MMKV's default instance and
 * looks for an entry with that name. A missing, empty or unmatched name falls back to the first
 * entry. selected is a public var, and nothing here writes a changed choice back to storage.
 */
package app.blockchain.network

import android.text.TextUtils
import com.landaza.blockchain.R
import com.landaza.blockchain.po.NetworkInfo
import com.tencent.mmkv.MMKV

class NetworkSelector {

    /**
     * Order matters here. Index 0 is the fallback in init, and find returns the first match, so a
     * second entry with the same name could never be picked by its saved name.
     */
    val networks = arrayListOf(
        NetworkInfo(
            name = "BNB Chain",
            symbol = "BNB",
            symbolRes = R.drawable.dexwallet_ic_bnb,
            rpcServerUrl = "https://bsc-mainnet.nodereal.io/v1/YOUR_NODEREAL_API_KEY",
            chainId = 56,
            exploreUrl = "https://www.bscscan.com/tx/"
        ),
        NetworkInfo(
            name = "Ethereum Mainnet",
            symbol = "ETH",
            symbolRes = R.drawable.dexwallet_ic_eth,
            rpcServerUrl = "https://eth-mainnet.nodereal.io/v1/YOUR_NODEREAL_API_KEY",
            chainId = 1,
            exploreUrl = "https://etherscan.io/tx/"
        ),
        NetworkInfo(
            "Arbitrum One",
            "ETH",
            R.drawable.dexwallet_ic_arb,
            "https://open-platform.nodereal.io/YOUR_NODEREAL_API_KEY/arbitrum-nitro/",
            42161,
            "https://arbiscan.io/tx/",
            "Arb1",
            3
        ),
        NetworkInfo(
            name = "Robinhood Chain",
            symbol = "ETH",
            symbolRes = R.drawable.dexwallet_ic_eth,
            rpcServerUrl = "https://rpc.mainnet.chain.robinhood.com",
            chainId = 4663,
            exploreUrl = "https://robinhoodchain.blockscout.com/tx/"
        )
    )
    val watchers = HashSet<Any>()


    /**
     * init always sets this to one of the entries, but as a nullable var it can later be set to
     * null by callers.
     */
    var selected: NetworkInfo?

    init {
        // Example: a stored "Ethereum Mainnet" selects the second entry, while a stored name that
        // no entry has selects BNB Chain.
        val selectedName = MMKV.defaultMMKV().decodeString("selected_network")
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the lookup.
        var target = if (!TextUtils.isEmpty(selectedName)) {
            networks.find { selectedName == it.name }
        } else null
        if (target == null) {
            target = networks[0]
        }
        selected = target
    }
}
