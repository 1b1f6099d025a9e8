package registry

/** The registry's null marker under the name these callers import: the same object as [NullValue]. */
typealias NullMarker = NullValue
