package app.futures.api4

import response.Response2
import typetoken.TypeTokenBase

/**
 * Payload typed Any, so this type fixes no shape for it.
 */
class ObjectResult : TypeTokenBase<Response2<Any>>()
