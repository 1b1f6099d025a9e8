package rxconsumer

/** The Rx consumer that hands each value to its function, under the name OpenOrderActionDispatcher (kind 14) imports. */
typealias ConsumerFunction = consumers.ConsumerAdapter
