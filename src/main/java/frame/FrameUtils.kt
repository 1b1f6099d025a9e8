package frame

/** The socket-state checks under the name these callers use: the same object as [app.network.stream.WsRequestBuilder]. */
typealias FrameUtils = app.network.stream.WsRequestBuilder
