package coinbase

/** The two parts of a request; serves androidx/compose/foundation/text/g1_2.kt's kind 6. */
class RequestInfo(val first: Any?, val second: Any?)
