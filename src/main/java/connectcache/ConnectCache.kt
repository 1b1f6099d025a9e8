package connectcache

import com.landaza.dexaccount.conncet.vo.SelectChainPo

/**
 * The chain chosen for the wallet connection, cached while the connect flow runs; switching network
 * (DexConnectNavListener's "select_chain" route) clears it with update(null).
 */
object ConnectCache {
    @Volatile
    var chain: SelectChainPo? = null
        private set

    fun update(chain: SelectChainPo?) {
        this.chain = chain
    }
}
