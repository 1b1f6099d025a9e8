package app.pricealert

import com.google.gson.reflect.TypeToken
import pricealert.PriceAlertRuleResponse
import response.Response2

/**
 * 泛型响应类型的 TypeToken 定义
 */
class AlertListLoader : TypeToken<Response2<PriceAlertRuleResponse>>()
