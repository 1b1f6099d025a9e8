package com.valtatix.appkit.ui.routes.account.change_network

import functions.TriFunction

/**
 * The outcome callback of an order amendment: (success, message, error), as AmendOrderCallback
 * invokes it. It hands the outcome on to [target], the amending caller's callback.
 */
class AmendOrderResultCallback(private val target: TriFunction<Any?, Any?, Any?, Any?>) : TriFunction<Boolean?, String?, Throwable?, Any?> {
    override fun invoke(success: Boolean?, message: String?, error: Throwable?): Any? = target.invoke(success, message, error)
}
