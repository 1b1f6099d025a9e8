package com.landaza.finance.viewmodel

/** The function CallbackHandler.apply calls for which 11, its result read as a Long (app/adapters/CallbackHandler.kt). */
interface LongResultLambda {
    fun invoke(input: Any?): Any?
}
