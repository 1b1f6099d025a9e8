/*
 * Subclassing TypeToken keeps Map<String, String> available to Gson at runtime.
 */
package app.prefs.types

import com.google.gson.reflect.TypeToken

class StringMapType : TypeToken<Map<String, String>>()
