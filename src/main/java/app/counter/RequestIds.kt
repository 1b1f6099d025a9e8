package app.counter

/** The websocket request-id sequence under the name these callers import: the same object as [requests.RequestIdGenerator]. */
typealias RequestIds = requests.RequestIdGenerator
