package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.runtime.Composer
import deposit.DepositComposablesKt
import logging.Logger

/**
 * Merged lambda, by kind:
 * 0 (ClickActionListener) is the error callback of the websocket language refresh: the failed
 * request is logged with the language asked for, as its success callback (TpslActionHandler kind 2)
 * logs the success;
 * 1 (DepositComposablesKt.InfoTipRow) restarts InfoTipRow with its text and the changed flags.
 */
class j0_2 : Function2<Any?, Any?, Unit> {
    @JvmField val lang: String
    private val changed: Int
    private val kind: Int

    constructor(lang: String) {
        this.lang = lang
        this.changed = 0
        this.kind = 0
    }

    constructor(text: String, changed: Int, kind: Int) {
        this.lang = text
        this.changed = changed
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> DepositComposablesKt.InfoTipRow(lang, p1 as Composer?, com.google.firebase.b_2.p(changed or 1))
            else -> Logger.log("[refreshLanguage] refresh lang failed lang:$lang e:${(p1 as Throwable?)?.message}")
        }
    }
}
