/*
 * Holds fixed lookup tables for telling apart mobile connections: TelephonyManager network type
 * values grouped by generation, and SIM operator code strings grouped by operator. @JvmField makes
 * each read-only list a static field that Java callers can read directly, and membership in a list
 * picks the generation or operator.
 */
package com.evvitix.android.netstate

import android.telephony.TelephonyManager

/**
 * The tables the network stater classifies a mobile connection with: TelephonyManager network
 * types per generation, and the SIM operator codes (MCC + MNC) of the three mainland operators.
 */
object AutoCloseController {
    @JvmField val networkTypes2G: List<Int> = listOf(
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
        TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM,
    )
    @JvmField val networkTypes3G: List<Int> = listOf(
        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
        TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
        TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
        TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA,
    )
    /**
     * The bare 19 is matched as a raw network type value, the same way as the named constants.
     */
    @JvmField val networkTypes4G: List<Int> = listOf(
        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19,
    )
    /**
     * No code appears in more than one of these three lists, so a SIM operator code matches at
     * most one operator.
     */
    @JvmField val mobileOperators: List<String> = listOf("46000", "46002", "46004", "46007", "46008")
    @JvmField val unicomOperators: List<String> = listOf("46001", "46006", "46009")
    @JvmField val telecomOperators: List<String> = listOf("46003", "46005", "46011")
}
