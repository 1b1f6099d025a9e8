package app.notification

import com.landaza.data.beans.AssetAliasData
import response.Response2
import vc.a_2

/**
 * Declared only to fix the generic argument to Response2<AssetAliasData>; it adds no members.
 */
class AssetAliasRequest : a_2<Response2<AssetAliasData>>()
