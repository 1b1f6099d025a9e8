package app.assets2

import app.reflect.TypeTokenBase
import com.landaza.dexasset.swap.repo.SwapAssetData
import response.Response2

/**
 * The subclass keeps Response2<SwapAssetData> in its generic superclass, so the full type survives
 * erasure.
 */
class SwapAssetDataResultToken : TypeTokenBase<Response2<SwapAssetData>>() {}
