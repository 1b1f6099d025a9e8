// Stand-in for the WalletConnect sign protocol's requester (not rebuilt): its public key (a) and
// metadata (b), which engine/EngineMappersKt.toEngineRequester copies.
package com.valtatix.sign.common.model.vo.clientsync.common

import com.valtatix.android.internal.common.model.AppMetaData

data class Requester(@JvmField val a: String, @JvmField val b: AppMetaData)
