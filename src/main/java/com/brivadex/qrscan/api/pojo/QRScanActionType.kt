/*
 * Two kinds of action a scan can lead to: confirm or deep link.
 */
package com.brivadex.qrscan.api.pojo

enum class QRScanActionType {
    CONFIRM,
    DEEPLINK
}
