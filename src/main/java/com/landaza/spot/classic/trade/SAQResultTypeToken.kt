/*
 * Gson type token that keeps Response2<SAQResultModel> available as a generic type for parsing.
 */
package com.landaza.spot.classic.trade

import com.google.gson.reflect.TypeToken
import com.landaza.spot.classic.trade.model.SAQResultModel
import response.Response2

class SAQResultTypeToken : TypeToken<Response2<SAQResultModel>>()
