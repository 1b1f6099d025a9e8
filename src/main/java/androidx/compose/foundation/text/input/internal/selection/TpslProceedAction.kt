package androidx.compose.foundation.text.input.internal.selection

/**
 * What a trade panel's TP/SL step hands back to the order flow: go on placing the order, with its
 * TP/SL legs or without them (FuturePlaceOrderStrategy places it either way).
 */
fun interface TpslProceedAction {
    fun invoke(withTpsl: Boolean)

    /** Going on without TP/SL, as a panel that takes no TP/SL at this position does. */
    fun invoke() = invoke(false)
}
