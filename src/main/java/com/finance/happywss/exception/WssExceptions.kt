package com.finance.happywss.exception

/** A websocket request was made on a topic that gives no request id. */
class RequestIdNullException : IllegalStateException("request id is null")

/** The websocket server answered a request with an error. */
class ApiServiceException(message: String? = null) : Exception(message)

/** A websocket request got no answer in time; reason says which check expired. */
class ApiTimeoutException(val reason: String? = null) : Exception(reason)

/** An answer came for a request id that is no longer waiting. */
class IdNotFoundException(message: String? = null) : Exception(message)

/** The websocket connection could not be opened. */
class WsConnectionFailException(message: String? = null) : Exception(message)
