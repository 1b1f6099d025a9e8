package contextmenu

/** Holds a consumer of a [ConsumerTarget]; serves androidx/compose/foundation/text/o0_2.kt's kind 2. */
interface ConsumerHolder {
    val consumer: (ConsumerTarget) -> Unit
}
