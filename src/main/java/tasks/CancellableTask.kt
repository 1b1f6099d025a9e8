package tasks

/** A piece of work that can be cancelled; serves the uses in androidx/compose/animation/core/k1_2.kt (else kind). */
interface CancellableTask {
    fun cancel()
}
