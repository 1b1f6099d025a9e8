/*
 * Holds page feature switches and live settings, read through the annotated keys; every Boolean
 * defaults to false and liveKey and liveMsgLimit default to null, so anything not supplied leaves
 * that switch off or that setting unset.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class FlutterPageConfiguration(
    @a_2 @c("notificationManageEnable") val notificationManageEnable: Boolean = false,
    @a_2 @c("feeSettingEnable") val feeSettingEnable: Boolean = false,
    @a_2 @c("userConfigurationPageEnable") val userConfigurationPageEnable: Boolean = false,
    @a_2 @c("userConfigurationPageSkipEnable") val userConfigurationPageSkipEnable: Boolean = false,
    @a_2 @c("ocbsNewOrderHistoryEnable") val ocbsNewOrderHistoryEnable: Boolean = false,
    @a_2 @c("liveKey") val liveKey: String? = null,
    @a_2 @c("liveMsgLimit") val liveMsgLimit: String? = null,
    @a_2 @c("liveUseServerTimeStamp") val liveUseServerTimeStamp: Boolean = false,
)
