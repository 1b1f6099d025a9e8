package com.landaza.base.ext

/** The callback CallbackHandler.accept hands the value to for kind 6 (app/adapters/CallbackHandler.kt). */
interface ExtensionLambda {
    fun invoke(value: Any?)
}
