/*
 * Dispatches each two-argument call on the integer code fixed at construction, so one class acts
 * as many unrelated functions. Code 0 computes a start offset from a size and a layout direction,
 * and code 1 drives a composer call. Codes 2 to 10 forward a Koin Scope and ParametersHolder to
 * module definition functions, and code 11 reads analytics configuration from the initialized
 * AppKit instance. Codes 12 and up return objects, most of them built from dependencies resolved
 * through the Scope. Every branch casts its arguments unchecked, so the caller must pass values
 * that match the code; a value of the wrong type, or null, makes the cast throw.
 */
package androidx.compose.foundation.layout

import android.content.Context
import androidx.compose.ui.unit.LayoutDirection
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.AppKitModuleKt
import com.valtatix.android.internal.common.di.BaseStorageModuleKt
import com.valtatix.android.internal.common.di.CoreCryptoModuleKt
import com.valtatix.android.internal.common.di.CorePairingModuleKt
import com.valtatix.android.internal.common.di.ExplorerModuleKt
import com.valtatix.android.internal.common.di.KeyServerModuleKt
import com.valtatix.android.internal.common.di.PulseModuleKt
import com.valtatix.android.internal.common.di.VerifyModuleKt
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.pulse.domain.InsertEventUseCase
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.domain.SessionRepository
import com.valtatix.appkit.domain.usecase.GetSelectedChainUseCase
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.SignDatabase
import com.valtatix.sign.engine.use_case.calls.FormatAuthenticateMessageUseCase
import com.valtatix.sign.engine.use_case.calls.RespondSessionRequestUseCase
import com.valtatix.sign.storage.link_mode.LinkModeStorageRepository
import com.valtatix.sign.storage.sequence.SessionStorageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Two-argument function whose body is picked by [a]: Koin definitions and a few small lambdas.
 */
