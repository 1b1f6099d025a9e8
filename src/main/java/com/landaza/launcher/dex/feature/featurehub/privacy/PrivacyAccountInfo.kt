/*
 * Account privacy flag from the account-info reply, defaulting to false.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy

internal data class PrivacyAccountInfo(
    @field:sc.a_2
    @field:sc.c("privacy")
    val privacy: Boolean = false,
)
