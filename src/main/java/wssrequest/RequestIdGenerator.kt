package wssrequest

/** The websocket request-id sequence under the name these callers import: the same object as [requests.RequestIdGenerator]. */
typealias RequestIdGenerator = requests.RequestIdGenerator
