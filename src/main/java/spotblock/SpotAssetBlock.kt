package spotblock

import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.Asset

/** Data block of the user's spot assets, as the spot funds screen lists them (SpotFundsAction kind 0). */
class SpotAssetBlock : SimpleDataBlock<List<Asset>>()
