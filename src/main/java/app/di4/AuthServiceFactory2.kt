/*
 * Builds auth-related objects from a ServiceContainer, and the constructor's variant decides which
 * one each invoke returns. Because it is a () -> Any?, it can be handed to the container's
 * lazyCache as a provider, as MfaServiceFactory does with variant 2 under the
 * EmbeddedWalletRepository key. Variant 0 assembles a RealInternalAuthManager from container
 * parts. Variant 1 returns the container's own manager, and every other value builds a
 * RealEmbeddedWalletRepository.
 */
package app.di4

import androidx.compose.animation.core.v1_2
import io.lanvira.auth.RealAuthRefreshService
import io.lanvira.auth.internal.RealInternalAuthManager
import app.auth3.JwtParser
import kotlin.jvm.internal.Ref

internal class AuthServiceFactory2(
    private val component: ServiceContainer,
    private val variant: Int
): () -> Any? {
    override fun invoke(): Any? {
        return when(variant) {
            0 -> {
                // A fresh holder on each call, passed to the callback below while still empty; it
                // only receives the manager after the constructor returns, so during construction
                // its element is null.
                val managerRef = Ref.ObjectRef<Any?>()
                val owner = component
                val authService = owner.createAuthService()
                val authState = owner.createInternalAuthState()
                val requestFactory = owner.createRequestFactory()
                val jwtParser: JwtParser = JwtParser()
                // The refresh service is read from lazyCache under its class name, with
                // AnalyticsRefreshProvider variant 1 as provider, and is cast to non-null.
                val refreshService: RealAuthRefreshService = component.lazyCache.getOrCreate("io.lanvira.auth.RealAuthRefreshService", AnalyticsRefreshProvider(component, 1)) as RealAuthRefreshService
                val networkStateManager = owner.networkConfig
                val appConfig = owner.createAppConfigRepository()
                // The migration object gets its own createRequestFactory and
                // createInternalAuthState calls, separate from the ones handed to the manager.
                val migrationRequestFactory = owner.createRequestFactory()
                val migrationAuthState = owner.createInternalAuthState()
                val webViewHandler = owner.webViewHandler
                val walletConnector: io.lanvira.wallet.webview.WebViewBridge = owner.createWebViewWalletConnector()
                val walletMigration: io.lanvira.wallet.migration.c = io.lanvira.wallet.migration.c(
                    appConfig,
                    migrationRequestFactory,
                    migrationAuthState,
                    webViewHandler,
                    walletConnector
                )
                val managerCallback = v1_2(26, component, managerRef)
                val authManager: RealInternalAuthManager = RealInternalAuthManager(
                    authService,
                    authState,
                    requestFactory,
                    jwtParser,
                    refreshService,
                    networkStateManager,
                    walletMigration,
                    managerCallback
                )
                // Filling the holder before returning makes the callback's ref and the returned
                // value point at the same manager.
                managerRef.element = authManager
                managerRef.element
            }
            1 -> {
                val owner = component
                owner.createInternalAuthManager()
            }
            else -> {
                // Any variant other than 0 and 1 lands here, including the 2 that
                // MfaServiceFactory passes.
                val owner = component
                val networkClient: io.lanvira.network.KtorWrapper = owner.createNetworkClient()
                val requestFactory = owner.createRequestFactory()
                val appId: String = owner.appId
                io.lanvira.wallet.RealEmbeddedWalletRepository(
                    networkClient,
                    appId,
                    requestFactory
                )
            }
        }
    }
}
