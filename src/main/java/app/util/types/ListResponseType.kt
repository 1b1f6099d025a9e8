/*
 * Gson type token for a list of untyped objects.
 */
package app.util.types

import com.google.gson.reflect.TypeToken

class ListResponseType : TypeToken<List<Object>>()
