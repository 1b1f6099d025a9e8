/*
 * Gson TypeToken capturing Response2<DerivativesConfig> so its generic type survives erasure.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.DerivativesConfig
import response.Response2

class DerivativesConfigResponse : TypeToken<Response2<DerivativesConfig>>()
