/*
 * Gson type token for a Response2 carrying one SpotPNLConfig object.
 */
package com.landaza.wallet

import com.google.gson.reflect.TypeToken
import com.landaza.wallet.api.pojo.SpotPNLConfig
import response.Response2

class SpotPnlConfigTypeToken : TypeToken<Response2<SpotPNLConfig>>()
