/*
 * Declares a suspending config loader whose outcome, success or failure, comes back wrapped in a
 * Result.
 */
package io.lanvira.appconfig

interface AppConfigRepository {
    suspend fun loadAppConfig(): Result<AppConfig>
}
