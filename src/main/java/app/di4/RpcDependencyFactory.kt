package app.di4

import io.lanvira.wallet.solana.RealSolanaRpcClient
import io.lanvira.wallet.solana.SolanaTransactionSigner
import io.lanvira.wallet.webview.RealWebViewWalletRpcExecutor

/**
 * Builds the signing stack of the wallet RPC that takes no auth-manager ref; [kind] 1 is the
 * on-device stack, which signs in the wallet WebView and sends Solana transactions itself.
 */
internal class RpcDependencyFactory(
    private val component: ServiceContainer,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> RealWebViewWalletRpcExecutor(
            component.createWebViewWalletConnector(),
            component.webViewHandler,
            component.createRequestFactory(),
            SolanaTransactionSigner(component.createRequestFactory()),
            RealSolanaRpcClient(component.createNetworkClient(), component.createRequestFactory())
        )
        else -> throw IllegalArgumentException("No RPC dependency of kind $kind")
    }
}
