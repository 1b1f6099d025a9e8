/*
 * Gson TypeToken subclass preserving the parameterized type Response2<Any> at runtime.
 */
package app.domain

import response.Response2
import com.google.gson.reflect.TypeToken

class DomainRequestNine: TypeToken<Response2<Any>>()
