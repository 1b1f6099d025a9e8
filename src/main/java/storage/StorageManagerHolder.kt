package storage

import com.data.datacentral.SimpleDataBlock

/**
 * The shared block (one instance through DataCentral) that tells the perp funds screen its stored
 * DEX funds changed: the screen looks it up on its component host and reloads on each value
 * (UiActionHandler kind 4, DexDepositObserver kind 12).
 */
class StorageManagerHolder : SimpleDataBlock<Any>()
