/*
 * Gson TypeToken capturing Response2<ApkUpdate> so its generic type survives erasure.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.ApkUpdate
import response.Response2

class ApkUpdateResponse : TypeToken<Response2<ApkUpdate>>()
