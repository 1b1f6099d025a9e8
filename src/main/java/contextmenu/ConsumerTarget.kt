package contextmenu

/** What a holder's consumer is given; serves androidx/compose/foundation/text/o0_2.kt's kind 2. */
interface ConsumerTarget
