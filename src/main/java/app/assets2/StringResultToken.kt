package app.assets2

import app.reflect.TypeTokenBase
import response.Response2

/**
 * The subclass keeps Response2<String> in its generic superclass, so the full type survives
 * erasure.
 */
class StringResultToken : TypeTokenBase<Response2<String>>() {}
