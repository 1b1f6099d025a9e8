package androidx.compose.foundation.text.input.internal.selection

/**
 * A one-argument callback that hands back a list: the delegate app/adapters/CallbackHandler.kt's
 * apply calls for every kind other than 11, 12 and 13.
 */
fun interface x_2 {
    fun invoke(input: Any): List<*>
}
