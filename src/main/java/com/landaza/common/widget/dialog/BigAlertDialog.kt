package com.landaza.common.widget.dialog

/** The dialog OnClickDispatcher kind 26 dismisses (app/click/OnClickDispatcher.kt). */
interface BigAlertDialog {
    fun dismiss()
}
