/*
 * Captures Response2<List<Any>>; Gson then picks element types from the JSON itself.
 */
package app.wallet.responses

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectListType : TypeToken<Response2<List<Any>>>()
