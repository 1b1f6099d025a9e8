/*
 * Captures Response2 of a ShieldMarginAsset list as a Gson type token.
 */
package app.futures.api5

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.ShieldMarginAsset
import response.Response2

class MarginAssetListType : TypeToken<Response2<List<ShieldMarginAsset>>>()
