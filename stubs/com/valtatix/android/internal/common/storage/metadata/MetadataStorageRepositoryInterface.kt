// Stand-in for the WalletConnect core's peer-metadata store (not rebuilt): only the type the sign
// module's Koin definitions look up.
package com.valtatix.android.internal.common.storage.metadata

interface MetadataStorageRepositoryInterface
