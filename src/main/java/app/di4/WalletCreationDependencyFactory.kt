package app.di4

import io.lanvira.wallet.creation.RealWebViewWalletCreator

/**
 * Builds a wallet creator that takes no auth-manager ref; [kind] 3 is the legacy one, which
 * creates embedded wallets in the wallet WebView.
 */
internal class WalletCreationDependencyFactory(
    private val component: ServiceContainer,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> RealWebViewWalletCreator(
            component.webViewHandler,
            component.createRequestFactory(),
            component.createWebViewWalletConnector()
        )
        else -> throw IllegalArgumentException("No wallet creation dependency of kind $kind")
    }
}
