package app.di4

import io.lanvira.wallet.rpc.RealWalletApiRpcExecutor
import io.lanvira.wallet.walletApi.RealWalletApiRepository
import kotlin.jvm.internal.Ref

/**
 * One more of the auth container's factories: [kind] picks the dependency it builds or looks up.
 * Objects that a caller caches under a key (the MFA token repository, the MFA manager, the wallet
 * manager) are built new here; the cache keeps them.
 */
class ServiceFactory2(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {

    override fun invoke(): Any? = when (kind) {
        1, 2, 13, 14, 27, 28 -> authManager()
        3, 4, 6, 7, 8, 9, 18 -> newTokenRepository()
        0, 19, 29 -> newMfaManager()
        // The MFA request executor of the passkey flow.
        21, 25 -> mfaManager()
        // The TEE signing stack of the wallet RPC: the wallet API.
        17 -> RealWalletApiRpcExecutor(ServiceFactory3(container, managerRef, 14)() as RealWalletApiRepository)
        // The embedded wallet manager, as MfaServiceFactory builds it.
        20, 23 -> MfaServiceFactory(container, managerRef, 15)()
        else -> noKind()
    }
}
