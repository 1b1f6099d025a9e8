package app.utils

import app.rallevia.FutureStockTradingModeWssBean
import typetoken.TypeTokenBase

class NotificationTypeToken : TypeTokenBase<FutureStockTradingModeWssBean>()
