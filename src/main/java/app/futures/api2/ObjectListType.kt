package app.futures.api2

import response.Response2
import reflection.TypeTokenBase

/**
 * Decodes the list elements as Any, leaving their structure for callers to interpret.
 */
class ObjectListType : TypeTokenBase<Response2<MutableList<Any?>?>?>()
