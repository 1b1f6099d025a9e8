package io.lanvira.wallet.webview

/**
 * The payload of a [LanviraIFrameRequest]: the data part of a request that the wallet iframe
 * receives with its event.
 */
interface LanviraIFrameRequestData
