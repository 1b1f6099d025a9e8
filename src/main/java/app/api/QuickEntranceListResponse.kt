/*
 * Gson TypeToken capturing Response2<QuickEntranceList> so its generic type survives erasure.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.landaza.launcher.api.pojo.QuickEntranceList
import response.Response2

class QuickEntranceListResponse : TypeToken<Response2<QuickEntranceList>>()
