package com.landaza.network

/** The app's HTTP client singleton, [NetworkClient], under the name the network initializer uses. */
typealias NetworkManager = NetworkClient
