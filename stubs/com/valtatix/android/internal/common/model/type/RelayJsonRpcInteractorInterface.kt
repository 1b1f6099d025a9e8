// Stand-in for the WalletConnect core's relay JSON-RPC interactor type (not rebuilt): only the type the
// sign module's Koin definitions look up (stubs' RelayJsonRpcInteractor implements it), with the default
// callbacks of its calls under the R8 names the compiled lambdas call.
package com.valtatix.android.internal.common.model.type

interface RelayJsonRpcInteractorInterface {
    /** Stops receiving the relay's messages on [topic]. */
    fun unsubscribe(topic: topic.SubscriptionTopic)

    companion object {
        /** The default callback of a batch subscription's topics: nothing to do (j2_2.kt kind 13). */
        @JvmStatic
        fun a(topics: List<*>) = Unit

        /** The default callback of a request's delivery: nothing to do (MfaFunctionDispatcher kind 1). */
        @JvmStatic
        fun d(request: com.valtatix.android.internal.common.model.WCRequest): Unit? = Unit

        /** The default failure callback of a relay call: nothing to do (MfaFunctionDispatcher kind 2). */
        @JvmStatic
        fun i(error: Throwable): Unit? = Unit

        /** The same default failure callback as [i] under the name GridStateHandler kind 6 calls: nothing to do. */
        @JvmStatic
        fun h(error: Throwable): Unit? = Unit

        /** The default failure callback of a relay call: nothing to do (ConnectDispatchFunction kind 6). */
        @JvmStatic
        fun c(error: Throwable): Unit? = Unit

        /** The same, for a second relay call (SdkCallbackDispatcher kind 14). */
        @JvmStatic
        fun b(error: Throwable): Unit? = Unit

        /** The default no-argument callbacks of relay calls: nothing to do (LazyValueFactory kind 24, DependencyFactory kind 21). */
        @JvmStatic
        fun k() = Unit

        @JvmStatic
        fun r() = Unit
    }
}
