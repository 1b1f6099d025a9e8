// Stand-in for the WalletConnect core's network Koin module (not rebuilt), under the R8 names of its
// module body and definitions: the HTTP client honours the relay timeout; the relay connection
// itself is not part of this build, so its definitions fail and the module body registers nothing.
package com.valtatix.android.internal.common.di

import com.valtatix.android.relay.ConnectionType
import com.valtatix.android.relay.NetworkClientTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreNetworkModuleKt {
    /** The module body: relay url, project id, package name, timeout and connection type. */
    @JvmStatic
    fun m(timeout: NetworkClientTimeout, relayUrl: String, projectId: String, packageName: String,
          connectionType: ConnectionType, module: Module): Any = Unit

    /** The HTTP client of the relay, with its timeout on every phase of a call. */
    @JvmStatic
    fun q(timeout: NetworkClientTimeout, scope: Scope, parameters: ParametersHolder): Any =
        OkHttpClient.Builder()
            .connectTimeout(timeout.timeout, timeout.timeUnit)
            .readTimeout(timeout.timeout, timeout.timeUnit)
            .writeTimeout(timeout.timeout, timeout.timeUnit)
            .callTimeout(timeout.timeout, timeout.timeUnit)
            .build()

    @JvmStatic
    fun e(connectionType: ConnectionType, scope: Scope, parameters: ParametersHolder): Any =
        walletConnectNotInBuild("relay connection controller")

    @JvmStatic
    fun p(connectionType: ConnectionType, scope: Scope, parameters: ParametersHolder): Any =
        walletConnectNotInBuild("relay socket")

    @JvmStatic
    fun g(relayUrl: String, scope: Scope, parameters: ParametersHolder): Any =
        walletConnectNotInBuild("relay service")

    /** The relay's authenticator (the string the definition captured, the scope, the route and the rejected response). */
    @JvmStatic
    fun f(value: String, scope: Scope, route: Route?, response: Response): Request? =
        walletConnectNotInBuild("relay authenticator")
}
