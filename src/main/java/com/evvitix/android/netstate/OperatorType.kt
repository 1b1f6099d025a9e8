/*
 * SIM carrier groups; OTHER for unmatched operator codes, NONE without telephony service.
 */
package com.evvitix.android.netstate

enum class OperatorType { Mobile,Unicom,Telecom,OTHER,NONE }
