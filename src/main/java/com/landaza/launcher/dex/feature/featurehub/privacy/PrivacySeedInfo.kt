/*
 * Carries a view key with its start and end times; getViewKey treats an empty key as none.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy

data class PrivacySeedInfo(
    @field:sc.a_2
    @field:sc.c("viewKey")
    val viewKey: String = "",
    @field:sc.a_2
    @field:sc.c("startTime")
    val startTime: Long = 0L,
    @field:sc.a_2
    @field:sc.c("endTime")
    val endTime: Long = 0L,
)
