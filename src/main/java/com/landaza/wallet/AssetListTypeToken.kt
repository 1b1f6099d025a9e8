/*
 * Gson type token that keeps Response2 over a SpotAssetModel list generic at runtime.
 */
package com.landaza.wallet

import app.wallet.SpotAssetModel
import com.google.gson.reflect.TypeToken
import response.Response2

class AssetListTypeToken : TypeToken<Response2<List<SpotAssetModel>>>()
