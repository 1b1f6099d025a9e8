package label

/** Holds a label that a composable slot reads; serves androidx/compose/foundation/layout/d_2.kt's kind 1. */
class LabelHolder(val label: Any?)
