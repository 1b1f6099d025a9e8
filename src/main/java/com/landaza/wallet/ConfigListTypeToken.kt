package com.landaza.wallet

import app.reflect.TypeTokenBase
import app.wallet.SpotAssetModel
import response.Response2

/**
 * getCapitalConfigs parses its response as this Response2<List<SpotAssetModel>> type.
 */
class ConfigListTypeToken : TypeTokenBase<Response2<List<SpotAssetModel>>>()
