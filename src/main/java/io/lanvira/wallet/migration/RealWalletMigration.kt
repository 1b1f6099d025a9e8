/*
 * Decides whether the signed-in user's wallets must move to the TEE stack, and if so asks the web
 * view handler to delegate them there. migrateIfNeeded reads a snapshot of the auth state and
 * splits linked wallets into imported and embedded ones. It then checks the app config and runs
 * the embedded and imported paths, each of which ends in delegateWallets. It folds the per-call
 * Results into one MigrationResult.
 */
package io.lanvira.wallet.migration

import io.lanvira.appconfig.AppConfigRepository
import io.lanvira.appconfig.EmbeddedWalletMode
import io.lanvira.auth.internal.AuthAccount.WalletAccount
import io.lanvira.auth.internal.AuthState
import io.lanvira.auth.internal.AuthStateHolder
import io.lanvira.auth.internal.RealInternalAuthStateRepository
import io.lanvira.auth.internal.findWallet
import io.lanvira.auth.internal.toStack
import io.lanvira.auth.internal.toWalletDetails
import io.lanvira.sdk.webview.RealWebViewHandler
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.LanviraStack
import io.lanvira.wallet.webview.Result2
import io.lanvira.wallet.webview.WebViewBridge
import renrarex.LanviraLoggerImpl

