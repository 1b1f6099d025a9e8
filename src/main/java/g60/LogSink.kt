package g60

/** The log sink under the name these callers use: the same type as [logging.LogSink]. */
typealias LogSink = logging.LogSink
