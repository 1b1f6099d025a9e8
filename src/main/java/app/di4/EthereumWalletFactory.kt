/*
 * Builds Ethereum wallet objects for one EmbeddedWalletDetails, and the constructor's variant
 * decides what each call makes. The inherited no-argument invoke returns auth objects for the
 * variants it lists instead. With a wallet, variant 0 wires an EthereumWalletImpl from a signer
 * service, a transaction service and a second EthereumWalletFactory with variant 1. Any other
 * variant builds a RealEmbeddedEthereumWalletProvider around the cached wallet manager.
 */
package app.di4

import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.EmbeddedWalletRepository
import io.lanvira.wallet.ethereum.EthereumWalletImpl
import io.lanvira.wallet.ethereum.RealEmbeddedEthereumWalletProvider
import kotlin.jvm.internal.Ref

internal class EthereumWalletFactory(
    private val component: ServiceContainer,
    private val authManagerRef: Ref.ObjectRef<*>,
    private val variant: Int
): AuthKindFactory(component, authManagerRef, variant), (EmbeddedWalletDetails) -> Any? {
    /** Called without a wallet, as the auth factories use it: the auth container's MFA objects. */
    override fun invoke(): Any? = when (variant) {
        1 -> authManager()
        // Three variants share the token repository call, and every variant not listed falls
        // through to noKind().
        15, 16, 25 -> newTokenRepository()
        22 -> mfaManager()
        else -> noKind()
    }

    override fun invoke(
        wallet: EmbeddedWalletDetails
    ): Any? {
        return when(variant) {
            0 -> {
                val ref = authManagerRef
                val owner = component
                // Kotlin's lazy holds off each factory until first use; every call to invoke makes
                // new lazies and services, so wallets share nothing built here except through the
                // container's cache.
                val signerPrimary = lazy(ServiceFactory3(component, ref, 14))
                val signerSecondary = lazy(MfaServiceFactory(component, ref, 16))
                val signerRequestFactory = owner.createRequestFactory()
                // The signer service takes the wallet API lazily and works on the auth session each
                // call hands it, so the auth lazy built beside it has no place there.
                @Suppress("UNCHECKED_CAST")
                val signerService = io.lanvira.wallet.signer.RealWalletSignerService(
                    signerPrimary as Lazy<io.lanvira.wallet.walletApi.WalletApiService>,
                    signerRequestFactory
                )
                val transactionPrimary = lazy(AuthServiceFactory(component, ref, 15))
                val transactionSecondary = lazy(ProviderFunction(component, ref, 18))
                val transactionRequestFactory = owner.createRequestFactory()
                @Suppress("UNCHECKED_CAST")
                val transactionService = io.lanvira.wallet.transactions.RealWalletTransactionService(
                    transactionPrimary as Lazy<io.lanvira.wallet.walletApi.WalletApiService>,
                    transactionSecondary as Lazy<io.lanvira.auth.LanviraAuth>,
                    transactionRequestFactory
                )
                // With variant 1, this factory's wallet invoke takes the else branch, so
                // EthereumWalletImpl gets an object that turns a wallet into a
                // RealEmbeddedEthereumWalletProvider and whose no-argument invoke returns
                // authManager().
                val walletProvider = EthereumWalletFactory(component, ref, 1)
                EthereumWalletImpl(
                    wallet,
                    walletProvider,
                    signerService,
                    transactionService
                )
            }
            else -> {
                val owner = component
                // The manager is read from lazyCache under the EmbeddedWalletManager key, with
                // ServiceFactory2 variant 23 as provider, and is cast non-null to
                // EmbeddedWalletRepository.
                val walletManager = owner.lazyCache.getOrCreate("io.lanvira.wallet.EmbeddedWalletManager", ServiceFactory2(component, authManagerRef, 23)) as EmbeddedWalletRepository
                val requestFactory = owner.createRequestFactory()
                RealEmbeddedEthereumWalletProvider(
                    wallet,
                    walletManager,
                    requestFactory
                )
            }
        }
    }
}
