package app.pricealert

import app.reflect.TypeTokenBase
import pricealert.PriceAlertRuleResponse
import response.Response2

/**
 * 泛型响应类型的 TypeToken 定义
 */
class AlertListLoader : TypeTokenBase<Response2<PriceAlertRuleResponse>>()
