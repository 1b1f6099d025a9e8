package io.lanvira.sdk

import io.lanvira.auth.mfa.MfaConfig
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.network.NetworkStateManager

/**
 * Only appId, appClientId and logLevel have no default. LanviraImpl also uses appId to pick the
 * environment: Staging when it is listed in appIds, Production otherwise.
 */
data class LanviraConfig(
    val appId: String,
    val appClientId: String,
    val logLevel: LanviraLogLevel,

    /**
     * Custom Auth Configuration
     * */
    val customAuthConfig: CustomAuthConfig? = null,

    /**
     * MFA Configuration
     * */
    val mfaConfig: MfaConfig? = null,

    /**
     * Disable automatic credential migration.
     *
     * Default: false
     * */
    val disableAutomaticMigration: Boolean = false,

    /**
     * Custom network state manager for tracking network connectivity changes.
     *
     * Default: null
     *
     * Example usage:
     * ```
     * val config = LanviraConfig(
     *     appId = "your-app-id",
     *     appClientId = "your-client-id",
     *     logLevel = LanviraLogLevel.DEBUG,
     *     networkStateManager = CustomNetworkStateManager()
     * )
     * ```
     * */
    val networkStateManager: NetworkStateManager? = null
)
