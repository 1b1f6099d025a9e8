package com.valtatix.appkit.ui.components.internal.commons

import logging.Logger

/**
 * The error callback of the websocket language refresh (ClickActionListener kind 0): the failed
 * request is logged with the language asked for, as its success callback (TpslActionHandler kind 2)
 * logs the success.
 */
class j0_2(@JvmField val lang: String) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        Logger.log("[refreshLanguage] refresh lang failed lang:$lang e:${(p1 as Throwable?)?.message}")
    }
}
