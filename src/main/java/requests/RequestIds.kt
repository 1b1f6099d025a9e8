package requests

/** The websocket request-id sequence under the name these callers import: the same object as [RequestIdGenerator]. */
typealias RequestIds = RequestIdGenerator
