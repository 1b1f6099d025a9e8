// Stand-in for the Solana client library's RPC endpoint under its R8 name: the node's HTTP URL and
// its websocket URL (a_2 is an endpoint given by the app).
package com.ixririo.networking

import java.net.URL

sealed class f_2(val url: URL, val urlWebSocket: URL) {
    class a_2(url: URL, urlWebSocket: URL) : f_2(url, urlWebSocket)
}
