// Stand-in for one of the WalletConnect sign engine's request use cases under its R8 name (not rebuilt):
// only what its Koin definition (androidx.compose.foundation.layout.e_2, kind 15) makes it from; no
// request comes without the relay.
package com.valtatix.sign.engine.use_case.requests

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.pulse.domain.InsertEventUseCase
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.storage.sequence.SessionStorageRepository

class f_2(
    relayInteractor: RelayJsonRpcInteractorInterface,
    sessionRepository: SessionStorageRepository,
    metadataRepository: MetadataStorageRepositoryInterface,
    resolveAttestationIdUseCase: ResolveAttestationIdUseCase,
    insertEventUseCase: InsertEventUseCase,
    clientId: String,
    logger: Logger
)
