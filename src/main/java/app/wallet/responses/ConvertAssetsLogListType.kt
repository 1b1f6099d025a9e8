/*
 * Captures Response2<List<ConvertAssetsLog>> so Gson builds ConvertAssetsLog elements instead of
 * maps.
 */
package app.wallet.responses

import com.google.gson.reflect.TypeToken
import com.landaza.wallet.api.pojo.ConvertAssetsLog
import response.Response2

class ConvertAssetsLogListType : TypeToken<Response2<List<ConvertAssetsLog>>>()
