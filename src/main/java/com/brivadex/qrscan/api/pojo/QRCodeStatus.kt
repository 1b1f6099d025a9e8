/*
 * Five named states for a QR code, from NEW to UNKNOWN.
 */
package com.brivadex.qrscan.api.pojo

enum class QRCodeStatus {
    NEW,
    SCAN,
    CONFIRM,
    EXPIRED,
    UNKNOWN;
}
