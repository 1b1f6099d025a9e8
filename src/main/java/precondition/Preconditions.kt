package precondition

/** Preconditions under the name these callers import: the same type as [preconditions.Preconditions]. */
typealias Preconditions = preconditions.Preconditions
