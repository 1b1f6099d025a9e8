@file:JvmName("RequestErrorFunctions")

package com.landaza.grid.perp.action

/** The Kotlin form of [RequestErrorMessages.extractErrorMessage]. */
fun extractErrorMessage(error: Throwable): String? = RequestErrorMessages.extractErrorMessage(error)
