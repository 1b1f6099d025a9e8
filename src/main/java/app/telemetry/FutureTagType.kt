/*
 * A Gson TypeToken subclass whose captured type is Any.
 */
package app.telemetry

import com.google.gson.reflect.TypeToken

class FutureTagType : TypeToken<Any>()
