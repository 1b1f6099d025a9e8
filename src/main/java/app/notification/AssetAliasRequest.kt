/*
 * Gson type token that keeps Response2<AssetAliasData> available at runtime as a Type.
 */
package app.notification

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.AssetAliasData
import response.Response2

class AssetAliasRequest : TypeToken<Response2<AssetAliasData>>()
