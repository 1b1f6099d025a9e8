/*
 * TypeToken giving Gson the full Response2<Boolean> type for deserialization.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultI : TypeToken<Response2<Boolean>>()
