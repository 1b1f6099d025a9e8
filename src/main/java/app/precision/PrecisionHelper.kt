package app.precision

/** The precision cache helpers under the name these callers import: the same class as [PrecisionSource.PrecisionHelper]. */
typealias PrecisionHelper = PrecisionSource.PrecisionHelper
