package datablock

import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.UserAssets

/** A data block of the account's assets ([UserAssets]); the wallet's asset block loads and refreshes it. */
abstract class DexAccountBlock : SimpleDataBlock<UserAssets>()
