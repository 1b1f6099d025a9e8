package com.landaza.finance.viewmodel

/** The function CallbackAdapter.accept hands the value to for kinds 12 and 13 (app/block/CallbackAdapter.java). */
interface FinanceResultHandler {
    fun invoke(value: Any?)
}
