/*
 * Captures Response2<Any>, leaving Gson to choose the payload type from the JSON.
 */
package app.wallet.responses

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectType : TypeToken<Response2<Any>>()
