/*
 * Gson TypeToken capturing Response2<List<SymbolInfo>>, keeping the element type at runtime.
 */
package app.api

import app.response.SymbolInfo
import com.google.gson.reflect.TypeToken
import response.Response2

class AssetListResponse : TypeToken<Response2<List<SymbolInfo>>>()
