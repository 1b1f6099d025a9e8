/*
 * Captures Map<String, Any?> as a Gson TypeToken so the generic type survives erasure at runtime.
 */
package app.report

import com.google.gson.reflect.TypeToken

class MapResponse : TypeToken<Map<String,Any?>>() {
}
