// Stand-in for the WalletConnect sign engine's use case that answers a session request (not
// rebuilt): the type the compiled callbacks hand on.
package com.valtatix.sign.engine.use_case.calls

// Parameters in the order the sign module's Koin definition passes them (androidx.compose.foundation.layout.e_2,
// kind 13); the session repository, JSON-RPC component and tvf model are typed Any until those classes exist.
class RespondSessionRequestUseCase(
    relayInteractor: com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface,
    sessionRepository: Any,
    jsonRpcComponent: Any,
    linkModeInteractor: com.valtatix.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface,
    logger: com.valtatix.foundation.util.Logger,
    verifyContextRepository: com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository,
    metadataRepository: com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface,
    insertEventUseCase: com.valtatix.android.pulse.domain.InsertEventUseCase,
    clientId: String,
    tvfModel: Any
)
