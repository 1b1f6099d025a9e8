/*
 * Gson type token that keeps the generic type Response2<SwapAssetData> at runtime, so responses
 * parse into swap asset data.
 */
package app.assets2

import com.google.gson.reflect.TypeToken
import com.landaza.dexasset.swap.repo.SwapAssetData
import response.Response2

class SwapAssetDataResultToken : TypeToken<Response2<SwapAssetData>>() {}
