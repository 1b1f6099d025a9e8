package panel

/** A sheet that can reset its state and close; serves com/landaza/widget/indicator/IndicatorActionInvoker.kt (kind 6) and androidx/compose/animation/core/q0_2.kt (kind 4). */
interface SheetController {
    fun resetState()

    fun close()
}
