package bounds

/** A closed range of float values, such as the range of a slider or a progress bar. */
interface ValueRange : ClosedFloatingPointRange<Float>
