package com.landaza.launcher.dex.feature.main.home

import android.content.Context
import com.landaza.base.ext.ContextUtils
import kotlin.jvm.internal.Ref
import session.Http2Session
import session.ResultItem

/**
 * Merged callbacks selected by [id]: 0 copies the login's full address,
 * any other id hands the captured item to the session's listener.
 */
class HomeActionCallback(
    val id: Int,
    val target: Any,
    val argument: Any,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                // The casts throw ClassCastException if target and argument do not match the types
                // this id expects.
                val login = target as WalletLoginState.Login
                ContextUtils.copyToClipboard(argument as Context, login.fullAddress)
            }

            else -> {
                val session = target as Http2Session
                // The item is read from the ref when invoked, not when the callback was built, so
                // later assignments are seen.
                val itemRef = argument as Ref.ObjectRef<*>
                session.listener.onResult(itemRef.element as ResultItem)
            }
        }
    }
}