class e_2(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The owner argument is not stored; this constructor only fixes the code at 11, the analytics
     * configuration branch.
     */
    constructor(owner: com.valtatix.appkit.client.c.b_2) : this(11)

    /**
     * The when covers every code through its else branch, so each call returns a value. Branches
     * that call a constructor return a fresh instance each time, and Koin's get throws when a
     * requested dependency has no matching definition.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (a) {
            0 -> {
                // Worked example: size 7 right-to-left gives (1 + 1) * 3.5 = 7.0, which rounds to
                // 7, while left-to-right gives (1 - 1) * 3.5 = 0. For odd sizes the half is
                // fractional, but doubling it restores the whole size before rounding.
                val size = first as Int
                // Start position: 0 left-to-right, the full size right-to-left.
                Math.round((1 + (if (second as LayoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            1 -> {
                val composer = first as androidx.compose.runtime.k_2
                val changed = second as Int
                // Bit 0 of changed, together with whether its low two bits differ from 2, is
                // passed to o. D is called only when o returns false, and the branch yields Unit
                // either way.
                if (!composer.o(changed and 1, (changed and 3) != 2)) {
                    composer.D()
                }
                Unit
            }
            // Codes 2 to 10 only forward their arguments: both must be a Scope and a
            // ParametersHolder, and the result is whatever the named module function returns.
            2 -> AppKitModuleKt.b(first as Scope, second as ParametersHolder)
            3 -> BaseStorageModuleKt.r(first as Scope, second as ParametersHolder)
            4 -> BaseStorageModuleKt.n(first as Scope, second as ParametersHolder)
            5 -> CoreCryptoModuleKt.f(first as Scope, second as ParametersHolder)
            6 -> CorePairingModuleKt.c(first as Scope, second as ParametersHolder)
            7 -> ExplorerModuleKt.e(first as Scope, second as ParametersHolder)
            8 -> KeyServerModuleKt.i(first as Scope, second as ParametersHolder)
            9 -> PulseModuleKt.f(first as Scope, second as ParametersHolder)
            10 -> VerifyModuleKt.e(first as Scope, second as ParametersHolder)
            // AppKit.d is read at call time, so this branch throws until AppKit has been
            // initialized, even if the function object was built earlier.
            11 -> (AppKit.d ?: throw IllegalStateException("AppKit needs to be initialized first using the initialize function"))
                .g.fetchAnalyticsConfig()
            // Needs no dependencies and casts neither argument, so it works even when both are
            // null.
            12 -> FormatAuthenticateMessageUseCase()
            13 -> {
                // From here on only first is used and second is never cast, so its value does not
                // matter. The Logger and client ID lookups use named qualifiers, while every other
                // lookup resolves by class alone.
                val scope = first as Scope
                val relayInteractor: RelayJsonRpcInteractorInterface = scope.get(RelayJsonRpcInteractorInterface::class, null, null)
                val verifyContextRepository: VerifyContextStorageRepository = scope.get(VerifyContextStorageRepository::class, null, null)
                val sessionRepository: SessionStorageRepository = scope.get(SessionStorageRepository::class, null, null)
                val logger: Logger = scope.get(Logger::class, named(AndroidCommonDITags.LOGGER), null)
                val jsonRpcComponent: com.valtatix.sign.json_rpc.domain.b_2 = scope.get(com.valtatix.sign.json_rpc.domain.b_2::class, null, null)
                val linkModeInteractor: LinkModeJsonRpcInteractorInterface = scope.get(LinkModeJsonRpcInteractorInterface::class, null, null)
                val metadataRepository: MetadataStorageRepositoryInterface = scope.get(MetadataStorageRepositoryInterface::class, null, null)
                val insertEventUseCase: InsertEventUseCase = scope.get(InsertEventUseCase::class, null, null)
                val clientId: String = scope.get(String::class, named(AndroidCommonDITags.CLIENT_ID), null)
                val tvfModel: com.valtatix.sign.engine.model.tvf.a_2 = scope.get(com.valtatix.sign.engine.model.tvf.a_2::class, null, null)
                // Arguments are positional and differ from the resolution order: logger goes fifth
                // and verifyContextRepository sixth, so any reordering must keep the constructor's
                // parameter order.
                RespondSessionRequestUseCase(
                    relayInteractor, sessionRepository, jsonRpcComponent, linkModeInteractor, logger,
                    verifyContextRepository, metadataRepository, insertEventUseCase, clientId, tvfModel
                )
            }
            14 -> {
                val scope = first as Scope
                // Wires the JSON-RPC history and serializer into one component, with history
                // passed first.
                com.valtatix.sign.json_rpc.domain.d_2(
                    scope.get(JsonRpcHistory::class, null, null),
                    scope.get(JsonRpcSerializer::class, null, null)
                )
            }
            15 -> {
                val scope = first as Scope
                val metadataRepository: MetadataStorageRepositoryInterface = scope.get(MetadataStorageRepositoryInterface::class, null, null)
                val sessionRepository: SessionStorageRepository = scope.get(SessionStorageRepository::class, null, null)
                val relayInteractor: RelayJsonRpcInteractorInterface = scope.get(RelayJsonRpcInteractorInterface::class, null, null)
                val resolveAttestationIdUseCase: ResolveAttestationIdUseCase = scope.get(ResolveAttestationIdUseCase::class, null, null)
                val logger: Logger = scope.get(Logger::class, named(AndroidCommonDITags.LOGGER), null)
                val insertEventUseCase: InsertEventUseCase = scope.get(InsertEventUseCase::class, null, null)
                val clientId: String = scope.get(String::class, named(AndroidCommonDITags.CLIENT_ID), null)
                // The seven dependencies go in constructor order relay, session, metadata,
                // attestation resolver, event inserter, client ID, logger; logger comes last here
                // but fifth in code 13.
                com.valtatix.sign.engine.use_case.requests.f_2(
                    relayInteractor, sessionRepository, metadataRepository, resolveAttestationIdUseCase,
                    insertEventUseCase, clientId, logger
                )
            }
            16 -> {
                val scope = first as Scope
                val pairingController: PairingControllerInterface = scope.get(PairingControllerInterface::class, null, null)
                val pairingInterface: PairingInterface = scope.get(PairingInterface::class, null, null)
                val cacaoVerifier: CacaoVerifier = scope.get(CacaoVerifier::class, null, null)
                val sessionRepository: SessionStorageRepository = scope.get(SessionStorageRepository::class, null, null)
                val keyManagementRepository: KeyManagementRepository = scope.get(KeyManagementRepository::class, null, null)
                val relayInteractor: RelayJsonRpcInteractorInterface = scope.get(RelayJsonRpcInteractorInterface::class, null, null)
                val responseCollaborator: j30.a_2 = scope.get(j30.a_2::class, null, null)
                val logger: Logger = scope.get(Logger::class, named(AndroidCommonDITags.LOGGER), null)
                val jsonRpcComponent: com.valtatix.sign.json_rpc.domain.e_2 = scope.get(com.valtatix.sign.json_rpc.domain.e_2::class, null, null)
                val metadataRepository: MetadataStorageRepositoryInterface = scope.get(MetadataStorageRepositoryInterface::class, null, null)
                val linkModeRepository: LinkModeStorageRepository = scope.get(LinkModeStorageRepository::class, null, null)
                val insertEventUseCase: InsertEventUseCase = scope.get(InsertEventUseCase::class, null, null)
                val clientId: String = scope.get(String::class, named(AndroidCommonDITags.CLIENT_ID), null)
                // Thirteen dependencies go in; the response collaborator sits eighth and the
                // JSON-RPC component twelfth, after the client ID, unlike their resolution order.
                com.valtatix.sign.engine.use_case.responses.c(
                    pairingController, pairingInterface, cacaoVerifier, sessionRepository, keyManagementRepository,
                    relayInteractor, metadataRepository, responseCollaborator, logger, insertEventUseCase, clientId,
                    jsonRpcComponent, linkModeRepository
                )
            }
            17 -> {
                val scope = first as Scope
                // Five dependencies are resolved by class alone, with no qualifier, and passed in
                // the order they are requested.
                SessionStorageRepository(
                    scope.get(q30.c::class, null, null),
                    scope.get(m30.c::class, null, null),
                    scope.get(p30.c::class, null, null),
                    scope.get(n30.c::class, null, null),
                    scope.get(r30.d_2::class, null, null)
                )
            }
            18 -> {
                val scope = first as Scope
                // Returns the database's proposalNamespaceDaoQueries property rather than the
                // database, so this definition yields the query object.
                scope.get<SignDatabase>(SignDatabase::class, null, null).proposalNamespaceDaoQueries
            }
            19 -> {
                val scope = first as Scope
                com.valtatix.appkit.domain.usecase.c(scope.get(com.valtatix.appkit.data.a_2::class, null, null))
            }
            20 -> {
                val scope = first as Scope
                // Combines the application Context with the AppMetaData resolved from the same
                // scope.
                r10.a_2(
                    scope.get<Context>(Context::class, null, null),
                    scope.get<AppMetaData>(AppMetaData::class, null, null)
                )
            }
            else -> {
                // Code 21 and every code without its own branch, including negative ones, end up
                // here and build GetSelectedChainUseCase, so an unexpected code yields this object
                // instead of failing.
                val scope = first as Scope
                GetSelectedChainUseCase(scope.get(SessionRepository::class, null, null))
            }
        }
    }
}
