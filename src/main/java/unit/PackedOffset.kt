package unit

/** PackedOffset under the name these callers import: the same type as [compose.density.PackedOffset]. */
typealias PackedOffset = compose.density.PackedOffset
