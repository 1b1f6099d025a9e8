package com.landaza.wallet

import app.reflect.TypeTokenBase
import com.landaza.wallet.api.pojo.SpotPNLConfig
import response.Response2

/**
 * Type token for a Response2 wrapping one SpotPNLConfig.
 */
class SpotPnlConfigTypeToken : TypeTokenBase<Response2<SpotPNLConfig>>()
