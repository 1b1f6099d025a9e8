// Stand-in for one of the WalletConnect sign engine's response use cases under its R8 name (not
// rebuilt): only what its Koin definition (androidx.compose.foundation.layout.e_2, kind 16) makes it
// from; no response comes without the relay.
package com.valtatix.sign.engine.use_case.responses

import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.pulse.domain.InsertEventUseCase
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.storage.link_mode.LinkModeStorageRepository
import com.valtatix.sign.storage.sequence.SessionStorageRepository

class c(
    pairingController: PairingControllerInterface,
    pairingInterface: PairingInterface,
    cacaoVerifier: CacaoVerifier,
    sessionRepository: SessionStorageRepository,
    keyManagementRepository: KeyManagementRepository,
    relayInteractor: RelayJsonRpcInteractorInterface,
    metadataRepository: MetadataStorageRepositoryInterface,
    responseCollaborator: j30.a_2,
    logger: Logger,
    insertEventUseCase: InsertEventUseCase,
    clientId: String,
    jsonRpcComponent: com.valtatix.sign.json_rpc.domain.e_2,
    linkModeRepository: LinkModeStorageRepository
)
