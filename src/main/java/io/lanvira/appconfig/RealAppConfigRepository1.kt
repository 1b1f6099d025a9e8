/*
 * Runs one config load as an extension on a coroutine scope and ignores the Result it returns.
 */
package io.lanvira.appconfig

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadAppConfigOnStart(repository: AppConfigRepository) {
    repository.loadAppConfig()
}
