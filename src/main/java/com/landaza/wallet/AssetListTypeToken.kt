package com.landaza.wallet

import app.reflect.TypeTokenBase
import app.wallet.SpotAssetModel
import response.Response2

/**
 * Describes the same response type as ConfigListTypeToken.
 */
class AssetListTypeToken : TypeTokenBase<Response2<List<SpotAssetModel>>>()
