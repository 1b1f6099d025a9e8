package config

import com.landaza.network.NetworkClient

/**
 * The update check's api: the shared network client, started on first read. The check reads it
 * before taking the client (NetworkClient.instance) for its request.
 */
object AppFlags : Lazy<NetworkClient> by lazy({ NetworkClient.getInstance() })