class RealWalletMigration internal constructor(
    private val appConfig: AppConfigRepository,
    private val logger: LanviraLoggerImpl,
    authState: RealInternalAuthStateRepository,
    private val webViewHandler: RealWebViewHandler,
    private val walletConnector: WebViewBridge,
) {

    /**
     * Held as an AuthStateHolder view of the repository, and only its state flow is read.
     */
    private val authState: AuthStateHolder = authState

    suspend fun migrateIfNeeded(): MigrationResult {
        logger.internalError("WalletMigration: Checking if migration is needed")

        // Reads the flow's current value once, so a login still in progress counts as not
        // authenticated.
        val currentState = authState.getStateFlow().value
        if (currentState !is AuthState.Authenticated) {
            logger.error("WalletMigration: No authenticated user found")
            return MigrationResult.NotRequired.INSTANCE
        }

        val session = currentState.session
        val walletAccounts = session.user.linkedAccounts.filterIsInstance<WalletAccount>()
        val (importedWallets, embeddedWallets) = walletAccounts.partition { it.imported }
        val rootWallet = session.user.linkedAccounts.findWallet()

        // With no root wallet there is nothing embedded to migrate, whatever its stack.
        val rootNeedsMigration = rootWallet != null && rootWallet.toStack() != LanviraStack.TEE
        // True for an empty imported list, so users without imported wallets hinge only on the
        // root check.
        val importedAllTee = importedWallets.all { it.toStack() == LanviraStack.TEE }

        // Skips before loading app config, so users already fully on TEE never trigger a config
        // fetch.
        if (!rootNeedsMigration && importedAllTee) {
            logger.internalError("WalletMigration: No wallets to migrate, skipping")
            return MigrationResult.NotRequired.INSTANCE
        }

        val appConfigResult = appConfig.loadAppConfig()

        appConfigResult
            .onFailure { e ->
                logger.error("WalletMigration: Failed to load app config - ${e.message}")
                // The inline lambda returns straight out of migrateIfNeeded here, and again at the
                // NotRequired return below.
                return MigrationResult.Failure(
                    EmbeddedWalletException(
                        "Failed to load app config, unable to determine app's execution environment"
                    )
                )
            }
            .onSuccess { config ->
                if (config.embeddedWalletConfig.mode != EmbeddedWalletMode.UserControlledServerWalletsOnly) {
                    logger.internalError("WalletMigration: App not configured for TEE stack, skipping")
                    return MigrationResult.NotRequired.INSTANCE
                }
            }

        logger.internalError("WalletMigration: Starting migration for user ${session.user.id}")

        val accessToken = session.accessToken

        // Counts every wallet of each kind, including imported ones already on TEE that are
        // skipped later.
        logger.internalError("WalletMigration: Found ${embeddedWallets.size} embedded wallets and ${importedWallets.size} imported wallets to migrate")

        val results = mutableListOf<Result<Unit>>()

        // The null check lets rootWallet be used as non-null in the call.
        if (rootNeedsMigration && rootWallet != null) {
            val embeddedResult = migrateEmbeddedWallets(
                accessToken = accessToken,
                rootWallet = rootWallet,
                delegatedWallets = embeddedWallets,
            )
            results.add(embeddedResult)
        }

        if (!importedAllTee) {
            val nonTeeImported = importedWallets.filter { it.toStack() != LanviraStack.TEE }
            val importedResults = migrateImportedWallets(
                accessToken = accessToken,
                wallets = nonTeeImported
            )
            results.addAll(importedResults)
        }

        val successCount = results.count { it.isSuccess }
        val failureCount = results.count { it.isFailure }

        // Any failure downgrades the result: for example, 1 success and 2 failures gives
        // PartialFailure with "1 wallet(s) migrated to TEE, 2 failed", while 0 successes gives
        // Failure.
        return if (failureCount > 0) {
            val message = "$successCount wallet(s) migrated to TEE, $failureCount failed"
            logger.internalError("WalletMigration: $message")
            if (successCount == 0) {
                MigrationResult.Failure(EmbeddedWalletException(message))
            } else {
                MigrationResult.PartialFailure(EmbeddedWalletException(message))
            }
        } else {
            logger.internalError("WalletMigration: Migration completed successfully")
            MigrationResult.Success.INSTANCE
        }
    }

    private suspend fun migrateEmbeddedWallets(
        accessToken: String,
        rootWallet: WalletAccount,
        delegatedWallets: List<WalletAccount>,
    ): Result<Unit> {
        // Delegation is not attempted unless the bridge reports ready, and its failure becomes
        // this path's only result.
        walletConnector.awaitReady()
            .onFailure { exception -> return Result.failure(exception) }

        return delegateWallets(
            accessToken = accessToken,
            rootWallet = rootWallet,
            delegatedWallets = delegatedWallets
        )
    }

    private suspend fun migrateImportedWallets(
        accessToken: String,
        wallets: List<WalletAccount>,
    ): List<Result<Unit>> {
        val results = mutableListOf<Result<Unit>>()
        // Each wallet may add two entries, a connection failure plus the delegation result. One
        // wallet whose connection fails but whose delegation succeeds therefore yields one failure
        // and one success, which is a PartialFailure.
        for (importedWallet in wallets) {
            // A failed connection is recorded, and delegation is still attempted.
            walletConnector.handleRequest(importedWallet)
                .onFailure { e ->
                    results.add(
                        Result.failure(EmbeddedWalletException("Failed to connect imported wallet: ${e.message}"))
                    )
                }

            // An imported wallet is its own root and its only delegated wallet.
            results.add(
                delegateWallets(
                    accessToken = accessToken,
                    rootWallet = importedWallet,
                    delegatedWallets = listOf(importedWallet)
                )
            )
        }
        return results
    }

    private suspend fun delegateWallets(
        accessToken: String,
        rootWallet: WalletAccount,
        delegatedWallets: List<WalletAccount>,
    ): Result<Unit> {
        // Both root and delegated details are derived relative to the same root wallet.
        val rootWalletDetails = rootWallet.toWalletDetails(rootWallet)
        val embeddedWalletDetails =
            delegatedWallets.map { wallet -> wallet.toWalletDetails(rootWallet) }

        logger.internalError("WalletMigration: Delegating ${delegatedWallets.size} wallets (imported: ${rootWallet.imported})")

        val result = webViewHandler.delegateWallets(DelegateWalletsRequestData(
            accessToken = accessToken,
            rootWallet = RootWalletForDelegation(
                address = rootWalletDetails.address,
                chainType = rootWalletDetails.chainType,
                imported = rootWalletDetails.imported
            ),
            delegatedWallets = embeddedWalletDetails.map { embeddedWallet ->
                DelegatedWallet(
                    address = embeddedWallet.address,
                    chainType = embeddedWallet.chainType,
                    walletIndex = embeddedWallet.hdWalletIndex
                )
            },
        ))

        // Maps the handler's Result2 onto a kotlin Result, and an error's message becomes the
        // EmbeddedWalletException text.
        return when (result) {
            is Result2.Success -> {
                logger.internalError("WalletMigration: Successfully delegated wallets")
                Result.success(Unit)
            }
            is Result2.Error -> {
                logger.internalError("WalletMigration: Failed to delegate wallets - ${result.message}")
                Result.failure(EmbeddedWalletException(result.message))
            }
        }
    }
}
