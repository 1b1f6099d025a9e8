package logging

/** The duplicate-subscriber warning under the name these callers import: the same object as [LogUtils]. */
typealias WsLog = LogUtils
