package results

import response.Response2
import app.reflect.TypeTokenBase

/**
 * Subclassing keeps the nested Response2<String> type argument readable at runtime.
 */
class StringResult : TypeTokenBase<Response2<String>>() {
}
