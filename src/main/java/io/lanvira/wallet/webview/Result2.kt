/*
 * Outcome type that holds either a value or an error given as type and message strings.
 */
package io.lanvira.wallet.webview

sealed interface Result2<out T> {
    data class Success<T>(val value: T) : Result2<T>
    data class Error<T>(val type: String, val message: String) : Result2<T>
}
