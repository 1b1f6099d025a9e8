// Stand-in for the Solana client library's client under its R8 name (the app also names it Solana):
// a router over the app's networking router, and the RPC api that sends through it.
package com.ixririo

import com.ixririo.api.Api
import com.ixririo.networking.NetworkingRouter
import com.ixririo.networking.RpcRouter

class a_2(networkingRouter: NetworkingRouter) {
    val router: RpcRouter = RpcRouter(networkingRouter)
    val api: Api = Api(router)
}

typealias Solana = a_2
