/*
 * Gson type token for Response2 wrapping a SpotAssetModel list; getAssetRates parses its response
 * with it.
 */
package com.landaza.wallet

import app.wallet.SpotAssetModel
import com.google.gson.reflect.TypeToken
import response.Response2

class ConfigListTypeToken : TypeToken<Response2<List<SpotAssetModel>>>()
