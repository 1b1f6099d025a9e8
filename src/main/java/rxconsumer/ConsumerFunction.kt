package rxconsumer

/** ConsumerFunction under the name these callers import: the same type as [functions.ConsumerFunction]. */
typealias ConsumerFunction = functions.ConsumerFunction
