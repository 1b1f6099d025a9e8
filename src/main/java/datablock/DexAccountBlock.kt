package datablock

import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.Coin
import com.landaza.data.beans.MarketPairList
import com.landaza.data.beans.UserAssets

/** A data block of the account's assets ([UserAssets]); the wallet's asset block loads and refreshes it. */
abstract class DexAccountBlock : SimpleDataBlock<UserAssets>() {
    /** The coins by asset code that the assets are built from. */
    abstract fun getCoinMap(): Map<String, Coin>

    abstract fun setCoinMap(map: Map<String, Coin>)

    /** Takes the updated market pairs, which the asset totals are priced with. */
    abstract fun onMarketPairsUpdated(pairs: MarketPairList?)

    /** Fetches the assets again: the asset block's fetch is its [load], which its callers ask for as a refresh. */
    override fun refresh() {
        load()
    }
}
