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

        /** The default callback of a relay call's parameters: nothing to do (dao.SwitchFunction1 kind 13). */
        @JvmStatic
        fun n(params: relay.RelayParams): Unit? = Unit

        /** More default no-argument callbacks of relay calls, returned as values: nothing to do
         *  (app.json.SwitchSupplier1 kind 16, androidx.compose.foundation.text.a4_2 kind 25, androidx.compose.animation.core.y1_2's default). */
        @JvmStatic
        fun o(): Unit? = Unit

        @JvmStatic
        fun p(): Unit? = Unit

        @JvmStatic
        fun l(): Unit? = Unit
    }
}
