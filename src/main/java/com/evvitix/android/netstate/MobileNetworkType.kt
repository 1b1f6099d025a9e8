/*
 * Cellular generation categories; OTHER for unmatched radio types, NONE without telephony service.
 */
package com.evvitix.android.netstate

enum class MobileNetworkType { MNT_2G,MNT_3G,MNT_4G,OTHER,NONE }
