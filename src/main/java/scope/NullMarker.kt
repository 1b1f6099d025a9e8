package scope

/** NullMarker under the name these callers import: the same object as [registry.NullValue]. */
typealias NullMarker = registry.NullValue
