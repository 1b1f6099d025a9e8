package app.logging

/** The duplicate-subscriber warning under the name these callers import: the same object as [logging.LogUtils]. */
typealias WsLog = logging.LogUtils
