/*
 * Gson type token that keeps Response2<Any> available at runtime as a Type.
 */
package app.notification

import com.google.gson.reflect.TypeToken
import response.Response2

class VoidRequest : TypeToken<Response2<Any>>()
