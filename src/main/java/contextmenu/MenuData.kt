package contextmenu

/** The data a context menu's builder stores; serves androidx/compose/foundation/text/o0_2.kt's kind 1. */
interface MenuData
