package app.spot.trade

import app.reflect.TypeTokenBase
import response.Response2

/**
 * As a concrete subclass, it keeps Response2<List<String>> in its generic superclass despite type
 * erasure.
 */
class StringListTypeToken : TypeTokenBase<Response2<List<String>>>()
