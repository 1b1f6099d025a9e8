package com.valtatix.android.relay

/** How the wallet-connect relay socket is opened; the app lets the client open it itself. */
enum class ConnectionType {
    AUTOMATIC,
}
