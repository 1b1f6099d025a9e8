/*
 * Gson TypeToken capturing Response2<FutureConfig> so its generic type survives erasure.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.FutureConfig
import response.Response2

class FutureConfigResponse : TypeToken<Response2<FutureConfig>>()
