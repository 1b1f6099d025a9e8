/*
 * Holds the lower and the upper result of approximateBounds, both of one type.
 */
package app.types.approx

public data class ApproximationBounds<T>(
    val lower: T,
    val upper: T,
)
