package app.futures.api5

import com.landaza.data.beans.ShieldMarginAsset
import response.Response2
import typetoken.TypeTokenBase

/**
 * A Response2 whose data is a list of ShieldMarginAsset.
 */
class MarginAssetListType : TypeTokenBase<Response2<List<ShieldMarginAsset>>>()
